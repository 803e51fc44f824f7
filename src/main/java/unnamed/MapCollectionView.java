/*
 * Exposes a LazyMap as a live Set view, either its entries or its keys. Each lookup, iteration or
 * removal first asks the map for a delegate and, when one exists, forwards to that map's own entry
 * set or key set. Otherwise it works on the LazyMap's arrays and table. clear and size act on the
 * whole map in both views, so clearing the key view empties the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// viewKind 0 is the entry set, any other value the key set
public final class MapCollectionView extends AbstractSet {
    public final int viewKind;
    public final LazyMap map;

    public MapCollectionView(LazyMap map, int viewKind) {
        super();
        this.viewKind = viewKind;
        this.map = map;
    }

    @Override
    public final void clear() {
        switch (viewKind) {
            case 0:
                map.clear();
                break;
            default:
                map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object o) {
        boolean z;
        int viewKind = this.viewKind;
        LazyMap lazyMap = this.map;
        switch (viewKind) {
            case 0:
                // When the map reports a delegate, that map's entry set answers; otherwise the key
                // is looked up in the compact arrays.
                Map map = lazyMap.delegateOrNull();
                if (map != null) {
                    return map.entrySet().contains(o);
                }
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    int e = lazyMap.indexOf(entry.getKey());
                    // An entry matches only if its key is present and the value at that index
                    // equals the entry's value. Objects that are not entries are never contained.
                    z = e != -1 && ObjectsUtil.equal(lazyMap.valueArray()[e], entry.getValue());
                } else {
                    z = false;
                }
                return z;
            default:
                return lazyMap.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        LazyMap lazyMap = this.map;
        switch (viewKind) {
            case 0:
                Map map = lazyMap.delegateOrNull();
                // The entry view passes mode 1 and the key view mode 0 to LazyMapIterator when no
                // delegate exists.
                return map != null ? map.entrySet().iterator() : new LazyMapIterator(lazyMap, 1);
            default:
                Map map2 = lazyMap.delegateOrNull();
                return map2 != null ? map2.keySet().iterator() : new LazyMapIterator(lazyMap, 0);
        }
    }

    @Override
    public final boolean remove(Object o) {
        boolean z = false;
        int viewKind = this.viewKind;
        LazyMap lazyMap = this.map;
        switch (viewKind) {
            case 0:
                Map map = lazyMap.delegateOrNull();
                if (map != null) {
                    return map.entrySet().remove(o);
                }
                // Only Map.Entry objects can be removed from the entry view; any other object
                // gives false.
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                // When needsAllocation reports true, the call returns false before touching the
                // table.
                if (lazyMap.needsAllocation()) {
                    return false;
                }
                int k = lazyMap.hashMask();
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object obj = lazyMap.table;
                Objects.requireNonNull(obj);
                // The pair is removed only if both key and value match; -1 means no match, and the
                // map is then left unchanged.
                int u = SqlExecutor.removeEntry(key, value, k, obj, lazyMap.entryArray(), lazyMap.keyArray(), lazyMap.valueArray());
                if (u == -1) {
                    return false;
                }
                // On a hit, moveLastEntry fills the freed index, the count drops by one and
                // metadata grows by 32, keeping the arrays and counters in step with the removal.
                lazyMap.moveLastEntry(u, k);
                lazyMap.count--;
                lazyMap.metadata += 32;
                return true;
            default:
                Map map2 = lazyMap.delegateOrNull();
                if (map2 != null) {
                    return map2.keySet().remove(o);
                }
                // removeKey returns the NOT_FOUND marker when the key is absent, so any other
                // result means a key was removed.
                if (lazyMap.removeKey(o) != LazyMap.NOT_FOUND) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final int size() {
        // Both views have the map's entry count as their size, since each entry has exactly one
        // key.
        switch (viewKind) {
            case 0:
                return map.size();
            default:
                return map.size();
        }
    }
}
