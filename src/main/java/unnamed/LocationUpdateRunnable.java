/*
 * Pushes a captured list of items into a SelectProvinceFragment's locationAdapter when run, and
 * both values of variant take the same steps.
 */
package unnamed;

import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;

import java.util.List;

public final class LocationUpdateRunnable implements Runnable {
    public final int variant;
    public final List list;
    public final SelectProvinceFragment fragment;

    /**
     * The variant is the last argument, after the fragment and the list.
     */
    public LocationUpdateRunnable(SelectProvinceFragment selectProvinceFragment, List list, int i) {
        this.variant = i;
        this.fragment = selectProvinceFragment;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        List list = this.list;
        SelectProvinceFragment fragment = this.fragment;
        switch (i) {
            case 0:
                ChipAdapter chipAdapter = fragment.locationAdapter;
                if (chipAdapter != null) {
                    // The runnable holds the list reference itself, so changes made to that list
                    // before run are what setItems receives.
                    chipAdapter.setItems(list);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationAdapter");
                    throw null;
                }
            default:
                ChipAdapter chipAdapter2 = fragment.locationAdapter;
                if (chipAdapter2 != null) {
                    chipAdapter2.setItems(list);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationAdapter");
                    throw null;
                }
        }
    }
}
