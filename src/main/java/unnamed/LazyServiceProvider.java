/*
 * Lazily supplies a dependency from a service container: invoke looks up one of two types
 * according to the variant fixed at construction.
 */
package unnamed;

public final class LazyServiceProvider implements Function0 {
    public final int variant;
    public final ServiceContainer serviceContainer;

    public LazyServiceProvider(ServiceContainer serviceContainer, int i) {
        this.variant = i;
        this.serviceContainer = serviceContainer;
    }

    @Override
    public final Object invoke() {
        // variant 0 resolves the CarRepository, any other value the AuthSession
        switch (this.variant) {
            case 0:
                // The scope is resolved again on every call; this object keeps no result.
                return CastJson.resolveScope(this.serviceContainer).get(ClassReferences.classOf(CarRepository.class), null, null);
            default:
                return CastJson.resolveScope(this.serviceContainer).get(ClassReferences.classOf(AuthSession.class), null, null);
        }
    }
}
