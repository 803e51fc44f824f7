/*
 * A values view over one of three backings chosen by kind: 0 is a MultiValueMap whose per-key
 * collections are flattened, 1 is a LazyMap, and 2 or any other value is an AbstractMap. Each
 * method switches on kind to reach the backing directly or falls back to AbstractCollection's
 * iterator-based default. For the AbstractMap case, remove, removeAll and retainAll first try the
 * iterator default; if the iterator cannot remove, they fall back to removing entries by key.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValueCollection extends AbstractCollection {
    public final int kind;
    /**
     * Backing map, cast in each method to the type kind selects.
     */
    public final Object source;

    /**
     * Always selects the AbstractMap behaviour.
     */
    public MapValueCollection(AbstractMap abstractMap) {
        this.kind = 2;
        this.source = abstractMap;
    }

    /**
     * The caller must pass a source whose type matches kind, or the first call casts wrongly.
     */
    public MapValueCollection(int i, Serializable serializable) {
        this.kind = i;
        this.source = serializable;
    }

    @Override
    public final void clear() {
        int i = this.kind;
        Object object = this.source;
        switch (i) {
            case 0: 
                ((MultiValueMap)object).clear();
                return;
            case 1: 
                ((LazyMap)object).clear();
                return;
        }
        ((AbstractMap)object).clear();
    }

    @Override
    public boolean contains(Object object) {
        Object object2 = this.source;
        switch (this.kind) {
            default: {
                return super.contains(object);
            }
            case 2: {
                return ((AbstractMap)object2).containsValue(object);
            }
            case 0: {
                for (Collection collection : (Collection<Collection>) ((MultiValueMap)object2).asMap().values()) {
                    if (collection.contains(object)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            default: {
                // Kinds other than 2 fall back to size() == 0.
                return super.isEmpty();
            }
            case 2: 
        }
        return ((AbstractMap)this.source).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        int n = this.kind;
        Object object = this.source;
        switch (n) {
            default: {
                Iterator iterator = ((AbstractMap)object).entrySet().iterator();
                return new EntryValueIterator(iterator);
            }
            case 1: {
                LazyMap lazyMap = (LazyMap)object;
                Map map = lazyMap.backingMap();
                if (map != null) {
                    return map.values().iterator();
                }
                return new LazyMapIterator(lazyMap, 2);
            }
            case 0: 
        }
        return new MultiValueIterator((MultiValueMap)object);
    }

    @Override
    public boolean remove(Object object) {
        int n = this.kind;
        Object object2 = this.source;
        switch (n) {
            default: {
                return super.remove(object);
            }
            case 2: 
        }
        Map map = (AbstractMap)object2;
        boolean bl;
        try {
            bl = super.remove(object);
        }
        catch (UnsupportedOperationException unsupportedOperationException) {
            // Fall back to removing the first entry holding the value
            Iterator iterator = map.entrySet().iterator();
            Map.Entry entry;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                entry = (Map.Entry)iterator.next();
            } while (!ObjectsUtil.equal(object, entry.getValue()));
            map.remove(entry.getKey());
            bl = true;
        }
        return bl;
    }

    @Override
    public boolean removeAll(Collection collection) {
        int n = this.kind;
        Object object2 = this.source;
        switch (n) {
            default: {
                return super.removeAll(collection);
            }
            case 2: 
        }
        Map map = (AbstractMap)object2;
        boolean bl;
        try {
            // Throws NullPointerException on a null argument before anything is removed.
            collection.getClass();
            bl = super.removeAll(collection);
        }
        catch (UnsupportedOperationException unsupportedOperationException) {
            // Collects every key whose value is in the argument, so with {a=1, b=2, c=1},
            // removeAll([1]) removes a and c.
            HashSet keys = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            bl = map.keySet().removeAll(keys);
        }
        return bl;
    }

    @Override
    public boolean retainAll(Collection collection) {
        int n = this.kind;
        Object object2 = this.source;
        switch (n) {
            default: {
                return super.retainAll(collection);
            }
            case 2: 
        }
        Map map = (AbstractMap)object2;
        boolean bl;
        try {
            // Same null check as removeAll.
            collection.getClass();
            bl = super.retainAll(collection);
        }
        catch (UnsupportedOperationException unsupportedOperationException) {
            // Keeps only the keys whose values are in the argument; {a=1, b=2} with retainAll([1])
            // leaves a.
            HashSet keys = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            bl = map.keySet().retainAll(keys);
        }
        return bl;
    }

    @Override
    public final int size() {
        Object object = this.source;
        switch (this.kind) {
            default: {
                return ((AbstractMap)object).size();
            }
            case 1: {
                return ((LazyMap)object).size();
            }
            case 0: 
        }
        return ((MultiValueMap)object).totalSize;
    }
}
