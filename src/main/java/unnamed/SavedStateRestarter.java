/*
 * Saved-state provider with two modes, chosen by constructor. Mode 0 wraps an activity and saves
 * an empty Bundle. Mode 1 keeps an insertion-ordered set of class names, registers itself with the
 * registry under a fixed key, and saves that set as a string list.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashSet;

public final class SavedStateRestarter implements SavedStateProvider {

    public final int kind;
    public final Object value;

    public SavedStateRestarter(DelegateActivity activity) {
        this.kind = 0;
        this.value = activity;
    }

    public SavedStateRestarter(SavedStateRegistry savedStateRegistry) {
        this.kind = 1;
        this.value = new LinkedHashSet();
        // Registration happens after both fields are assigned, so a saveState call made through
        // the registry already sees the set.
        savedStateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                Object value = this.value;
                Bundle bundle = new Bundle();
                ((DelegateActivity) value).getDelegate().getClass();
                return bundle;

            default:
                Bundle bundle2 = BundleBuilder.bundleOf(new ArgPair[0]);
                // The set keeps insertion order and holds no duplicates, so the saved list lists
                // each name once, in the order it was added.
                BundleValues.putStringList(bundle2, "classes_to_restore", CollectionUtils.toList((LinkedHashSet) this.value));
                return bundle2;
        }
    }
}
