package unnamed;

import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;

public final class AdsFragmentProvider implements NoArgFunction {
    public final int caseIndex;
    public final AdsFragment fragment;

    public AdsFragmentProvider(AdsFragment adsFragment, int i) {
        this.caseIndex = i;
        this.fragment = adsFragment;
    }

    @Override
    public final Object invoke() {
        // caseIndex selects the result. 0 gives the host activity, 1 gives the AuthSession
        // resolved through Koin, and any other value gives the fragment.
        switch (this.caseIndex) {
            case 0:
                return this.fragment.requireActivity();
            case 1:
                AdsFragment adsFragment = this.fragment;
                return KoinResolver.koinOf(adsFragment).get(ClassReferences.of(AuthSession.class), null, null);
            default:
                return this.fragment;
        }
    }
}
