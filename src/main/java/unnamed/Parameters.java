/*
 * Immutable-style wrapper around a string-keyed map. Equality and hashing delegate to the map, and
 * iteration yields key/value pairs instead of map entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class Parameters implements Iterable, IterableMarker {
    /**
     * Shared instance backed by an empty map.
     */
    public static final Parameters EMPTY = new Parameters(EmptyMap.INSTANCE);
    public final Map entries;

    public Parameters(Map entries) {
        this.entries = entries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two Parameters are equal when their maps are equal by content, regardless of map type.
        return (obj instanceof Parameters) && Intrinsics.areEqual(this.entries, ((Parameters) obj).entries);
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        Set entrySet = this.entries.entrySet();
        // A snapshot list is built on each iteration, so the returned iterator does not reflect
        // later map changes and cannot remove entries.
        ArrayList pairs = new ArrayList(entrySet.size());
        for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
            String key = (String) entry.getKey();
            // Each entry becomes ArgPair(key, value); a null value becomes ArgPair(key, null).
            pairs.add(new ArgPair(key, entry.getValue()));
        }
        return pairs.iterator();
    }

    public final String toString() {
        return "Parameters(entries=" + this.entries + ")";
    }
}
