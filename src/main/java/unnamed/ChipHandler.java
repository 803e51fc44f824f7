/*
 * Handles taps on rows of SelectBrandsFragment's brand picker, choosing what to do by the event's
 * runtime type. A checked brand or model row navigates onward with ids and names in the argument
 * bundle. An unchecked one toggles that brand or model in the view model's filters. A trim row
 * always toggles, with the new state worked out from the fragment's FilterState. Only variant 0
 * handles events, and a handled event returns Unit.
 */
package unnamed;

import ir.fentatra.cartech.data.local.models.Brand;
import ir.fentatra.cartech.data.local.models.FilterState;
import ir.fentatra.cartech.data.local.models.Model;
import ir.fentatra.cartech.data.local.models.Trim;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectBrandsFragment;

import java.util.List;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import ir.fentatra.cartech.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChipHandler implements Function1 {

    public final int variant;
    public final SelectBrandsFragment fragment;

    public ChipHandler(SelectBrandsFragment selectBrandsFragment, int i) {
        this.variant = i;
        this.fragment = selectBrandsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SelectBrandsFragment selectBrandsFragment = this.fragment;
        // variant is fixed by the constructor, and any value other than 0 falls to the default
        // branch and throws.
        switch (this.variant) {
            case 0:
                BrandSelectionEvent brandSelectionEvent = (BrandSelectionEvent) obj;
                if (brandSelectionEvent instanceof ArticleFeedItem) {
                    BrandSelection brandSelection = ((ArticleFeedItem) brandSelectionEvent).brandSelection;
                    boolean checked = brandSelection.checked;
                    Brand brand = brandSelection.brand;
                    // A checked brand row opens that brand's model list and leaves the filter as
                    // it is; the brand travels under the keys brand_id and brand_name.
                    if (checked) {
                        NavHostFragment.findNavController(selectBrandsFragment).navigate(R.id.act_selectBrandsFragment_to_selectModelsFragment, BundleKt.bundleOf(new Pair("brand_id", brand.getId()), new Pair("brand_name", brand.getText())), null);
                    } else {
                        // toggleBrand gets only the id, so the filters object decides the new
                        // state.
                        selectBrandsFragment.getViewModel().filters.toggleBrand(brand.getId());
                    }
                } else if (brandSelectionEvent instanceof ModelSelectionEvent) {
                    ModelSelectionEvent modelSelectionEvent = (ModelSelectionEvent) brandSelectionEvent;
                    Brand brand2 = modelSelectionEvent.brand;
                    CheckableModel checkableModel = modelSelectionEvent.checkableModel;
                    boolean modelChecked = checkableModel.checked;
                    Model model = checkableModel.model;
                    // A checked model row goes straight to the filtered feed, carrying the brand
                    // and model ids and names.
                    if (modelChecked) {
                        NavHostFragment.findNavController(selectBrandsFragment).navigate(R.id.act_selectModelsFragment_to_filterFeedFragment, BundleKt.bundleOf(new Pair("brand_id", brand2.getId()), new Pair("brand_name", brand2.getText()), new Pair("model_id", model.getId()), new Pair("model_name", model.getText())), null);
                    } else {
                        // The current selection is read from the fragment's filterState, not from
                        // the row's checked flag. Its negation is passed, so a selected model is
                        // deselected and an unselected one is selected.
                        boolean modelSelected = selectBrandsFragment.filterState.isModelSelected(brand2.getId(), model.getId());
                        selectBrandsFragment.getViewModel().filters.toggleModel(brand2.getId(), !modelSelected, model.getId());
                    }
                } else if (brandSelectionEvent instanceof TrimHit) {
                    FilterState filterState = selectBrandsFragment.filterState;
                    TrimHit trimHit = (TrimHit) brandSelectionEvent;
                    Trim trim = trimHit.trim;
                    Brand brand3 = trimHit.brand;
                    Model model2 = trimHit.model;
                    boolean trimSelected;
                    // The trim counts as selected only when its model is selected under this
                    // brand. Then it is selected if its list holds the trim id. For example, with
                    // a selected model whose trims are [4, 7], trim 7 gives true and is turned
                    // off, and trim 5 gives false and is turned on.
                    if (filterState.isModelSelected(brand3.getId(), model2.getId())) {
                        if (selectBrandsFragment.filterState.getSelectedTrims().get(model2.getId()) != null) {
                            List list = (List) selectBrandsFragment.filterState.getSelectedTrims().get(model2.getId());
                            trimSelected = list != null && list.contains(trim.getId());
                        } else {
                            // a selected model without a trim list counts as having every trim selected
                            trimSelected = true;
                        }
                    } else {
                        trimSelected = false;
                    }
                    // The negated current state is passed as the wanted state, so every trim tap
                    // flips that trim.
                    selectBrandsFragment.getViewModel().filters.toggleTrim(brand3.getId(), model2.getId(), trim.getId(), !trimSelected);
                } else {
                    // Any other event type ends the call with an IllegalStateException.
                    throw new IllegalStateException("unknown brand picker row");
                }
                return unit;
            default:
                // The list's scroll events (FilterStateCoroutine kind 26) join with that class.
                throw new IllegalStateException("ChipHandler variant " + this.variant + " is not in the build");
        }
    }
}
