/*
 * Holds an ordered list of values and finds one by type through findValue, which tries the value
 * at a moving cursor first and falls back to a scan. Equality, hash and text use only the list,
 * never the cursor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefinitionParameters {
    public final List values;
    public int index;

    public DefinitionParameters(int i, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        // When bit 1 of i is set, the given list is ignored and a new empty list is used, so
        // findValue then returns null.
        boolean z = (i & 1) != 0;
        this.values = z ? arrayList2 : arrayList;
    }

    public Object findValue(kb3 kClass) {
        kClass.getClass();
        List list = this.values;
        if (!list.isEmpty()) {
            Object obj = list.get(this.index);
            if (!((lh0) kClass).d(obj)) {
                obj = null;
            }
            if (obj == null) {
                obj = null;
            }
            if (obj != null) {
                // The cursor advances after a hit only while it is below pq2.s(list).
                if (this.index < pq2.s(list)) {
                    this.index++;
                }
                return obj;
            }
            // On a miss at the cursor, the list is scanned from the start and the first match is
            // returned without moving the cursor. For example, with values ["a", 5], cursor 0 and
            // a request for 5's type, "a" fails and the scan returns 5.
            Iterator it = list.iterator();
            Object match;
            do {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
            } while (!((lh0) kClass).d(match));
            if (match == null) {
                return null;
            }
            return match;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefinitionParameters)) {
            return false;
        }
        if (!l73.c(this.values, ((DefinitionParameters) obj).values)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.values.hashCode() * 31;
    }

    public final String toString() {
        return "DefinitionParameters" + kj0.A0(this.values);
    }
}
