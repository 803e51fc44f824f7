/*
 * Append-only queue of hj4 entries with two side buffers: each entry reserves a number of int
 * slots in B (its a field) and of Object slots in D (its b field). U appends an entry and grows
 * storage as needed, S runs every entry in order, then R empties the queue. A, C and E count the
 * entries, ints and objects in use.
 */
package unnamed;

import java.util.Arrays;

public final class kj4 extends pq2 {
    public int A;
    public int C;
    public int E;
    public hj4[] z = new hj4[16];
    public int[] B = new int[16];
    public Object[] D = new Object[16];

    public final void R() {
        this.A = 0;
        this.C = 0;
        // Object slots are nulled so the queue stops referencing them; int slots are simply
        // reused.
        Arrays.fill(this.D, 0, this.E, (Object) null);
        this.E = 0;
    }

    public final void S(ap sink, nx5 m, g85 method, ij4 callback) {
        // On an empty queue the loop is skipped, but R still runs.
        if (!T()) {
            jy cursor = new jy(3, this);
            kj4 list = (kj4) cursor.e;
            while (true) {
                hj4 chunk = list.z[cursor.b];
                fb2 selector = chunk.b(cursor);
                try {
                    chunk.a(cursor, sink, m, method, callback);
                } catch (Throwable t) {
                    if (callback != null) {
                        w37.z(t, new jx(selector, m, callback, 14));
                    }
                    throw t;
                }
                int index = cursor.b;
                int count = list.A;
                if (index >= count) {
                    break;
                }
                hj4 next = list.z[index];
                // c and d advance by the int and object counts of the entry at the cursor's
                // position; for example, after an entry with 2 ints and 1 object they are 2 and 1.
                cursor.c += next.a;
                cursor.d += next.b;
                index++;
                cursor.b = index;
                if (index >= count) {
                    break;
                }
            }
        }
        R();
    }

    public final boolean T() {
        return this.A == 0;
    }

    // Grows each backing array when the new entry does not fit, by at most 1024 slots per step.
    public final void U(hj4 chunk) {
        int count = this.A;
        hj4[] nodes = this.z;
        int nodesLength = nodes.length;
        if (count == nodesLength) {
            // A full array of 16 grows to 32; one of 2048 grows by only 1024, to 3072.
            hj4[] grownNodes = new hj4[(count > 1024 ? 1024 : count) + count];
            System.arraycopy(nodes, 0, grownNodes, 0, count);
            this.z = grownNodes;
        }
        int intCount = this.C;
        int intArgs = chunk.a;
        int objectArgs = chunk.b;
        int requiredInts = intCount + intArgs;
        int[] ints = this.B;
        int intsLength = ints.length;
        if (requiredInts > intsLength) {
            int newSize = (intsLength > 1024 ? 1024 : intsLength) + intsLength;
            int[] destination = new int[newSize >= requiredInts ? newSize : requiredInts];
            zp.h0(0, 0, intsLength, ints, destination);
            this.B = destination;
        }
        int requiredObjects = this.E + objectArgs;
        Object[] objects = this.D;
        int objectsLength = objects.length;
        if (requiredObjects > objectsLength) {
            int newSize = (objectsLength <= 1024 ? objectsLength : 1024) + objectsLength;
            Object[] grownObjects = new Object[newSize >= requiredObjects ? newSize : requiredObjects];
            System.arraycopy(objects, 0, grownObjects, 0, objectsLength);
            this.D = grownObjects;
        }
        this.z[this.A++] = chunk;
        this.C += chunk.a;
        this.E += objectArgs;
    }
}
