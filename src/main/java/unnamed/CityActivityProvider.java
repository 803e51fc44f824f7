package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectCityFragment;

/**
 * Supplies the host activity of a SelectCityFragment when invoked. Both variants return
 * requireActivity(), so the variant value has no effect. requireActivity throws when the fragment
 * has no activity, so invoke needs an attached fragment.
 */
public final class CityActivityProvider implements Function0 {

    public final int variant;
    public final SelectCityFragment fragment;

    public CityActivityProvider(SelectCityFragment selectCityFragment, int i) {
        this.variant = i;
        this.fragment = selectCityFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FragmentActivity requireActivity = this.fragment.requireActivity();
                return requireActivity;
            default:
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                return requireActivity2;
        }
    }
}
