package unnamed;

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
        // Variant 0 looks up AuthSession from the fragment's scope on every call, with no caching
        // here. Any other variant returns the fragment itself.
        switch (variant) {
            case 0:
                KoinScope scopeFromActivity = KoinResolver.getScope(owner);
                KotlinClass kotlinClass = ClassReferences.kotlinClass(AuthSession.class);
                scopeFromActivity.getClass();
                return scopeFromActivity.get(kotlinClass, null, null);
            default:
                return owner;
        }
    }
}
