/*
 * Shows the privacy policy page. The layout ID passed to super lets the Fragment base class
 * inflate the view. onViewCreated binds the views into a PrivacyBinding, sets an insets listener,
 * launches PrivacyPolicyLoader in the view's lifecycle scope and wires the back and retry buttons.
 * The gallery adapter and the imageUrls list are built once in the constructor, so they outlive
 * individual views. showFullScreenGallery adds an ImageGalleryFragment as a child over the page,
 * unless one with its tag is already present.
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
import unnamed.PrivacyPolicyAdapterCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import unnamed.CarRepository;
import unnamed.PrivacyBinding;
import unnamed.PrivacyClickListener;
import unnamed.EditorBlockAdapter;
import kotlin.LazyKt;
import unnamed.PrivacyPolicyLoader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.view.ViewCompat;
import unnamed.InsetsListener;
import unnamed.ImageGalleryFragment;
import kotlin.collections.EmptyList;

public final class PrivacyPolicyFragment extends Fragment {
    /**
     * Only non-null between onViewCreated and onDestroyView.
     */
    public PrivacyBinding binding;

    /**
     * Built once in the constructor from an empty list, imageUrls and a callback holding this
     * fragment, so it persists across view recreation.
     */
    public EditorBlockAdapter galleryAdapter;

    /**
     * Created before galleryAdapter, because the adapter is constructed with this instance.
     */
    public ArrayList imageUrls;

    public final Lazy viewModel;

    public PrivacyPolicyFragment() {
        // Passing the layout ID lets Fragment inflate the view itself, which is why this class has
        // no onCreateView and binds its views in onViewCreated.
        super(2131558431);
        // CarRepository is fetched from Koin on the first getValue(); SYNCHRONIZED makes
        // concurrent first accesses share one instance.
        final kotlin.jvm.functions.Function0<Object> provider = () -> KoinJavaComponent.get(CarRepository.class);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, provider);
        this.imageUrls = new ArrayList();
        final PrivacyPolicyAdapterCallback imageClickCallback = new PrivacyPolicyAdapterCallback(this, 0);
        final EmptyList emptyValue = EmptyList.INSTANCE;
        this.galleryAdapter = new EditorBlockAdapter(emptyValue, this.imageUrls, imageClickCallback);
    }

    /**
     * Opens a full-screen gallery of the given URLs that starts at initial_index, as a child
     * fragment found again by a fixed tag.
     */
    public final void showFullScreenGallery(final int initial_index, final ArrayList list) {
        final FragmentManager childFragmentManager = this.getChildFragmentManager();
        childFragmentManager.getClass();
        final String tag = "FullScreenGallery";
        // A gallery already added under this tag means a repeated request is ignored, so a quick
        // double tap does not stack two galleries.
        if (childFragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        final FragmentManager childFragmentManager2 = this.getChildFragmentManager();
        childFragmentManager2.getClass();
        final FragmentTransaction transaction = childFragmentManager2.beginTransaction();
        // Lets the FragmentManager reorder and merge operations within this transaction.
        transaction.setReorderingAllowed(true);
        list.getClass();
        final Fragment galleryFragment = new ImageGalleryFragment();
        final Bundle bundle = new Bundle();
        // toArray copies the list into a String[]; a non-String element would make it throw
        // ArrayStoreException.
        bundle.putStringArray("image_urls", (String[]) list.toArray(new String[0]));
        bundle.putInt("initial_index", initial_index);
        galleryFragment.setArguments(bundle);
        transaction.add(2131362620, galleryFragment, tag);
        // Back-stacked, so the back button removes the gallery and returns to the page; commit
        // only schedules the transaction.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onDestroyView() {
        // The binding is cleared before super.onDestroyView(), and no view access happens in
        // between.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // i always holds the ID being looked up, so a failed lookup can be named in the exception
        // below.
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
                                    // The view passed in is the layout's root ConstraintLayout and
                                    // becomes binding.root.
                                    final ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                    i = 2131363258;
                                    final TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363258);
                                    if (textView != null) {
                                        this.binding = new PrivacyBinding(constraintLayout2, imageButton, button, linearLayoutCompat, recyclerView, childView, progressBar);
                                        // Insets are handled by an InsetsListener on the root
                                        // instead of being applied once.
                                        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout2, new InsetsListener(13));
                                        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                        viewLifecycleOwner.getClass();
                                        // Cancelled with the view's lifecycle; it is launched
                                        // after the binding exists, so the loader can reach the
                                        // views.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacyPolicyLoader(this, null, 1));
                                        final PrivacyBinding binding = this.binding;
                                        binding.getClass();
                                        // The back and retry buttons share one listener class and
                                        // differ only by the integer 0 or 1.
                                        binding.backButton.setOnClickListener(new PrivacyClickListener(this, 0));
                                        final PrivacyBinding binding2 = this.binding;
                                        binding2.getClass();
                                        binding2.retryButton.setOnClickListener(new PrivacyClickListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID in i into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
