/*
 * Shows the device's images in a three-column grid once the image read permission is granted, and
 * caps the selection at six minus the images that AdCreationViewModel already holds. onViewCreated
 * sets up the grid, both click targets and the insets. It then computes remainingCount from the
 * view model's image list, shows the counter and finally asks for the permission. When the
 * permission is granted, loadGalleryImages shows the progress bar and starts a background
 * coroutine. updateSelectionText reads the size of selectedUris, so it has to run again after that
 * list changes for the label and the sixth button to keep up. The binding exists only between
 * onCreateView and onDestroyView, so every method that touches views must run inside that window.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import unnamed.AdCreationViewModel;
import unnamed.CallbackDispatcher;
import kotlinx.coroutines.BuildersKt;
import unnamed.DependencyProvider;
import kotlinx.coroutines.Dispatchers;
import unnamed.FragmentResultListener2;
import unnamed.GalleryPickerClickListener;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;
import unnamed.MultiCoroutineTask;
import unnamed.MultiTypeAdapter2;
import unnamed.PaddingInsetsListener;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ProfileFragmentBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import unnamed.ViewAttachListener;
import unnamed.ViewModelInitializer;

public final class GalleryPickerFragment extends Fragment {
    public ProfileFragmentBinding binding;
    public MultiTypeAdapter2 galleryAdapter;
    /**
     * Resolved on the first getValue call with no locking (LazyThreadSafetyMode.NONE).
     * onViewCreated is the first to read it, on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new DependencyProvider(17, this), 24));
    /**
     * Raw list whose size is the selected count that updateSelectionText shows and checks against
     * zero.
     */
    public final ArrayList selectedUris = new ArrayList();
    public final int maxSelection = 6;
    /**
     * Starts at 6 and is recomputed in onViewCreated as maxSelection minus the images already in
     * the view model. For example, 2 stored images leave 4.
     */
    public int remainingCount;
    public final ActivityResultLauncher permissionLauncher;

    public GalleryPickerFragment() {
        this.remainingCount = 6;
        // Registered in the constructor because the Activity Result API requires registration
        // before the fragment reaches CREATED; registering later throws IllegalStateException.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new FragmentResultListener2(27, this));
    }

    public final void requestGalleryPermission() {
        // From API 33 storage reads are split into media-specific permissions, so images need
        // READ_MEDIA_IMAGES there and READ_EXTERNAL_STORAGE below it.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        // 0 is PackageManager.PERMISSION_GRANTED. If the permission is already held, loading
        // starts at once; otherwise the grant result reaches the FragmentResultListener2 given to
        // the launcher.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == 0) {
            loadGalleryImages();
        } else {
            this.permissionLauncher.launch(permission);
        }
    }

    /**
     * Needs a live binding. It shows the eighth view (the ProgressBar) and the fifth (the
     * RecyclerView), hides the third layout, and leaves the rest to MultiCoroutineTask.
     */
    public final void loadGalleryImages() {
        ((ProgressBar) this.binding.eighth).setVisibility(0);
        ((LinearLayout) this.binding.third).setVisibility(8);
        ((RecyclerView) this.binding.fifth).setVisibility(0);
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Uses the fragment's own lifecycle scope, not the view's, with the Default dispatcher so
        // the work runs off the main thread.
        BuildersKt.launch(scope, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiCoroutineTask(10, null, this));
    }

    /**
     * The label pairs the selected count with remainingCount rather than maxSelection: with 2
     * stored images and 1 pick it shows 1 and 4. The sixth button is enabled only while at least
     * one item is selected.
     */
    public final void updateSelectionText() {
        int size = this.selectedUris.size();
        ((TextView) this.binding.ninth).setText("انتخاب شده: " + size + " از " + this.remainingCount);
        ((MaterialButton) this.binding.sixth).setEnabled(size > 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dereferences inflater so that a null argument fails here with NullPointerException.
        inflater.getClass();
        View root = inflater.inflate(2131558516, container, false);
        // i always holds the id being looked up, so the exception below names the first required
        // view that is missing.
        int i = 2131362027;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131362027);
        if (frameLayout != null) {
            i = 2131362210;
            // This card must exist but is not kept in the binding; the same holds for the checks
            // on the later LinearLayout and the last TextView.
            if (((MaterialCardView) ViewBindings.findChildViewById(root, 2131362210)) != null) {
                i = 2131362211;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362211);
                if (linearLayout != null) {
                    i = 2131362212;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131362212);
                    if (materialButton != null) {
                        i = 2131362455;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362455);
                        if (recyclerView != null) {
                            i = 2131362465;
                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(root, 2131362465);
                            if (materialButton2 != null) {
                                i = 2131362476;
                                if (((LinearLayout) ViewBindings.findChildViewById(root, 2131362476)) != null) {
                                    i = 2131362819;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362819);
                                    if (linearLayout2 != null) {
                                        i = 2131362858;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362858);
                                        if (progressBar != null) {
                                            i = 2131362987;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131362987);
                                            if (textView != null) {
                                                i = 2131363065;
                                                if (((TextView) ViewBindings.findChildViewById(root, 2131363065)) != null) {
                                                    // Binding fields follow constructor order: first is
                                                    // the root, second the FrameLayout, fifth the
                                                    // RecyclerView, sixth the second button, seventh the
                                                    // lower LinearLayout, eighth the ProgressBar and
                                                    // ninth the TextView.
                                                    return (ConstraintLayout) (this.binding = new ProfileFragmentBinding((ConstraintLayout) root, frameLayout, linearLayout, materialButton, recyclerView, materialButton2, linearLayout2, progressBar, textView)).first;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected; any use of binding before
        // the next onCreateView throws NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        ((FrameLayout) this.binding.second).setOnClickListener(new GalleryPickerClickListener(this, 1));
        // A new adapter is built for each view, and its callbacks reach this fragment through
        // CallbackDispatcher.
        this.galleryAdapter = new MultiTypeAdapter2(new CallbackDispatcher(0, this));
        ((RecyclerView) this.binding.fifth).setLayoutManager(new GridLayoutManager(requireContext(), 3));
        RecyclerView recyclerView = (RecyclerView) this.binding.fifth;
        MultiTypeAdapter2 multiTypeAdapter2 = this.galleryAdapter;
        if (multiTypeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
            throw null;
        }
        recyclerView.setAdapter(multiTypeAdapter2);
        ((MaterialButton) this.binding.sixth).setOnClickListener(new GalleryPickerClickListener(this, 0));
        // Read before the insets listener is installed, so the value passed on is the layout's own
        // padding and not one already changed by insets.
        int paddingBottom = ((LinearLayout) this.binding.seventh).getPaddingBottom();
        ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.first;
        PaddingInsetsListener insetsListener = new PaddingInsetsListener(paddingBottom, 2, this);
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
        View view2 = (ConstraintLayout) this.binding.first;
        // An attached root can request insets right away; for a root that is not yet attached, the
        // request is left to ViewAttachListener.
        if (view2.isAttachedToWindow()) {
            view2.requestApplyInsets();
        } else {
            view2.addOnAttachStateChangeListener(new ViewAttachListener(view2, 1));
        }
        List list = (List) ((AdCreationViewModel) this.viewModel.getValue()).images.getValue();
        // A null image list counts as zero, which leaves the full 6. This has to come before
        // updateSelectionText so the label shows the right cap.
        this.remainingCount = this.maxSelection - (list != null ? list.size() : 0);
        updateSelectionText();
        // Runs last, after the adapter and layout manager are set, because loading starts
        // immediately when the permission is already held.
        requestGalleryPermission();
    }
}
