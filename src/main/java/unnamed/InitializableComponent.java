/*
 * Component base that allows exactly one initialization: construction increments the host's
 * created count, initialize() runs onInitialize once and increments the initialized count, and
 * checkInitialized() rejects use before that.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(ComponentHost managedData) {
        super(managedData);
        host.createdCount++;
    }

    public final void checkInitialized() {
        if (initialized) {
            return;
        }
        ApiAssertions.illegalState("Not initialized");
    }

    public final void initialize() {
        if (!initialized) {
            // onInitialize runs before the count and flag change, so if it throws, the component
            // stays uninitialized and can be retried.
            onInitialize();
            host.initializedCount++;
            initialized = true;
        } else {
            ApiAssertions.illegalState("Can't initialize twice");
        }
    }

    public abstract void onInitialize();
}
