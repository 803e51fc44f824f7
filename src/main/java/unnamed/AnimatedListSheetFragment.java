/*
 * Shows a bottom sheet that holds a list. The sheet inflates its layout, checks that three child
 * views exist and keeps the recycler view in binding. On view creation it starts a coroutine in
 * the view's lifecycle scope, and that coroutine does the sheet's work through MultiCoroutineTask.
 * A CarRepository is resolved lazily from the Koin scope and kept in viewModel. binding is set
 * only between onCreateView and onDestroyView, and the static animateItems can be called on any
 * laid-out recycler view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AnimatedListSheetFragment extends BottomSheetDialogFragment {

    /**
     * Holds a lazy value, not the repository itself; callers must call getValue(), and the first
     * such call runs the Koin lookup.
     */
    public final Lazy viewModel;
    public SheetListBinding binding;
    public ActionDispatchLambda adapter;

    public AnimatedListSheetFragment() {
        super();
        // DependencyProvider kind 26: the CarRepository from this sheet's Koin scope.
        final kotlin.jvm.functions.Function0 provider = () -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this)
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(CarRepository.class), null, null);
        // With SYNCHRONIZED, the provider runs at most once even if several threads ask for the
        // value at the same time.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModel = LazyKt.lazy(mode, provider);
    }

    // Slides the visible rows in from the right with a staggered delay; waits for layout if not measured yet
    public static final void animateItems(RecyclerView recyclerView) {
        // A width of 0 means the view has not been measured yet; posting re-runs this method after
        // the next layout pass, and it keeps re-posting for as long as the width stays 0.
        if (recyclerView.getWidth() == 0) {
            recyclerView.post(() -> animateItems(recyclerView));
            return;
        }
        // Rows start 45% of the list width to the right, but never less than 120px: a width of
        // 1080 gives 486, while a width of 200 gives 90, which is raised to 120.
        float offsetX = recyclerView.getWidth() * 0.45f;
        if (offsetX < 120.0f) {
            offsetX = 120.0f;
        }
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.35f);
        int visibleCount = recyclerView.getChildCount();
        for (int i = 0; i < visibleCount; i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // Children with no adapter position (-1) are skipped, so only rows bound to data are
            // animated.
            if (position != -1) {
                ViewPropertyAnimator animate = child.animate();
                // Cancelling first stops a running animation from fighting the new one when the
                // method is called again quickly.
                animate.cancel();
                child.setTranslationX(offsetX);
                child.setAlpha(0.0f);
                child.animate()
                        .translationX(0.0f)
                        .alpha(1.0f)
                        .setDuration(340L)
                        .setStartDelay(i * 58L)
                        .setInterpolator(decelerateInterpolator)
                        .withLayer()
                        .start();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // attachToRoot is false, so the returned view is not yet in viewGroup; the dialog attaches
        // it.
        View view = layoutInflater.inflate(2131558479, viewGroup, false);
        // missingId follows the view being checked, so the exception names the first required ID
        // that is absent.
        int missingId = 2131362309;
        Object bottomSheetDragHandleView = ViewBindings.findChildViewById(view, 2131362309);
        if (bottomSheetDragHandleView != null) {
            missingId = 2131362558;
            Object recyclerView = ViewBindings.findChildViewById(view, 2131362558);
            if (recyclerView != null) {
                missingId = 2131363114;
                Object textView = ViewBindings.findChildViewById(view, 2131363114);
                if (textView != null) {
                    // The layout root must be a LinearLayout; the drag handle and text view are
                    // only checked for presence and are not stored.
                    LinearLayout linearLayout = (LinearLayout) view;
                    this.binding = new SheetListBinding(linearLayout, (RecyclerView) recyclerView);
                    linearLayout.getClass();
                    return linearLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops the views once they are destroyed; anything that reads binding
        // after this point sees null.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        final LifecycleOwner owner = getViewLifecycleOwner();
        owner.getClass();
        // Because the scope belongs to the view lifecycle owner, the launched task is cancelled
        // when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCoroutineTask(16, null, this));
    }
}
