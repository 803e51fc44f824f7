/*
 * Lazy supplier for DetailsCarFragment: kind 0 resolves an AuthSession from the fragment's Koin
 * container on each invoke, and any other kind returns the fragment itself.
 */
package unnamed;

import ir.fentatra.cartech.presentation.ui.price.DetailsCarFragment;

public final class DetailsCarLazy implements Function0 {
    public final int kind;
    public final DetailsCarFragment fragment;

    public DetailsCarLazy(DetailsCarFragment detailsCarFragment, int i) {
        this.kind = i;
        this.fragment = detailsCarFragment;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each kind-0 call goes back to the resolver.
        switch (this.kind) {
            case 0:
                return KoinResolver.getKoin(this.fragment).resolve(ClassReferences.kotlinClass(AuthSession.class), null, null);
            default:
                return this.fragment;
        }
    }
}
