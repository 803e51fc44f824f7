/*
 * Value wrapper around a map of tags that compares and hashes by the map's contents, with a shared
 * EMPTY instance.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TagSet {
    
    /**
     * Shared empty instance, backed by an empty map.
     */
    public static final TagSet EMPTY = new TagSet(MapsKt.emptyMap());
    public final Map tags;

    public TagSet(Map map) {
        this.tags = map;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Null or any other type gives false, and two distinct TagSets whose maps are equal
        // compare equal.
        if (obj instanceof TagSet) {
            return Intrinsics.areEqual(this.tags, ((TagSet) obj).tags);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.tags.hashCode();
    }

    public final String toString() {
        return "Tags(tags=" + this.tags + ')';
    }
}
