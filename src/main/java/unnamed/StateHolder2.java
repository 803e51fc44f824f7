/*
 * Manages saved state under the single fixed key "payment_success". getStateFlow returns a cached
 * StateFlowHolder for that key, creating it on the first call from any stored value. clearState
 * removes the key from every backing map of storage and from the local cache, then detaches the
 * holder. The entries cache and storage's values, providers and flows maps all refer to the same
 * key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateHolder2 {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final ActionDialogBinding storage;

    public StateHolder2() {
        this.storage = new ActionDialogBinding(EmptyMap.EMPTY);
    }

    public final StateFlowHolder getStateFlow() {
        ActionDialogBinding storage = this.storage;
        Map flows = (LinkedHashMap) storage.flows;
        LinkedHashMap values = (LinkedHashMap) storage.values;
        // If storage.flows already holds the key, Preconditions.fail is called instead of creating
        // a holder.
        if (!flows.containsKey("payment_success")) {
            Object holder = entries.get("payment_success");

            // The first call creates and caches a holder, seeded with the stored value when one
            // exists. Later calls return that same holder, so every caller shares it.
            if (holder == null) {
                if (values.containsKey("payment_success")) {
                    StateFlowHolder localHolder = new StateFlowHolder(values.get("payment_success"));
                    holder = localHolder;
                    localHolder.key = "payment_success";
                    localHolder.handle = this;
                } else {
                    StateFlowHolder localHolder = new StateFlowHolder();
                    localHolder.key = "payment_success";
                    localHolder.handle = this;
                    holder = localHolder;
                }

                entries.put("payment_success", holder);
            }
            return (StateFlowHolder) holder;
        }

        Preconditions.fail("StateFlow and LiveData are mutually exclusive for the same key. Please use either 'getMutableStateFlow' or 'getLiveData' for key 'payment_success', but not both.");
        return null;
    }

    public final Object clearState() {
        ActionDialogBinding storage = this.storage;
        storage.getClass();
        // Returns the value previously stored under the key, or null when there was none.
        Object oldValue = ((LinkedHashMap) storage.values).remove("payment_success");
        ((LinkedHashMap) storage.providers).remove("payment_success");
        ((LinkedHashMap) storage.flows).remove("payment_success");
        // Nulling the handle detaches the removed holder from this object. A later getStateFlow
        // call builds a fresh holder.
        StateFlowHolder existing = (StateFlowHolder) entries.remove("payment_success");
        if (existing != null) {
            existing.handle = null;
        }
        return oldValue;
    }

    public StateHolder2(StateSource source) {
        this.storage = new ActionDialogBinding(source);
    }
}
