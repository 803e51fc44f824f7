/*
 * Presents a trie map as either its entry set (kind 0) or its key set (any other kind), answering
 * membership, iteration and size from the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends AbstractViewCollection implements MutableCollectionMarker {
    public final int kind;
    public final TrieMap map;

    public MapViewCollection(TrieMap trieMap, int i) {
        this.kind = i;
        this.map = trieMap;
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        TrieMap trieMap = this.map;
        switch (i) {
            case 0:
                boolean z = false;
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                // An entry matches when the map holds an equal value for its key. A null value
                // matches only when containsKey also finds the key, so a null from get alone is
                // not enough.
                Map.Entry entry = (Map.Entry) obj;
                Object value = trieMap.get(entry.getKey());
                if (value != null) {
                    z = value.equals(entry.getValue());
                } else if (entry.getValue() == null && trieMap.containsKey(entry.getKey())) {
                    z = true;
                }
                return z;
            default:
                return trieMap.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                TrieNode entryRoot = this.map.root;
                // Both views walk from the root with eight node iterators. Their tag, 0 for
                // entries and 1 for keys, follows the view's kind.
                NodeIterator[] entryIterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    entryIterators[i] = new TaggedNodeIterator(0);
                }
                return new TrieMapIterator(entryRoot, entryIterators);
            default:
                TrieNode keyRoot = this.map.root;
                NodeIterator[] keyIterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    keyIterators[i] = new TaggedNodeIterator(1);
                }
                return new TrieMapIterator(keyRoot, keyIterators);
        }
    }

    @Override
    public final int getSize() {
        int i = this.kind;
        TrieMap trieMap = this.map;
        switch (i) {
            case 0:
                trieMap.getClass();
                // Both views report the map's entry count, since each key belongs to exactly one
                // entry.
                return trieMap.count;
            default:
                trieMap.getClass();
                return trieMap.count;
        }
    }
}
