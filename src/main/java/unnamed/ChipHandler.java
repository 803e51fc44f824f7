package unnamed;

import ir.fentatra.cartech.data.local.models.Brand;
import ir.fentatra.cartech.data.local.models.FilterState;
import ir.fentatra.cartech.data.local.models.Model;
import ir.fentatra.cartech.data.local.models.Trim;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectBrandsFragment;

import java.util.List;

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
        switch (this.variant) {
            case 0:
                BrandSelectionEvent brandSelectionEvent = (BrandSelectionEvent) obj;
                if (brandSelectionEvent instanceof ArticleFeedItem) {
                    BrandSelection brandSelection = ((ArticleFeedItem) brandSelectionEvent).brandSelection;
                    boolean checked = brandSelection.checked;
                    Brand brand = brandSelection.brand;
                    if (checked) {
                        CoroutineLauncher.getNavigator(selectBrandsFragment).navigate(R.id.act_selectBrandsFragment_to_selectModelsFragment, BundleBuilder.build(new ArgPair("brand_id", brand.getId()), new ArgPair("brand_name", brand.getText())), null);
                    } else {
                        selectBrandsFragment.getViewModel().selectionHandler.toggleBrand(brand.getId());
                    }
                } else if (brandSelectionEvent instanceof ModelSelectionEvent) {
                    ModelSelectionEvent modelSelectionEvent = (ModelSelectionEvent) brandSelectionEvent;
                    Brand brand2 = modelSelectionEvent.brand;
                    CheckableModel checkableModel = modelSelectionEvent.checkableModel;
                    boolean modelChecked = checkableModel.checked;
                    Model model = checkableModel.model;
                    if (modelChecked) {
                        CoroutineLauncher.getNavigator(selectBrandsFragment).navigate(R.id.act_selectModelsFragment_to_filterFeedFragment, BundleBuilder.build(new ArgPair("brand_id", brand2.getId()), new ArgPair("brand_name", brand2.getText()), new ArgPair("model_id", model.getId()), new ArgPair("model_name", model.getText())), null);
                    } else {
                        boolean modelSelected = selectBrandsFragment.filterState.isModelSelected(brand2.getId(), model.getId());
                        selectBrandsFragment.getViewModel().selectionHandler.toggleModel(brand2.getId(), !modelSelected, model.getId());
                    }
                } else if (brandSelectionEvent instanceof TrimHit) {
                    FilterState filterState = selectBrandsFragment.filterState;
                    TrimHit trimHit = (TrimHit) brandSelectionEvent;
                    Trim trim = trimHit.trim;
                    Brand brand3 = trimHit.brand;
                    Model model2 = trimHit.model;
                    boolean trimSelected;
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
                    selectBrandsFragment.getViewModel().selectionHandler.toggleTrim(brand3.getId(), model2.getId(), trim.getId(), !trimSelected);
                } else {
                    KindDispatcher.throwInvalidKind();
                    unit = null;
                }
                return unit;
            default:
                ScrollEvent scrollEvent = (ScrollEvent) obj;
                CoroutineLauncher.launch(SharedUtils.getLifecycleScope(selectBrandsFragment), null, null, new FilterStateCoroutine(scrollEvent, selectBrandsFragment, null, 26), 3);
                return unit;
        }
    }
}
