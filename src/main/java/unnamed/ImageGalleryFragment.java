/*
 * Fragment that shows a list of image URLs in Compose, starting at a chosen index. onCreateView
 * reads both from the arguments bundle, then builds a ComposeView whose content lambda
 * (MultiLambda type 8) receives this fragment. onViewCreated registers a back-press callback tied
 * to the view lifecycle.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import static androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance;

import java.util.List;
import java.util.Objects;

public final class ImageGalleryFragment extends androidx.fragment.app.Fragment {
    public List imageUrls;
    public int initialIndex;
    public boolean closed;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        Bundle arguments = this.getArguments();
        String[] array;
        // Missing arguments and a missing image_urls array both give an empty list, so imageUrls
        // is never null once the view exists.
        if(arguments != null && (array = arguments.getStringArray("image_urls")) != null) {
            this.imageUrls = ArraysKt.toList(array);
        }
        else {
            this.imageUrls = CollectionsKt.emptyList();
        }
        Bundle arguments1 = this.getArguments();
        // Without arguments the index is 0; getInt also returns 0 when the key is absent.
        this.initialIndex = arguments1 == null ? 0 : arguments1.getInt("initial_index");
        ComposeView composeView = new ComposeView(Objects.requireNonNull(this.requireContext()));
        // Transparent background
        composeView.setBackgroundColor(0);
        // imageUrls and initialIndex are assigned above, before the content lambda that receives
        // this fragment is installed.
        composeView.setContent((Function2) composableLambdaInstance(931173537, true, new MultiLambda(8, this)));
        InsetsHelper.applyInsets(composeView, false, false, 13);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        lifecycleOwner.getClass();
        // Registering with the view's lifecycle owner removes the callback when the view is
        // destroyed, so a recreated view doesn't add a second one.
        onBackPressedDispatcher.addCallback(lifecycleOwner, new BackPressCallback(1, this));
    }
}
