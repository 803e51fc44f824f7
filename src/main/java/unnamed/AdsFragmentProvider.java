/*
 * Returns one of three values tied to an ads fragment, picked by the case index fixed at
 * construction: the hosting activity, an AuthSession resolved from the fragment's Koin container,
 * or the fragment itself.
 */
package unnamed;

import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class AdsFragmentProvider implements Function0 {
    public final int caseIndex;
    public final AdsFragment fragment;

    public AdsFragmentProvider(AdsFragment adsFragment, int i) {
        this.caseIndex = i;
        this.fragment = adsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // requireActivity throws when the fragment is not attached to an activity.
                return this.fragment.requireActivity();
            case 1:
                AdsFragment adsFragment = this.fragment;
                return ComponentCallbackExtKt.getKoin(adsFragment).get(JvmClassMappingKt.getKotlinClass(AuthSession.class), null, null);
            default:
                return this.fragment;
        }
    }
}
