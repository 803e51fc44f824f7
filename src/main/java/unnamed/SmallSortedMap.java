/*
 * Keys must be Comparable, and both parts stay ordered. Lookups binary-search the list, then
 * consult the overflow map. Inserts go into the list at their sorted position and push its largest
 * entry into overflow when it is full, and removals from the list pull the smallest overflow entry
 * back in. This keeps every list key below every overflow key, so the list followed by the
 * overflow map gives all entries in order. Instances come from create, which fills the fields with
 * shared empty collections; with immutable set, clear, put and remove go through ensureMutable and
 * fail.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to 16 entries in a sorted list and the rest in an overflow tree map.
 */
public final class SmallSortedMap extends AbstractMap
{
    public static final int EMPTY_SIZE;
    public List smallEntries;
    public Map overflow;
    public boolean immutable;
    /**
     * Created lazily by entrySet and reused afterwards.
     */
    public volatile EntrySetView entrySetView;
    /**
     * Descending view of the overflow map, replaced together with overflow in getOverflowMap.
     */
    public Map descendingView;
    
    static
    {
        EMPTY_SIZE = 0;
    }
    
    public static SmallSortedMap create()
    {
        SmallSortedMap map = new SmallSortedMap();
        map.smallEntries = Collections.EMPTY_LIST;
        map.descendingView = map.overflow = Collections.EMPTY_MAP;
        return map;
    }
    
    /**
     * Returns the index of the key in the sorted list, or -(insertion point + 1) when absent.
     */
    public final int findIndex(Comparable key)
    {
        int size = this.smallEntries.size();
        int upper = size - 1;
        if (upper >= 0)
        {
            // Fast path for keys past the last entry
            int pos = key.compareTo(((SmallEntry) this.smallEntries.get(upper)).key);
            if (pos > 0)
            {
                // With keys [2, 5, 9] and key 10 the result is -(3 + 1) = -4, insertion point 3,
                // without any binary search.
                return -(size + 1);
            }
            if (pos == 0)
            {
                return upper;
            }
        }
        int lower = 0;
        while (lower <= upper)
        {
            // lower + upper stays tiny because putEntry caps the list at 16 entries.
            int mid = (lower + upper) / 2;
            int pos = key.compareTo(((SmallEntry) this.smallEntries.get(mid)).key);
            if (pos < 0)
            {
                upper = mid - 1;
            }
            else if (pos > 0)
            {
                lower = mid + 1;
            }
            else
            {
                return mid;
            }
        }
        // With keys [2, 5, 9] and key 6 the search ends with lower at 2, returning -3.
        return -(lower + 1);
    }
    
    public final void ensureMutable()
    {
        if (!this.immutable)
        {
            return;
        }
        // Any change to a map with immutable set is handed to KindDispatcher.throwUnsupported.
        KindDispatcher.throwUnsupported();
    }
    
    public final Map.Entry getEntry(int index)
    {
        return (Map.Entry) this.smallEntries.get(index);
    }
    
    @Override
    public final void clear()
    {
        ensureMutable();
        if (!this.smallEntries.isEmpty())
        {
            this.smallEntries.clear();
        }
        if (!this.overflow.isEmpty())
        {
            this.overflow.clear();
        }
    }
    
    @Override
    public final boolean containsKey(Object o)
    {
        Comparable key = (Comparable) o;
        return findIndex(key) >= 0 || this.overflow.containsKey(key);
    }
    
    public final Set getOverflowEntrySet()
    {
        return (Set) (this.overflow.isEmpty() ? Collections.EMPTY_SET : this.overflow.entrySet());
    }
    
