/*
 * Shows the terms and conditions page with the same structure as the privacy page. The base class
 * inflates the layout from the ID given to super. onViewCreated binds the views into a
 * PrivacyBinding, sets insets handling, starts TermsLoader in the view's lifecycle scope and wires
 * the back and retry buttons. The gallery adapter and the imageUrls list are created once in the
 * constructor and survive view recreation. showFullScreenGallery layers an ImageGalleryFragment
 * over the page as a tagged child fragment and skips the request when that tag is already present.
 */
package ir.fentatra.cartech.presentation.ui.profile.terms;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwnerKt;
import org.koin.java.KoinJavaComponent;
import unnamed.CarRepository;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import unnamed.PrivacyBinding;
import unnamed.EditorBlockAdapter;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.view.ViewCompat;
import unnamed.InsetsListener;
import unnamed.TermsAdapterCallback;
import unnamed.ImageGalleryFragment;
import unnamed.TermsClickListener;
import unnamed.TermsLoader;
import kotlin.collections.EmptyList;

public final class TermsAndConditionFragment extends Fragment {
    /**
     * Valid only while the view exists; it is set in onViewCreated and nulled in onDestroyView.
     */
    public PrivacyBinding binding;

    /**
     * Created once in the constructor from an empty list, imageUrls and a TermsAdapterCallback
     * holding this fragment, so it is not rebuilt when the view is.
     */
    public EditorBlockAdapter galleryAdapter;

    /**
     * Must exist before galleryAdapter is built, because the adapter receives this instance.
     */
    public ArrayList imageUrls;

    public final Lazy viewModel;

    public TermsAndConditionFragment() {
        // The Fragment base class inflates this layout ID, so the views are bound in onViewCreated
        // and there is no onCreateView.
        super(2131558433);
        // The CarRepository comes from Koin on the first getValue(); SYNCHRONIZED yields one
        // instance even if first accessed concurrently.
        final kotlin.jvm.functions.Function0<Object> ownerProducer = () -> KoinJavaComponent.get(CarRepository.class);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ownerProducer);
        this.imageUrls = new ArrayList();
        final TermsAdapterCallback imageClickCallback = new TermsAdapterCallback(this, 0);
        final EmptyList emptyValue = EmptyList.INSTANCE;
        this.galleryAdapter = new EditorBlockAdapter(emptyValue, this.imageUrls, imageClickCallback);
    }

    /**
     * Adds a full-screen gallery for the given URLs, opening at initial_index, as a child fragment
     * under a fixed tag.
     */
    public final void showFullScreenGallery(final int initial_index, final ArrayList list) {
        final FragmentManager childFragmentManager = this.getChildFragmentManager();
        childFragmentManager.getClass();
        final String tag = "FullScreenGallery";
        // An existing fragment under this tag turns a repeated request into a no-op, so the
        // galleries never stack through this method.
        if (childFragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        final FragmentManager childFragmentManager2 = this.getChildFragmentManager();
        childFragmentManager2.getClass();
        final FragmentTransaction transaction = childFragmentManager2.beginTransaction();
        // Allows the FragmentManager to optimize the operations in this transaction.
        transaction.setReorderingAllowed(true);
        list.getClass();
        final Fragment galleryFragment = new ImageGalleryFragment();
        final Bundle bundle = new Bundle();
        // The list is copied into a String[]; a non-String element throws ArrayStoreException
        // here.
        bundle.putStringArray("image_urls", (String[]) list.toArray(new String[0]));
        bundle.putInt("initial_index", initial_index);
        galleryFragment.setArguments(bundle);
        transaction.add(2131362620, galleryFragment, tag);
        // Added to the back stack so back removes the gallery; commit schedules the transaction
        // rather than running it at once.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onDestroyView() {
        // The binding is dropped before super.onDestroyView(), and nothing touches the views in
        // between.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // i tracks the ID being searched, so the exception below can report which view is missing.
        int i = 2131362075;
        final ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362075);
        if (imageButton != null) {
            i = 2131362068;
            final Button button = (Button) ViewBindings.findChildViewById(view, 2131362068);
            if (button != null) {
                i = 2131362214;
                final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362214);
                if (linearLayoutCompat != null) {
                    i = 2131362222;
                    final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362222);
                    if (constraintLayout != null) {
                        i = 2131362232;
                        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362232);
                        if (recyclerView != null) {
                            i = 2131362295;
                            final View childView = ViewBindings.findChildViewById(view, 2131362295);
                            if (childView != null) {
                                i = 2131362611;
                                final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362611);
                                if (progressBar != null) {
                                    // The root view handed to onViewCreated is this layout's
                                    // ConstraintLayout and becomes binding.root.
                                    final ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                    i = 2131363258;
                                    final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363258);
                                    if (textView != null) {
                                        this.binding = new PrivacyBinding(constraintLayout2, imageButton, button, linearLayoutCompat, recyclerView, childView, progressBar);
                                        // The InsetsListener on the root handles window insets
                                        // each time they are dispatched.
                                        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout2, new InsetsListener(13));
                                        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                        viewLifecycleOwner.getClass();
                                        // Launched only after the binding is set, in the view's
                                        // lifecycle scope, so the loader is cancelled when the
                                        // view is destroyed.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TermsLoader(this, null, 1));
                                        final PrivacyBinding binding = this.binding;
                                        binding.getClass();
                                        // Back and retry use the same listener class,
                                        // distinguished only by the integer 0 or 1.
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
        // Reached only when a lookup returned null; the message names the resource whose ID is
        // left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
