/*
 * Shows vehicle overviews in a two-column, right-to-left grid below a row of category chips and a
 * search box. onCreateView looks up every required view and bundles the ones it keeps into
 * binding. Every other method reads binding, and onDestroyView clears it, so those methods only
 * work while the view exists. onViewCreated builds one chip for all categories plus one per
 * category, wires the search, back, filter and swipe-refresh controls, and starts a loader
 * coroutine tied to the view's lifecycle. updateChipStyles repaints the chips from the view
 * model's selected category, and showRecycler leaves only the grid visible.
 */
package ir.fentatra.cartech.presentation.ui.vehicleoverview;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewCategory;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.shape.ShapeAppearanceModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ArgumentProvider;
import unnamed.ClickDispatcher3;
import unnamed.EditorActionHandler;
import unnamed.OwnerLambda;
import unnamed.ResultsLayoutBinding;
import unnamed.ScrollRefreshHandler;
import unnamed.StateViewModel;
import unnamed.TextWatcherAdapter;
import unnamed.VehicleOverviewAdapter;
import unnamed.VehicleOverviewLoader;
import unnamed.ViewClickHandler;
import unnamed.ViewModelCreator;
import unnamed.ViewInsets;

public final class VehicleOverviewsFragment extends Fragment {
    /**
     * Created on the first getViewModel call; NONE mode does no locking, so it must only be read
     * from a single thread.
     */
    public final Lazy viewModelLazy;
    /**
     * A default, synchronized lazy held by the fragment, so one adapter instance outlives view
     * recreation: onDestroyView detaches it from the old RecyclerView and onViewCreated attaches
     * it to the new one.
     */
    public final Lazy adapterLazy;
    /**
     * Null before onCreateView and after onDestroyView; each method that reads it dereferences it
     * at once and so throws NullPointerException outside that window.
     */
    public ResultsLayoutBinding binding;
    /**
     * Cleared on each onResume.
     */
    public boolean pendingReload;
    public boolean initialized;

