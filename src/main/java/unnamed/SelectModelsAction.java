/*
 * Handles two user actions in SelectModelsFragment, chosen by kind. Kind 0 opens the years screen
 * for a tapped model. Any other kind applies a tapped filter chip through the view model's
 * filterManager. Both read the fragment's brandId at click time.
 */
package unnamed;

import ir.fentatra.cartech.data.local.models.Model;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment;

public final class SelectModelsAction implements c92 {
    public final int kind;
    public final SelectModelsFragment fragment;

    public SelectModelsAction(SelectModelsFragment selectModelsFragment, int i) {
        this.kind = i;
        this.fragment = selectModelsFragment;
    }

    @Override // unnamed.c92
    public final Object invoke(Object obj) {
        yj6 unit = yj6.a;
        switch (this.kind) {
            case 0:
                CheckableModel checkableModel = (CheckableModel) obj;
                checkableModel.getClass();
                r74 navigator = qz0.k(this.fragment);
                // Builds four navigation arguments through pq2.c: the fragment's brand id and
                // name, plus the tapped model's id and its text as model_name.
                jo4[] args = new jo4[4];
                SelectModelsFragment selectModelsFragment = this.fragment;
                args[0] = new jo4("brand_id", selectModelsFragment.brandId);
                args[1] = new jo4("brand_name", this.fragment.brandName);
                Model model = checkableModel.model;
                args[2] = new jo4("model_id", model.getId());
                args[3] = new jo4("model_name", model.getText());
                navigator.d(R.id.action_selectModelsFragment_to_selectYearsFragment, pq2.c(args), null);
                return unit;
            default:
                ChipId chipId = (ChipId) obj;
                chipId.getClass();
                // AllChipId calls selectAll, ValueChipId calls selectValue and PairChipId calls
                // selectPair, each for the brand, with false as a flag. Any other ChipId goes to
                // sh1.h() and returns null instead of the unit.
                if (chipId.equals(AllChipId.INSTANCE)) {
                    this.fragment.getViewModel().filterManager.selectAll(this.fragment.brandId);
                } else if (chipId instanceof ValueChipId) {
                    this.fragment.getViewModel().filterManager.selectValue(this.fragment.brandId, false, ((ValueChipId) chipId).value);
                } else if (chipId instanceof PairChipId) {
                    this.fragment.getViewModel().filterManager.selectPair(this.fragment.brandId, ((PairChipId) chipId).first, ((PairChipId) chipId).second, false);
                } else {
                    sh1.h();
                    return null;
                }
                return unit;
        }
    }
}
