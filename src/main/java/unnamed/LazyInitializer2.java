package unnamed;

import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/**
 * The profile screen's injected dependencies, looked up in Koin on first use: kind 0 the auth
 * session, kind 1 the profile view model.
 */
public final class LazyInitializer2 implements Function0 {
    public final ProfileFragment fragment;
    public final int kind;

    public LazyInitializer2(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return KoinJavaComponent.get(AuthSession.class);
        }
        return KoinJavaComponent.get(ProfileViewModel.class);
    }
}
