/*
 * Insertion-ordered map that can be frozen: put, putAll, remove and clear first check the mutable
 * flag and call Errors.unsupported when it is false. The shared EMPTY instance is frozen, and copy
 * returns a mutable map. put and putAll reject null keys and values, and equals and hashCode
 * compare byte[] values by content, so maps holding equal arrays in distinct objects match.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SafeLinkedMap extends LinkedHashMap {
    public static final SafeLinkedMap EMPTY;
    public boolean mutable;

    static {
        // The no-arg constructor sets mutable to true, so freezing must come after it.
        SafeLinkedMap safeLinkedMap = new SafeLinkedMap();
        EMPTY = safeLinkedMap;
        safeLinkedMap.mutable = false;
    }

    public SafeLinkedMap() {
        this.mutable = true;
    }

    /**
     * Byte arrays hash by content over their full length, with a result of 0 mapped to 1;
     * EnumValue goes to Errors.unsupported and yields 0 if that returns; everything else uses its
     * own hashCode, so null throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            int length = bArr.length;
            int hash = ByteArrays.hash(length, bArr, 0, length);
            return hash == 0 ? 1 : hash;
        }
        if (!(obj instanceof EnumValue)) {
            return obj.hashCode();
        }
        Errors.unsupported();
        return 0;
    }

    public final SafeLinkedMap copy() {
        if (isEmpty()) {
            return new SafeLinkedMap();
        }
        SafeLinkedMap safeLinkedMap = new SafeLinkedMap(this);
        safeLinkedMap.mutable = true;
        return safeLinkedMap;
    }

    public final void checkMutable() {
        if (this.mutable) {
            return;
        }
        Errors.unsupported();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // Empty maps return Collections.emptySet() rather than the live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Map map = (Map) obj;
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // Only a byte[] on both sides is compared element by element; any other pair uses
            // value.equals.
            if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            } else if (!value.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        // Sums key hash XOR value hash over all entries, so entry order does not matter: key hash
        // 5 and value hash 3 contribute 6.
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyHash = hashOf(entry.getKey());
            i += hashOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before anything is copied, so a null anywhere leaves this map
        // unchanged.
        for (Object obj : map.keySet()) {
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * Leaves mutable false; copy sets it afterwards, while other callers get a frozen map.
     */
    public SafeLinkedMap(Map map) {
        super(map);
    }
}
