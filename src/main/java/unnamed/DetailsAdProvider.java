/*
 * Supplies a value for a fragment when invoked: kind 0 gets an AuthSession from the fragment's
 * Koin container, and any other kind returns the fragment itself.
 */
package unnamed;

import ir.fentatra.cartech.presentation.ui.ads.adDetails.DetailsAdFragment;

public final class DetailsAdProvider implements kotlin.jvm.functions.Function0 {
    public final int $kind;
    public final DetailsAdFragment fragment;

    public DetailsAdProvider(DetailsAdFragment detailsAdFragment, int i) {
        this.$kind = i;
        this.fragment = detailsAdFragment;
    }

    @Override
    public final Object invoke() {
        // The kind is fixed at construction, so each instance always takes the same branch.
        switch ($kind) {
            case 0:
                return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.fragment).get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AuthSession.class), null, null);
            default:
                return this.fragment;
        }
    }
}
