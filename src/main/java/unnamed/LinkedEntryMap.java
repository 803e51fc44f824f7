/*
 * Insertion-ordered map kept as a doubly linked list of LinkedEntry nodes, with head and tail
 * pointers. put appends new keys at the tail and leaves existing keys untouched. iterator builds
 * an EntryIterator from the tail and head and records it in a weak map. equals, hashCode and
 * toString all walk the entries through that iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LinkedEntryMap implements Iterable {
    public LinkedEntry head;
    public LinkedEntry tail;
    /**
     * Weak keys let handed-out iterators be collected once callers drop them. The stored value is
     * FALSE.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    /**
     * Searches linearly from the head. A matching key returns its current value without replacing
     * it, so put("a", 2) after put("a", 1) returns 1 and keeps 1. A new key returns null.
     */
    public final Object put(Object key, Object value) {
        LinkedEntry last;
        LinkedEntry current = this.head;
        while (true) {
            last = null;
            if (current != null) {
                if (current.key.equals(key)) {
                    break;
                }
                current = current.next;
            } else {
                break;
            }
        }
        if (current != null) {
            return current.value;
        }
        LinkedEntry entry = new LinkedEntry(key, value);
        this.size++;
        LinkedEntry tail = this.tail;
        if (tail != null) {
            last = tail;
        }
        // In an empty list the new entry becomes both head and tail. Otherwise it is linked after
        // the old tail.
        if (last == null) {
            this.head = entry;
            this.tail = entry;
        } else {
            last.next = entry;
            entry.prev = this.tail;
            this.tail = entry;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap linkedEntryMap = (LinkedEntryMap) obj;
        // Maps of different sizes are unequal at once. Otherwise entries are compared pairwise in
        // iteration order, so the same pairs in a different order are unequal.
        if (this.size != linkedEntryMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = linkedEntryMap.iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                break;
            }
            EntryIterator otherEntryIterator = (EntryIterator) otherIt;
            if (!otherEntryIterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Object next = otherEntryIterator.next();
            if (entry == null && next != null || entry != null && !entry.equals(next)) {
                return false;
            }
        }
        // The maps are equal only if both iterators run out together.
        return !((EntryIterator) it).hasNext() && !((EntryIterator) otherIt).hasNext();
    }

    @Override
    public final int hashCode() {
        // Sums the entry hashes, so the order of entries does not change hashCode, even though it
        // does change equals.
        Iterator it = iterator();
        int i = 0;
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                return i;
            }
            i += ((Map.Entry) entryIterator.next()).hashCode();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        LinkedEntry linkedEntry = this.head;
        LinkedEntry lastEntry = this.tail;
        EntryIterator entryIterator = new EntryIterator();
        entryIterator.cursor = lastEntry;
        entryIterator.end = linkedEntry;
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    @Override
    public final String toString() {
        // Entries are joined by ", " inside square brackets. An empty map gives "[]".
        StringBuilder builder = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (entryIterator.hasNext()) {
                builder.append(((Map.Entry) entryIterator.next()).toString());
                if (entryIterator.hasNext()) {
                    builder.append(", ");
                }
            } else {
                return builder.append("]").toString();
            }
        }
    }
}
