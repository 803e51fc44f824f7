package unnamed;

import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The owners of AddAdFragment's view models, by kind: 0 the fragment itself (the list's
 * AddAdViewModel, shared with its pages), 1 and 2 the activity (the shared ads view model and the
 * notifications view model, which UserNotificationsFragment shares), 3 the Koin scope's auth
 * session.
 */
public final class AddAdOwnerHolder implements Function0 {
    public final AddAdFragment fragment;
    public final int kind;

    public AddAdOwnerHolder(AddAdFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment;
            case 1:
            case 2:
                return fragment.requireActivity();
            default:
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AuthSession.class), null, null);
        }
    }
}
