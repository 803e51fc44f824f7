/*
 * Supplies a value for OtpVerificationFragment on demand: variant 0 resolves an AuthSession from
 * the fragment's Koin scope, and any other variant returns the fragment itself.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class LazyProvider implements Function0 {
    public final int variant;
    public final OtpVerificationFragment owner;

    public LazyProvider(OtpVerificationFragment otpVerificationFragment, int i) {
        this.variant = i;
        this.owner = otpVerificationFragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        OtpVerificationFragment owner = this.owner;
        switch (variant) {
            case 0:
                Scope scopeFromActivity = AndroidKoinScopeExtKt.getKoinScope(owner);
                KClass kotlinClass = JvmClassMappingKt.getKotlinClass(AuthSession.class);
                scopeFromActivity.getClass();
                // No qualifier or parameters are passed, so the scope's default AuthSession
                // definition is used.
                return scopeFromActivity.get(kotlinClass, null, null);
            default:
                return owner;
        }
    }
}
