/*
 * Routes a checkbox toggle to one of eight handlers chosen by kind, with first as the host object
 * and second as the item. Kinds 0 and 3 add or remove an id in a FilterState2 selected-id set.
 * Kinds 1 and 2 forward the id and checked state to an adapter callback, and kind 4 passes the
 * item data to the host's callback. Kinds 5 and 6 update city and model filters in the fragment's
 * view model, and any other kind updates trims.
 */
package unnamed;

import android.widget.CompoundButton;

import ir.fentatra.cartech.data.local.models.BodyStatus;
import ir.fentatra.cartech.data.local.models.FuelType;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment;
import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectCityFragment;

import java.util.Set;

public final class FilterCheckListener
implements CompoundButton.OnCheckedChangeListener {
    /**
     * Host for the chosen kind: a fragment, an adapter, a toggle host or a FilterState2.
     */
    public final Object first;
    /**
     * Item whose id or data is toggled, of the type kind expects.
     */
    public final Object second;
    /**
     * Decides how first and second are cast; a mismatched pair throws ClassCastException on the
     * first toggle.
     */
    public final int kind;

    public FilterCheckListener(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean bl) {
        int n = this.kind;
        Object object2 = this.second;
        Object object3 = this.first;
        switch (n) {
            // Every kind not matched below, including 7 and negatives, is treated as a trim
            // toggle.
            default: {
                SelectTrimsFragment fragment = (SelectTrimsFragment)object3;
                TrimItem item = (TrimItem)object2;
                // Uses the fragment's current brand and model with the trim's id.
                fragment.getViewModel().filters.setTrimChecked(fragment.brandId, fragment.modelId, item.data.getId(), bl);
                return;
            }
            case 6: {
                SelectModelsFragment fragment = (SelectModelsFragment)object3;
                ModelItem item = (ModelItem)object2;
                fragment.getViewModel().filters.setModelChecked(fragment.brandId, bl, item.item.data.getId());
                return;
            }
            case 5: {
                SelectCityFragment fragment = (SelectCityFragment)object3;
                CityItem item = (CityItem)object2;
                fragment.getViewModel().locations.setCityChecked(fragment.provinceId, bl, item.data.getId());
                return;
            }
            case 4: {
                ToggleHostAlt host = (ToggleHostAlt)object3;
                CitySearchItem item = (CitySearchItem)object2;
                host.onItemChecked.invoke(item.data, bl);
                return;
            }
            case 3: {
                FuelType fuelType = (FuelType)object2;
                FilterState2 filterState = (FilterState2)object3;
                Set selectedIds = filterState.selectedIds;
                // Adding an id already selected, or removing one that is absent, leaves the set
                // unchanged.
                if (bl) {
                    selectedIds.add(fuelType.getId());
                    return;
                }
                selectedIds.remove(fuelType.getId());
                return;
            }
            case 2: {
                MultiTypeAdapter2 adapter = (MultiTypeAdapter2)object3;
                FuelItem item = (FuelItem)object2;
                ((Callback3)adapter.onItemChecked).invoke(item.data.getId(), bl);
                return;
            }
            case 1: {
                MultiViewTypeAdapter adapter = (MultiViewTypeAdapter)object3;
                BodyItem item = (BodyItem)object2;
                ((Callback3)adapter.onItemChecked).invoke(item.item.data.getId(), bl);
                return;
            }
            case 0: 
        }
        // Kind 0 lands here and toggles a body status id, as kind 3 does for fuel types.
        BodyStatus bodyStatus = (BodyStatus)object2;
        FilterState2 filterState = (FilterState2)object3;
        Set selectedIds = filterState.selectedIds;
        if (bl) {
            selectedIds.add(bodyStatus.getId());
            return;
        }
        selectedIds.remove(bodyStatus.getId());
    }
}
