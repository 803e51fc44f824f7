/*
 * Exposes the keys of an IndexedMap as a live Set view: every query, removal and clear goes
 * straight to the map, so changes show up in both. Keys are read by position through keyAt over
 * 0..count-1, which is how hashCode and toArray walk them. Adding is refused because a key alone
 * carries no value to store.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final IndexedMap map;

    public MapKeySet(IndexedMap indexedMap) {
        this.map = indexedMap;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        IndexedMap indexedMap = this.map;
        // Follows the Set contract: the sets are equal when the sizes match and every element of
        // the other set is a key here.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        try {
            if (indexedMap.count == set.size() && indexedMap.containsAllKeys(set)) {
                return true;
            }
        } catch (NullPointerException | ClassCastException unused) {
            // keys that cannot be compared count as unequal
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        IndexedMap indexedMap = this.map;
        int i = 0;
        // Sums the key hashes with null counting as 0, the Set contract value, so it agrees with
        // any other Set holding the same keys; addition ignores order, so walking backward gives
        // the same sum.
        for (int i2 = indexedMap.count - 1; i2 >= 0; i2--) {
            Object obj = indexedMap.keyAt(i2);
            i += obj == null ? 0 : obj.hashCode();
        }
        return i;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new IndexIterator(this.map, 0);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        IndexedMap indexedMap = this.map;
        // indexOfKey gives a negative index for an absent key, in which case nothing is removed
        // and false is returned.
        int index = indexedMap.indexOfKey(obj);
        if (index >= 0) {
            indexedMap.removeAt(index);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.count;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        int i = this.map.count;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = this.map.keyAt(i2);
        }
        return objArr;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        int i = this.map.count;
        // Allocates a new array of the same component type only when the given one is too small
        // for count keys.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = this.map.keyAt(i2);
        }
        // When the given array has room to spare, the slot right after the last key is set to null
        // as Collection.toArray requires; for example, 3 keys copied into an array of length 5
        // null out index 3.
        if (objArr.length <= i) {
            return objArr;
        }
        objArr[i] = null;
        return objArr;
    }
}
