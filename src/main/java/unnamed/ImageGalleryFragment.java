package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Objects;

public final class ImageGalleryFragment extends androidx.fragment.app.o {
    public List imageUrls;
    public int initialIndex;
    public boolean closed;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // Missing arguments or a missing "image_urls" key give an empty list, and a missing
        // "initial_index" gives 0. initialIndex is not checked against the list size here.
        Bundle arguments = this.getArguments();
        String[] array;
        if(arguments != null && (array = arguments.getStringArray("image_urls")) != null) {
            this.imageUrls = zp.z0(array);
        }
        else {
            this.imageUrls = zl1.r;
        }
        Bundle arguments1 = this.getArguments();
        this.initialIndex = arguments1 == null ? 0 : arguments1.getInt("initial_index");
        lp0 composeView = new lp0(Objects.requireNonNull(this.requireContext()));
        // Transparent background
        composeView.setBackgroundColor(0);
        composeView.setContent(new yo0(931173537, true, new MultiLambda(8, this)));
        rq2.F(composeView, false, false, 13);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        bh4 onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        bi3 lifecycleOwner = this.getViewLifecycleOwner();
        lifecycleOwner.getClass();
        // The callback is tied to the view lifecycle owner, not to the fragment itself.
        onBackPressedDispatcher.a(lifecycleOwner, new BackPressCallback(1, this));
    }
}