    @Override
    public final Set entrySet()
    {
        if (this.entrySetView == null)
        {
            this.entrySetView = new EntrySetView(1, this);
        }
        return this.entrySetView;
    }
    
    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof SmallSortedMap))
        {
            return super.equals(other);
        }
        SmallSortedMap otherMap = (SmallSortedMap) other;
        int size = size();
        if (size != otherMap.size())
        {
            return false;
        }
        int selfEntries = this.smallEntries.size();
        if (selfEntries != otherMap.smallEntries.size())
        {
            // With different list sizes the split between list and overflow differs, so the
            // entries are compared as sets instead of by position.
            return entrySet().equals(otherMap.entrySet());
        }
        // Equal total and list sizes under the ordering rule mean positions line up, so entries
        // are compared pairwise.
        for (int i = 0; i < selfEntries; i++)
        {
            if (!getEntry(i).equals(otherMap.getEntry(i)))
            {
                return false;
            }
        }
        // Overflow is compared only when some entries live there.
        if (selfEntries != size)
        {
            return this.overflow.equals(otherMap.overflow);
        }
        return true;
    }
    
    public final SortedMap getOverflowMap()
    {
        ensureMutable();
        // The shared empty map from create becomes a TreeMap on first use, so overflow entries
        // iterate in ascending key order.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap))
        {
            TreeMap map = new TreeMap<>();
            this.overflow = map;
            this.descendingView = map.descendingMap();
        }
        return (SortedMap) this.overflow;
    }
    
    @Override
    public final Object get(Object o)
    {
        Comparable key = (Comparable) o;
        int index = findIndex(key);
        if (index >= 0)
        {
            return ((SmallEntry) this.smallEntries.get(index)).value;
        }
        return this.overflow.get(key);
    }
    
    public final Object putEntry(Comparable key, Object value)
    {
        ensureMutable();
        int index = findIndex(key);
        if (index >= 0)
        {
            return ((SmallEntry) this.smallEntries.get(index)).setValue(value);
        }
        ensureMutable();
        // The shared empty list from create is replaced by a 16-slot ArrayList before the first
        // insert.
        if (this.smallEntries.isEmpty() && !(this.smallEntries instanceof ArrayList))
        {
            this.smallEntries = new ArrayList<>(16);
        }
        int insertionPoint = -(index + 1);
        // An insertion point of 16 or more only arises with a full list and a key above all its
        // entries, so the entry goes straight to overflow.
        if (insertionPoint >= 16)
        {
            return getOverflowMap().put(key, value);
        }
        // A full list pushes its last entry into the overflow map
        if (this.smallEntries.size() == 16)
        {
            SmallEntry lastEntry = (SmallEntry) this.smallEntries.remove(15);
            getOverflowMap().put(lastEntry.key, lastEntry.value);
        }
        // With 16 entries and a key that sorts at index 3, the entry at index 15 first moves to
        // overflow, then the key goes in at 3, keeping the list at 16.
        this.smallEntries.add(insertionPoint, new SmallEntry(this, key, value));
        return null;
    }
    
    @Override
    public final int hashCode()
    {
        int size = this.smallEntries.size();
        int h = 0;
        for (int i = 0; i < size; i++)
        {
            h += ((SmallEntry) this.smallEntries.get(i)).hashCode();
        }
        // The hash is the sum of the list entry hashes plus the overflow map's hash.
        if (this.overflow.size() > 0)
        {
            return this.overflow.hashCode() + h;
        }
        return h;
    }
    
    public final Object removeArrayEntry(int index)
    {
        ensureMutable();
        Object removed = ((SmallEntry) this.smallEntries.remove(index)).value;
        if (!this.overflow.isEmpty())
        {
            // Refill the list with the smallest overflow entry
            Iterator it = getOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            // Appending at the end keeps the list sorted, since every overflow key exceeds every
            // list key.
            this.smallEntries.add(new SmallEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return removed;
    }
    
    @Override
    public final Object put(Object key, Object value)
    {
        return putEntry((Comparable) key, value);
    }
    
    @Override
    public final Object remove(Object o)
    {
        ensureMutable();
        Comparable key = (Comparable) o;
        int index = findIndex(key);
        if (index >= 0)
        {
            return removeArrayEntry(index);
        }
        // A key not found in the list is looked up in overflow, a step skipped when overflow is
        // empty.
        if (this.overflow.isEmpty())
        {
            return null;
        }
        return this.overflow.remove(key);
    }
    
    @Override
    public final int size()
    {
        int size = this.smallEntries.size();
        return this.overflow.size() + size;
    }
}
