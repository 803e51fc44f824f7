/*
 * Value object pairing a path list with an optional label. Equality, hashing and the string form
 * are all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DeferredFragmentIdentifier {

    public final List path;
    public final String label;

    public DeferredFragmentIdentifier(List path, String label) {
        this.path = path;
        this.label = label;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DeferredFragmentIdentifier) {
            DeferredFragmentIdentifier deferredFragmentIdentifier = (DeferredFragmentIdentifier) other;
            // path must be non-null because it is compared with equals. label may be null and is
            // compared null-safely, so two null labels match.
            return this.path.equals(deferredFragmentIdentifier.path) && Intrinsics.areEqual(this.label, deferredFragmentIdentifier.label);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is path's hash times 31 plus label's hash, with a null label counting as 0. For
        // example, a path hash of 2 and a null label give 62.
        int hashCode = this.path.hashCode() * 31;
        String str = this.label;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeferredFragmentIdentifier(path=");
        sb.append(this.path);
        sb.append(", label=");
        // Produces text like DeferredFragmentIdentifier(path=[a, b], label=null).
        return sb.append(this.label).append(')').toString();
    }
}