    /**
     * Only sets up the two lazies; neither the view model nor the adapter is built until first
     * accessed.
     */
    public VehicleOverviewsFragment() {
        OwnerLambda owner = new OwnerLambda(this, 5);
        ViewModelCreator creator = new ViewModelCreator(25, this, owner);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, creator);
        ArgumentProvider provider = new ArgumentProvider(3, this);
        this.adapterLazy = LazyKt.lazy(provider);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without attaching to group, because the fragment manager adds the returned view
        // itself.
        View inflated = inflater.inflate(2131558537, group, false);
        // id always holds the resource id of the view being looked up, so the exception at the end
        // names the first view found missing.
        int id = R.id.appBarLayout;
        AppBarLayout appBar = (AppBarLayout) inflated.findViewById(R.id.appBarLayout);
        if (appBar != null) {
            id = R.id.btnBack;
            ImageButton backButton = (ImageButton) inflated.findViewById(R.id.btnBack);
            if (backButton != null) {
                id = R.id.btnFilter;
                MaterialButton filterButton = (MaterialButton) inflated.findViewById(R.id.btnFilter);
                if (filterButton != null) {
                    id = R.id.categoryScroll;
                    HorizontalScrollView scrollView = (HorizontalScrollView) inflated.findViewById(R.id.categoryScroll);
                    if (scrollView != null) {
                        id = R.id.chipGroup;
                        ChipGroup chipGroup = (ChipGroup) inflated.findViewById(R.id.chipGroup);
                        if (chipGroup != null) {
                            id = R.id.imgSearchIcon;
                            AppCompatImageView searchIcon = (AppCompatImageView) inflated.findViewById(R.id.imgSearchIcon);
                            if (searchIcon != null) {
                                id = R.id.linearLayout2;
                                // Must exist but is not kept in the binding; the same holds for
                                // mainLayout, span1, textLayout and textView21.
                                if ((LinearLayout) inflated.findViewById(R.id.linearLayout2) != null) {
                                    id = R.id.loadingLayout;
                                    LinearLayout loadingLayout = (LinearLayout) inflated.findViewById(R.id.loadingLayout);
                                    if (loadingLayout != null) {
                                        id = R.id.mainLayout;
                                        if ((CoordinatorLayout) inflated.findViewById(R.id.mainLayout) != null) {
                                            id = R.id.searchEdit;
                                            AppCompatEditText searchEdit = (AppCompatEditText) inflated.findViewById(R.id.searchEdit);
                                            if (searchEdit != null) {
                                                id = R.id.searchLine2;
                                                View searchLine = inflated.findViewById(R.id.searchLine2);
                                                if (searchLine != null) {
                                                    id = R.id.searchResultLayout;
                                                    LinearLayout resultLayout = (LinearLayout) inflated.findViewById(R.id.searchResultLayout);
                                                    if (resultLayout != null) {
                                                        id = R.id.searchResultRecycler;
                                                        RecyclerView recycler = (RecyclerView) inflated.findViewById(R.id.searchResultRecycler);
                                                        if (recycler != null) {
                                                            // The inflated root itself must be a
                                                            // ConstraintLayout, or this cast throws
                                                            // ClassCastException.
                                                            ConstraintLayout root = (ConstraintLayout) inflated;
                                                            id = R.id.span1;
                                                            if ((FrameLayout) inflated.findViewById(R.id.span1) != null) {
                                                                id = R.id.swipeRefresh;
                                                                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) inflated.findViewById(R.id.swipeRefresh);
                                                                if (swipeLayout != null) {
                                                                    id = R.id.textLayout;
                                                                    if ((ConstraintLayout) inflated.findViewById(R.id.textLayout) != null) {
                                                                        id = R.id.textView21;
                                                                        if ((TextView) inflated.findViewById(R.id.textView21) != null) {
                                                                            id = R.id.textView4;
                                                                            TextView textView4 = (TextView) inflated.findViewById(R.id.textView4);
                                                                            if (textView4 != null) {
                                                                                // Reached only when all 18 lookups found a view.
                                                                                this.binding = new ResultsLayoutBinding(root, appBar, backButton, filterButton, scrollView, chipGroup, searchIcon, loadingLayout, searchEdit, searchLine, resultLayout, recycler, swipeLayout, textView4);
                                                                                root.getClass();
                                                                                return root;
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
                    }
                }
            }
        }
        // Each failed lookup falls through to here; getResourceName turns id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the binding is dropped because it lives on in
        // adapterLazy; otherwise it would keep the destroyed RecyclerView registered as its data
        // observer.
        ResultsLayoutBinding b = this.binding;
        b.getClass();
        ((RecyclerView) b.recycler).setAdapter(null);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment comes back to the foreground.
        this.pendingReload = false;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        view.getClass();
        super.onViewCreated(view, state);

        ResultsLayoutBinding b = this.binding;
        b.getClass();
        ConstraintLayout root = (ConstraintLayout) b.root;
        root.getClass();
        ViewInsets.apply(root, true, false, 13);

        // Layout direction 1 is right to left, so the grid fills its columns from the right.
        ResultsLayoutBinding b2 = this.binding;
        b2.getClass();
        ((RecyclerView) b2.recycler).setLayoutDirection(1);

        // Two spans per row.
        ResultsLayoutBinding b3 = this.binding;
        b3.getClass();
        ((RecyclerView) b3.recycler).setLayoutManager(new GridLayoutManager(this.requireContext(), 2));

        // The same adapter instance is attached again each time the view is recreated.
        ResultsLayoutBinding b4 = this.binding;
        b4.getClass();
        ((RecyclerView) b4.recycler).setAdapter(this.getAdapter());

        ResultsLayoutBinding b5 = this.binding;
        b5.getClass();
        ViewGroup chipGroup = (ChipGroup) b5.chipGroup;
        // Clears any chips already in the group, so only the ones built below remain.
        chipGroup.removeAllViews();

        // The first chip has no category and stands for all of them
        String allLabel = this.getString(2132017604);
        allLabel.getClass();
        chipGroup.addView(this.createChip(null, allLabel));

        // One chip per category in getEntries order, added after the all chip, so index 0 is
        // always the all chip.
        for (VehicleOverviewCategory category : VehicleOverviewCategory.getEntries()) {
            chipGroup.addView(this.createChip(category, category.getLabel()));
        }

        // Checks the all chip at start; updateChipStyles then sets every chip's checked state from
        // the view model's selection, which may be a category instead.
        View first = chipGroup.getChildAt(0);
        Chip selectedChip = null;
        if (first instanceof Chip) {
            selectedChip = (Chip) first;
        }
        if (selectedChip != null) {
            selectedChip.setChecked(true);
        }

        // First pass applies the shapes and colours to the chips just added.
        this.updateChipStyles();

        ResultsLayoutBinding b6 = this.binding;
        b6.getClass();
        ((HorizontalScrollView) b6.categoryScroll).setHorizontalScrollBarEnabled(false);

        ResultsLayoutBinding b7 = this.binding;
        b7.getClass();
        ((AppCompatImageView) b7.searchIcon).setOnClickListener(new ViewClickHandler(this, 2));

        ResultsLayoutBinding b8 = this.binding;
        b8.getClass();
        ((AppCompatEditText) b8.searchEdit).setOnEditorActionListener(new EditorActionHandler(this, 2));

        ResultsLayoutBinding b9 = this.binding;
        b9.getClass();
        ((AppCompatEditText) b9.searchEdit).addTextChangedListener(new TextWatcherAdapter(16, this));

        ResultsLayoutBinding b10 = this.binding;
        b10.getClass();
        ((ImageButton) b10.backButton).setOnClickListener(new ViewClickHandler(this, 0));

        ResultsLayoutBinding b11 = this.binding;
        b11.getClass();
        ((MaterialButton) b11.filterButton).setOnClickListener(new ViewClickHandler(this, 1));

        ResultsLayoutBinding b12 = this.binding;
        b12.getClass();
        ((SwipeRefreshLayout) b12.swipeRefresh).setColorSchemeColors(this.requireContext().getColor(2131099693));

        // SwipeRefreshLayout asks this callback whether its content can still scroll up; a
        // downward pull starts a refresh only when the answer is false.
        ResultsLayoutBinding b13 = this.binding;
        b13.getClass();
        ((SwipeRefreshLayout) b13.swipeRefresh).setOnChildScrollUpCallback(new ScrollRefreshHandler(this));

        ResultsLayoutBinding b14 = this.binding;
        b14.getClass();
        ((SwipeRefreshLayout) b14.swipeRefresh).setOnRefreshListener(new ScrollRefreshHandler(this));

        // Runs again after all listeners are set, reading the same view-model selection as the
        // first pass.
        this.updateChipStyles();

        // Launched in the view lifecycle's scope, so the loader coroutine is cancelled when the
        // view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleOverviewLoader(this, null, 2));
    }

    /**
     * The first call creates the view model through the creator given to the lazy.
     */
    public final StateViewModel getViewModel() {
        return (StateViewModel) this.viewModelLazy.getValue();
    }

    public final VehicleOverviewAdapter getAdapter() {
        return (VehicleOverviewAdapter) this.adapterLazy.getValue();
    }

    /**
     * Makes every chip's look and checked state match the view model's selected category. A chip
     * counts as selected when its tag is that same category object, so the all chip, tagged null,
     * is selected when the selection is null. The selected chip gets one background and text
     * colour and no stroke; the others get another pair plus a 1dp outline. Example: with a null
     * selection and three categories, chip 0 is selected and chips 1 to 3 are outlined.
     */
    public final void updateChipStyles() {
        VehicleOverviewCategory selected = (VehicleOverviewCategory) this.getViewModel().state.selectedCategory.getValue();
        ResultsLayoutBinding b = this.binding;
        b.getClass();
        int count = ((ChipGroup) b.chipGroup).getChildCount();

        for (int i = 0; i < count; ++i) {
            ResultsLayoutBinding b2 = this.binding;
            b2.getClass();
            View view = ((ChipGroup) b2.chipGroup).getChildAt(i);
            Chip chip = view instanceof Chip ? (Chip) view : null;
            if (chip != null) {
                Object tag = chip.getTag();
                // A tag that is not a VehicleOverviewCategory is treated as null, so it matches
                // the all selection.
                boolean isSelected = selected == (tag instanceof VehicleOverviewCategory ? (VehicleOverviewCategory) tag : null);
                // 8dp converted to pixels; at a display density of 2.0 this is 16px.
                float radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, this.getResources().getDisplayMetrics());

                // Copies the chip's current shape and changes only the corner sizes.
                ShapeAppearanceModel.Builder shapeBuilder = chip.getShapeAppearanceModel().toBuilder();
                shapeBuilder.setAllCornerSizes(radius);
                chip.setShapeAppearanceModel(shapeBuilder.build());

                if (isSelected) {
                    chip.setChipBackgroundColorResource(2131099693);
                    chip.setTextColor(this.requireContext().getColor(2131100743));
                    chip.setChipStrokeWidth(0f);
                } else {
                    chip.setChipBackgroundColorResource(2131100773);
                    chip.setTextColor(this.requireContext().getColor(2131099796));
                    chip.setChipStrokeWidth(TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f, this.getResources().getDisplayMetrics()));
                    chip.setChipStrokeColorResource(2131100724);
                }

                // Set last, so the checked state follows the view model rather than whatever a tap
                // toggled.
                chip.setChecked(isSelected);
            }
        }
    }

    /**
     * Builds one chip that is not yet attached; the caller adds it to the group. The group is
     * passed only so the inflated layout parameters suit it. It reads binding, so it only works
     * while the view exists.
     */
    public final Chip createChip(VehicleOverviewCategory category, String label) {
        View textView = this.getLayoutInflater().inflate(2131558443, (ChipGroup) this.binding.chipGroup, false);
        Chip chip = (Chip) textView;
        // ChipGroup tracks checked chips by view id, so each chip needs a unique one.
        chip.setId(View.generateViewId());
        chip.setText(label);
        // The tag carries the category, null for the all chip; updateChipStyles matches selection
        // against it.
        chip.setTag(category);
        chip.setCheckable(true);
        chip.setCheckedIconVisible(false);
        chip.setClickable(true);
        chip.setOnClickListener(new ClickDispatcher3(17, this, category));
        return chip;
    }

    /**
     * Static helper that takes the fragment explicitly. It sets the result layout, the loading
     * layout and the status view to GONE (8) and the recycler to VISIBLE (0). It throws if the
     * fragment's view has been destroyed.
     */
    public static final void showRecycler(VehicleOverviewsFragment fragment) {
        ResultsLayoutBinding binding = fragment.binding;
        binding.getClass();
        ((LinearLayout) binding.resultLayout).setVisibility(8);

        ResultsLayoutBinding binding2 = fragment.binding;
        binding2.getClass();
        ((RecyclerView) binding2.recycler).setVisibility(0);

        ResultsLayoutBinding binding3 = fragment.binding;
        binding3.getClass();
        ((LinearLayout) binding3.loadingLayout).setVisibility(8);

        ResultsLayoutBinding binding4 = fragment.binding;
        binding4.getClass();
        binding4.statusView.setVisibility(8);
    }
}
