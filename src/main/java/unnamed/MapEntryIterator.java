/*
 * Iterates a Cache by index and serves as its own Map.Entry. next returns this object pointed at
 * the current index, and the entry methods read or write that slot through keyAt, valueAt and
 * setValueAt. canRemove marks that next has been called since the last remove, and entry access is
 * refused outside that window.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public boolean canRemove;
    public int index;
    public final Cache map;
    public int remaining;

    public MapEntryIterator(Cache map) {
        this.map = map;
        // remaining is the highest index next may reach. For a Cache of size 3 it is 2 with index
        // -1, so next yields indices 0, 1 and 2; an empty cache gives -1, so hasNext is false at
        // once.
        this.remaining = map.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this.canRemove) {
            boolean z = false;
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                if (Intrinsics.areEqual(entry.getKey(), this.map.keyAt(this.index))) {
                    if (Intrinsics.areEqual(entry.getValue(), this.map.valueAt(this.index))) {
                        z = true;
                    }
                }
            }
            return z;
        }
        Preconditions.throwUnsupported("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.canRemove) {
            return this.map.keyAt(this.index);
        }
        Preconditions.throwUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.canRemove) {
            return this.map.valueAt(this.index);
        }
        Preconditions.throwUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.remaining;
    }

    @Override
    public final int hashCode() {
        if (this.canRemove) {
            Object keyAt = this.map.keyAt(this.index);
            Object valueAt = this.map.valueAt(this.index);
            // Combines the key and value hashes with XOR, a null counting as 0, matching the
            // Map.Entry formula so that equal entries from other maps hash alike.
            return (keyAt != null ? keyAt.hashCode() : 0) ^ (valueAt != null ? valueAt.hashCode() : 0);
        }
        Preconditions.throwUnsupported("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // The same object is returned every time, so a caller still holding an earlier entry
            // sees the newest index instead.
            this.index++;
            this.canRemove = true;
            return this;
        }
        IllegalArgumentChecks.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            // Removal shifts later entries down, so index and remaining both step back: after
            // removing index 0 of 3, the next call to next reads the former index 1 at index 0.
            this.map.removeAt(this.index);
            this.index--;
            this.remaining--;
            this.canRemove = false;
            return;
        }
        IllegalArgumentChecks.throwIllegalState();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (this.canRemove) {
            return this.map.setValueAt(this.index, obj);
        }
        Preconditions.throwUnsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
