package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewCategory;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment;
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment;

import kotlinx.coroutines.flow.MutableStateFlow;


/**
 * A click listener shared by several screens; kind picks the action and first/second are cast to
 * what that kind needs. Kind 7: a sale-type option of the filter screen toggles that sale type in
 * the filter being edited. (The other kinds join with their screens.)
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3: {
                // ad wizard area: a category of the new-ad sheet goes to the sheet's callback
                // (the user's ads screen starts the wizard with it); the sheet closes either way.
                AnimatedListSheetFragment sheet = (AnimatedListSheetFragment) this.first;
                CategoryItem item = (CategoryItem) this.second;
                ActionDispatchLambda callback = sheet.adapter;
                // The callback may be unset. The sheet is dismissed either way.
                if (callback != null) {
                    // String.valueOf turns a null value into "null" instead of failing.
                    callback.invoke(String.valueOf(item.value));
                }
                sheet.dismiss();
                return;
            }
            case 7: {
                SelectFiltersFragment fragment = (SelectFiltersFragment) this.first;
                SaleType saleType = (SaleType) this.second;
                fragment.getViewModel().filters.toggleSaleType(saleType);
                return;
            }
            case 17: {
                // vehicle overviews area: a category chip of the overview list (body of the first commit's
                // ClickListener kind 17).
                VehicleOverviewsFragment fragment = (VehicleOverviewsFragment) this.first;
                VehicleOverviewCategory category = (VehicleOverviewCategory) this.second;
                MutableStateFlow selectedCategory = fragment.getViewModel()._selectedCategory;
                // Reference comparison: only the very same category object counts as a
                // reselection.
                boolean areEqual = selectedCategory.getValue() == category;
                if (!areEqual) {
                    selectedCategory.setValue(category);
                }
                fragment.updateChipStyles();
                // Runs only when the list can still scroll up, that is, when it is not already at
                // the top.
                if (((RecyclerView) fragment.binding.recycler).canScrollVertically(-1)) {
                    fragment.initialized = true;
                    ((RecyclerView) fragment.binding.recycler).stopScroll();
                    ((AppBarLayout) fragment.binding.appBar).setExpanded(true, true);
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) fragment.binding.recycler).getLayoutManager();
                    // Only a GridLayoutManager gets its position reset. Any other manager is
                    // skipped.
                    if (layoutManager instanceof GridLayoutManager) {
                        ((GridLayoutManager) layoutManager).scrollToPosition(0);
                    }
                }
                // Reselecting the current category forces a reload.
                if (areEqual) {
                    fragment.getAdapter().refresh();
                    return;
                }
                return;
            }
            case 11: {
                // location area: a chosen place's chip was closed (FeatureAdapter, view type 1).
                FeatureAdapter adapter = (FeatureAdapter) this.first;
                ChipItem2 chip = (ChipItem2) this.second;
                adapter.clickListener.invoke(chip);
                return;
            }
            default:
                throw new IllegalStateException("ClickDispatcher3 kind " + this.kind + " is not in the build");
        }
    }
}
