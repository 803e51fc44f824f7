package ir.fentatra.cartech.presentation.ui.profile.terms;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.LifecycleOwner;
import unnamed.LazyMode;
import unnamed.LifecycleScopes;
import unnamed.FragmentValueProducer;
import unnamed.ViewFinder;
import unnamed.Lazy;
import unnamed.PrivacyBinding;
import unnamed.ErrorLogger;
import unnamed.EditorBlockAdapter;
import unnamed.CollectRunner;
import unnamed.CoroutineLauncher;
import unnamed.ViewExtensionsKt;
import unnamed.TermsAdapterCallback;
import unnamed.ImageGalleryFragment;
import unnamed.TermsClickListener;
import unnamed.TermsLoader;
import unnamed.EmptyValue;

/**
 * Same structure as the privacy screen, but with its own layout, loader and callbacks. Views are
 * bound in onViewCreated because the constructor argument makes the framework inflate the layout.
 */
public final class TermsAndConditionFragment extends Fragment {
    public PrivacyBinding binding;

    public EditorBlockAdapter galleryAdapter;

    public ArrayList imageUrls;

    public final Lazy viewModel;

    public TermsAndConditionFragment() {
        super(2131558433);
        final FragmentValueProducer ownerProducer = new FragmentValueProducer(this, 2);
        this.viewModel = CollectRunner.lazy(LazyMode.SYNCHRONIZED, ownerProducer);
        // Assigned before the adapter is built, since the adapter takes this list.
        this.imageUrls = new ArrayList();
        final TermsAdapterCallback imageClickCallback = new TermsAdapterCallback(this, 0);
        final EmptyValue emptyValue = EmptyValue.INSTANCE;
        // Created with the fragment instance rather than the view, so it survives view recreation.
        this.galleryAdapter = new EditorBlockAdapter(emptyValue, this.imageUrls, imageClickCallback);
    }

    /**
     * Opens the image gallery as a child fragment, starting at initial_index. list must not be
     * null, and any non-String element makes toArray throw. The index is not range-checked here.
     */
    public final void showFullScreenGallery(final int initial_index, final ArrayList list) {
        final FragmentManager childFragmentManager = this.getChildFragmentManager();
        childFragmentManager.getClass();
        final String tag = "FullScreenGallery";
        // Skips the transaction whenever E(tag) is non-null. Keep this tag identical to the one
        // given to h below.
        if (childFragmentManager.E(tag) != null) {
            return;
        }
        final FragmentManager childFragmentManager2 = this.getChildFragmentManager();
        childFragmentManager2.getClass();
        final BackStackRecord transaction = new BackStackRecord(childFragmentManager2);
        transaction.p = true;
        list.getClass();
        final Fragment galleryFragment = new ImageGalleryFragment();
        final Bundle bundle = new Bundle();
        // The argument keys are literal strings shared with whatever reads these arguments.
        // Renaming one without the other breaks the link.
        bundle.putStringArray("image_urls", (String[]) list.toArray(new String[0]));
        bundle.putInt("initial_index", initial_index);
        galleryFragment.setArguments(bundle);
        transaction.h(2131362620, galleryFragment, tag, 1);
        transaction.c(null);
        transaction.f();
    }

    @Override
    public final void onDestroyView() {
        // binding is cleared before super runs, so nothing later in teardown can reach the views
        // through it.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // Each lookup first sets i, so the report below names the exact ID that was not found.
        int i = 2131362075;
        final ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362075);
        if (imageButton != null) {
            i = 2131362068;
            final Button button = (Button) ViewFinder.findChildViewById(view, 2131362068);
            if (button != null) {
                i = 2131362214;
                final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findChildViewById(view, 2131362214);
                if (linearLayoutCompat != null) {
                    i = 2131362222;
                    final ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362222);
                    if (constraintLayout != null) {
                        i = 2131362232;
                        final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131362232);
                        if (recyclerView != null) {
                            i = 2131362295;
                            final View childView = ViewFinder.findChildViewById(view, 2131362295);
                            if (childView != null) {
                                i = 2131362611;
                                final ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131362611);
                                if (progressBar != null) {
                                    // The view passed in is the layout root and must be a
                                    // ConstraintLayout for this cast.
                                    final ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                    i = 2131363258;
                                    final TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131363258);
                                    if (textView != null) {
                                        this.binding = new PrivacyBinding(constraintLayout2, imageButton, button, linearLayoutCompat, recyclerView, childView, progressBar);
                                        ViewExtensionsKt.applyInsets(constraintLayout2, true, false, 13);
                                        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                        viewLifecycleOwner.getClass();
                                        CoroutineLauncher.launch(LifecycleScopes.of(viewLifecycleOwner), null, null, new TermsLoader(this, null, 1), 3);
                                        final PrivacyBinding binding = this.binding;
                                        binding.getClass();
                                        binding.backButton.setOnClickListener(new TermsClickListener(this, 0));
                                        final PrivacyBinding binding2 = this.binding;
                                        binding2.getClass();
                                        binding2.retryButton.setOnClickListener(new TermsClickListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // On this path the loader is not launched and no click listeners are set, so binding
        // remains null.
        ErrorLogger.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
