/*
 * When invoked, copies a new registry, key, saver, value and inputs onto a StateOwner. The owner's
 * entry is re-registered only if the registry instance or the key actually changed.
 */
package unnamed;

public final class StateUpdateCallable implements Function0 {
    public final StateOwner owner;
    public final ValueCodec state;
    public final AppState newState;
    public final String key;
    public final Object arg;
    public final Object[] args;

    public StateUpdateCallable(StateOwner saveableStateHolder, ValueCodec codec, AppState saveableStateRegistry, String str, Object obj, Object[] objArr) {
        this.owner = saveableStateHolder;
        this.state = codec;
        this.newState = saveableStateRegistry;
        this.key = str;
        this.arg = obj;
        this.args = objArr;
    }

    @Override
    public final Object invoke() {
        StateOwner saveableStateHolder = this.owner;
        boolean z = false;
        // The registry is compared by reference and the key by equality, and a change in either
        // sets z.
        if (saveableStateHolder.registry != this.newState) {
            saveableStateHolder.registry = this.newState;
            z = true;
        }
        if (!Intrinsics.areEqual(saveableStateHolder.key, this.key)) {
            saveableStateHolder.key = this.key;
            z = true;
        }
        // Saver, value and inputs are always overwritten but never trigger re-registration on
        // their own.
        saveableStateHolder.saver = this.state;
        saveableStateHolder.value = this.arg;
        saveableStateHolder.inputs = this.args;
        BillingPurchaseToken entry = saveableStateHolder.entry;
        // When no entry exists, nothing is re-registered even if the key changed, and the old
        // entry is unregistered and cleared before register runs.
        if (entry != null && z) {
            entry.unregister();
            saveableStateHolder.entry = null;
            saveableStateHolder.register();
        }
        return Unit.INSTANCE;
    }
}
