package unnamed;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationMilageStatusFragment;

import kotlin.jvm.functions.Function0;

/**
 * Built copy of DependencyProvider (one Function0 for many call sites, picked by kind): only the
 * kinds whose screens are in the build. 3: the mileage step's activity (the owner of the wizard's
 * shared view model). 22: the payment status screen's activity (the wizard's view model).
 */
public final class DependencyProvider implements Function0 {
    public final int kind;
    public final Object target;

    public DependencyProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                return ((AdCreationMilageStatusFragment) target).requireActivity();
            case 2:
                // The body step's activity (the owner of the wizard's shared view model).
                return ((ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationBodyFragment) target).requireActivity();
            case 4:
                // ad wizard, sale step: the activity (the owner of the wizard's shared view model).
                return ((ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSaleInformationFragment) target).requireActivity();
            case 17:
                // wizard gallery area: the gallery picker's activity (the wizard's shared view model).
                return ((ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment) target).requireActivity();
            case 22:
                return ((ir.fentatra.cartech.presentation.ui.add_ad.adCreation.NeedToPaymentStatusFragment) target).requireActivity();
            default:
                throw new IllegalArgumentException("DependencyProvider kind " + kind);
        }
    }
}
