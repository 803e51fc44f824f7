/*
 * Fragment screen that shows a news list with filter chips, a search box, pull-to-refresh and a
 * scroll-to-top button. onCreateView builds the binding and onDestroyView clears it, so the
 * helpers that read binding are only valid between those two calls; enableFabIfPending alone
 * checks for null. onViewCreated wires the list and listeners and starts four coroutines in the
 * view lifecycle scope, which end with the view. Chip selection comes from the chips view model's
 * uiState: createChip tags each chip with its id and updateChipStyles restyles every chip against
 * selectedId. Results under the key request_visited_news arrive through fragment result listeners.
 */
package unnamed;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;

import ir.fentatra.cartech.presentation.ui.pricesnews.PricesNewsFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VisitedNewsFragment extends Fragment {
    /**
     * Set by onCreateView and cleared in onDestroyView; null while no view exists.
     */
    public ResultsLayoutBinding binding;
    /**
     * When true, enableFabIfPending re-enables the button and clears the flag, so the re-enable
     * happens once each time the flag is set.
     */
    public boolean fabPending;
    public boolean hasLoadedChips;
    public boolean isRefreshing;

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read has to come from a single
     * thread.
     */
    public final Lazy chipsViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(4, this, new FragmentProvider(this, 1)));
    public final Lazy statusViewModelLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentProvider(this, 0));
    /**
     * lazy without a mode uses SYNCHRONIZED; this and the adapter are built on first read and kept
     * for the fragment's life, across view recreations.
     */
    public final Lazy newsViewModel$delegate = LazyKt.lazy(new StoreSupplier(this, 0));
    public final Lazy newsAdapter$delegate = LazyKt.lazy(new StoreSupplier(this, 1));

    // Hides the loading and placeholder views and shows the list
    public static final void showList(VisitedNewsFragment fragment) {
        ((LoadingWavy) fragment.binding.loadingView).setVisibility(8);
        ((LinearLayoutCompat) fragment.binding.linearLayoutCompat).setVisibility(8);
        // 8 is View.GONE and 0 is View.VISIBLE, so the hidden views give up their space to the
        // list.
        fragment.binding.textView.setVisibility(8);
        ((RecyclerView) fragment.binding.recyclerView).setVisibility(0);
    }

    /**
     * Builds one selectable chip; the caller has to add it to the chip group, because inflate is
     * told not to attach it.
     */
    public final Chip createChip(String str, Integer num) {
        LayoutInflater inflater = getLayoutInflater();
        ResultsLayoutBinding resultsLayoutBinding = this.binding;
        View view = inflater.inflate(2131558443, (ChipGroup) resultsLayoutBinding.chipGroup, false);
        Chip chip = (Chip) view;
        // A generated id keeps each chip distinct inside the ChipGroup.
        chip.setId(View.generateViewId());
        chip.setText(str);
        // updateChipStyles compares this tag with selectedId; a null num matches a null
        // selectedId, so that chip shows as selected when no id is chosen.
        chip.setTag(num);
        chip.setCheckable(true);
        // The checked state is shown by the colours set in updateChipStyles rather than by a check
        // icon.
        chip.setCheckedIconVisible(false);
        chip.setClickable(true);
        chip.setOnClickListener(new unnamed.IndexedClickListener(22, this, num));
        return chip;
    }

    /**
     * Does nothing once the view is destroyed or when no re-enable is pending; otherwise
     * re-enables the button and lets updateFabVisibility hide it again if the list is near the
     * top.
     */
    public final void enableFabIfPending(RecyclerView recyclerView) {
        if (this.binding != null && this.fabPending) {
            this.fabPending = false;
            ((FloatingActionButton) this.binding.fab).setEnabled(true);
            updateFabVisibility(recyclerView);
        }
    }

    public final NewsViewModel getChipsViewModel() {
        return (NewsViewModel) this.chipsViewModel$delegate.getValue();
    }

    public final NewsAdapter getNewsAdapter() {
        return (NewsAdapter) this.newsAdapter$delegate.getValue();
    }

    public final ArticlesViewModel getNewsViewModel() {
        return (ArticlesViewModel) this.newsViewModel$delegate.getValue();
    }

    public final void resetListToTop() {
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        // Stopping a running fling first keeps it from carrying the list away again after the jump
        // to item 0.
        recyclerView.stopScroll();
        ((AppBarLayout) this.binding.appBarLayout).setExpanded(true, false);
        ((FloatingActionButton) this.binding.fab).hide();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        // Layout managers other than LinearLayoutManager are left where they are.
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPosition(0);
        }
    }

    public final void updateChipStyles() {
        // selectedId is read once, before the loop, and applied to every chip.
        Integer num = ((NewsState) getChipsViewModel().uiState.getValue()).selectedId;
        int childCount = ((ChipGroup) this.binding.chipGroup).getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = ((ChipGroup) this.binding.chipGroup).getChildAt(i);
            // Children that are not Chips are skipped, and a tag that is not an Integer counts as
            // null.
            Chip chip = childAt instanceof Chip ? (Chip) childAt : null;
            if (chip != null) {
                Object tag = chip.getTag();
                Integer chipTag = tag instanceof Integer ? (Integer) tag : null;
                boolean isSelected = Intrinsics.areEqual(num, chipTag);
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 8 dp becomes pixels by screen density,
                // e.g. 16 px at density 2.
                float cornerSize = TypedValue.applyDimension(1, 8.0f, getResources().getDisplayMetrics());
                ShapeAppearanceModel.Builder builder = chip.getShapeAppearanceModel().toBuilder();
                builder.setAllCornerSizes(cornerSize);
                chip.setShapeAppearanceModel(builder.build());
                // Selected chips are filled with no stroke; the others get a 1 dp outline, so the
                // two states differ in both fill and border.
                if (isSelected) {
                    chip.setChipBackgroundColorResource(2131099693);
                    chip.setTextColor(requireContext().getColor(2131100743));
                    chip.setChipStrokeWidth(0.0f);
                } else {
                    chip.setChipBackgroundColorResource(2131100773);
                    chip.setTextColor(requireContext().getColor(2131099796));
                    chip.setChipStrokeWidth(TypedValue.applyDimension(1, 1.0f, getResources().getDisplayMetrics()));
                    chip.setChipStrokeColorResource(2131100724);
                }
                // Keeps the checked state in step with the styling, so a chip the model no longer
                // selects is also unchecked.
                chip.setChecked(isSelected);
            }
        }
    }

    /**
     * Shows the button once the first visible index is above 2 and hides it at 2 or below: index 3
     * shows it, index 2 hides it, and an empty list gives -1 and hides it. The isShown checks
     * avoid calling show or hide when nothing changes.
     */
    public final void updateFabVisibility(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if (linearLayoutManager != null) {
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            if (position > 2 && !((FloatingActionButton) this.binding.fab).isShown()) {
                ((FloatingActionButton) this.binding.fab).show();
            } else if (position <= 2 && ((FloatingActionButton) this.binding.fab).isShown()) {
                ((FloatingActionButton) this.binding.fab).hide();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Attach is false; the fragment manager adds the returned root itself.
        View view = layoutInflater.inflate(2131558519, viewGroup, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that was missing.
        int i = 2131361958;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(2131361958);
        if (appBarLayout != null) {
            i = 2131362038;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(2131362038);
            if (frameLayout != null) {
                i = 2131362102;
                FloatingActionButton floatingActionButton = (FloatingActionButton) view.findViewById(2131362102);
                if (floatingActionButton != null) {
                    i = 2131362068;
                    Button button = (Button) view.findViewById(2131362068);
                    if (button != null) {
                        i = 2131362168;
                        ChipGroup chipGroup = (ChipGroup) view.findViewById(2131362168);
                        if (chipGroup != null) {
                            i = 2131362176;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(2131362176);
                            if (appCompatImageView != null) {
                                i = 2131362214;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(2131362214);
                                if (linearLayoutCompat != null) {
                                    i = 2131362353;
                                    AppCompatEditText appCompatEditText = (AppCompatEditText) view.findViewById(2131362353);
                                    if (appCompatEditText != null) {
                                        i = 2131362488;
                                        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view.findViewById(2131362488);
                                        if (horizontalScrollView != null) {
                                            i = 2131362611;
                                            LoadingWavy loadingWavy = (LoadingWavy) view.findViewById(2131362611);
                                            if (loadingWavy != null) {
                                                i = 2131362744;
                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(2131362744);
                                                if (swipeRefreshLayout != null) {
                                                    i = 2131362893;
                                                    RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362893);
                                                    if (recyclerView != null) {
                                                        i = 2131362967;
                                                        // This view is only required to exist; it is not
                                                        // kept in the binding.
                                                        if ((LinearLayout) view.findViewById(2131362967) != null) {
                                                            i = 2131363230;
                                                            TextView textView = (TextView) view.findViewById(2131363230);
                                                            if (textView != null) {
                                                                // The layout root is cast to CoordinatorLayout and
                                                                // becomes the binding's root.
                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                                this.binding = new ResultsLayoutBinding(coordinatorLayout, appBarLayout, frameLayout, floatingActionButton, button, chipGroup, appCompatImageView, linearLayoutCompat, appCompatEditText, horizontalScrollView, loadingWavy, swipeRefreshLayout, recyclerView, textView);
                                                                return coordinatorLayout;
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
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        ((RecyclerView) this.binding.recyclerView).setAdapter(null);
        // From here binding stays null until the next onCreateView, which is the case
        // enableFabIfPending checks for.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // With no item animator, list updates are drawn at once without change animations.
        recyclerView.setItemAnimator(null);
        // The same adapter instance that getNewsAdapter returns, reused across view recreations.
        recyclerView.setAdapter((NewsAdapter) this.newsAdapter$delegate.getValue());
        recyclerView.addOnScrollListener(new ScrollListener(2, this));
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setColorSchemeColors(requireContext().getColor(2131099693));
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnChildScrollUpCallback(new VisitedNewsListener(this));
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new VisitedNewsListener(this));
        ((AppCompatImageView) this.binding.imageView).setOnClickListener(new NewsPageClickListener(this, 1));
        ((AppCompatEditText) this.binding.editText).addTextChangedListener(new NewsSearchWatcher(this));
        ((AppCompatEditText) this.binding.editText).setOnEditorActionListener(new EditorActionListener(this, 0));
        // Each coroutine runs in the view lifecycle scope and is cancelled when the view is
        // destroyed; LifecycleCollectAction gets this fragment and a different number each time.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollectAction(this, null, 3));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollectAction(this, null, 5));
        ((FloatingActionButton) this.binding.fab).setOnClickListener(new NewsPageClickListener(this, 2));
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollectAction(this, null, 1));
        // news area: the list's load states (loading, error, empty) while the view is started
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollectAction(this, null, 7));
        ((Button) this.binding.button).setOnClickListener(new NewsPageClickListener(this, 0));
        // Navigation options whose pop animations reuse the enter and exit ones; they go to the
        // frame layout's click listener.
        NavOptions.Builder chipStyleBuilder = new NavOptions.Builder();
        chipStyleBuilder.setEnterAnim(2130771998);
        chipStyleBuilder.setExitAnim(2130771999);
        chipStyleBuilder.setPopEnterAnim(2130771998);
        chipStyleBuilder.setPopExitAnim(2130771999);
        NavOptions chipStyle = chipStyleBuilder.build();
        ((FrameLayout) this.binding.frameLayout).setOnClickListener(new unnamed.IndexedClickListener(21, this, chipStyle));
        Fragment parentFragment = getParentFragment();
        // Being inside PricesNewsFragment changes both the inset handling and where results are
        // listened for.
        boolean isNested = parentFragment instanceof PricesNewsFragment;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.binding.root;
        // The first boolean is true only when this fragment is not nested.
        ViewInsets.apply(coordinatorLayout, !isNested, false, 13);
        // Tied to the view lifecycle owner, so the listener is removed when the view is destroyed
        // and set again on the next onViewCreated.
        getParentFragmentManager().setFragmentResultListener("request_visited_news", getViewLifecycleOwner(), new VisitedNewsListener(this));
        // news area: inside the prices/news pager the article posts to the pager's own manager
        if (isNested) {
            parentFragment.getParentFragmentManager().setFragmentResultListener("request_visited_news", getViewLifecycleOwner(), new VisitedNewsListener(this));
        }
    }
}
