/*
 * Function object with two behaviours, chosen by kind, which the constructor used sets. Kind 0
 * records each l26 object read during a derived state calculation into c44 with the smallest value
 * of counter.a minus offset seen so far, and reports a read of the state itself. Kind 1 places
 * each item at its paired position after aligning its s with offset through the layout.
 */
package unnamed;

public final class StateSnapshotAction implements c92 {

    /**
     * 1 from the array constructor and 0 from the other one; invoke switches on it and casts
     * target, source and values to match.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final int offset;
    public final Object values;

    public StateSnapshotAction(os4[] target, ee5 source, int offset, int[] values) {
        this.kind = 1;
        this.target = target;
        this.source = source;
        this.offset = offset;
        this.values = values;
    }

    public StateSnapshotAction(ba1 target, p63 source, c44 values, int offset) {
        this.kind = 0;
        this.target = target;
        this.source = source;
        this.offset = offset;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj) {
        final yj6 result;
        switch (kind) {
            case 0:
                ba1 state = (ba1) target;
                p63 counter = (p63) source;
                c44 levels = (c44) values;
                // A read of the state being computed is reported through df.m and returns null
                // instead of yj6.a.
                if (obj != state) {
                    if (obj instanceof l26) {
                        // Keeps the minimum per object: with counter.a at 5 and offset 2, an
                        // object stored at 1 keeps 1, while one stored at 7 or not stored at all
                        // gets 3.
                        int i = counter.a - offset;
                        int index = levels.d(obj);
                        levels.g(Math.min(i, index >= 0 ? levels.c[index] : Integer.MAX_VALUE), obj);
                    }
                    result = yj6.a;
                } else {
                    df.m("A derived state calculation cannot read itself");
                    result = null;
                }
                return result;
            default:
                os4[] items = (os4[]) target;
                ee5 layout = (ee5) source;
                int[] positions = (int[]) values;
                ns4 scope = (ns4) obj;

                int length = items.length;

                int index = 0;
                // items and positions share one index, so positions must be at least as long as
                // items.
                while (index < length) {
                    final os4 item = items[index];
                    item.getClass();
                    item.s();
                    // The item's s is aligned with offset through layout.b.a, and the item is then
                    // placed at positions[index] with that aligned value.
                    int aligned = layout.b.a(item.s, offset);

                    final int position = positions[index];
                    ns4.e(scope, item, position, aligned);

                    index++;
                }
                return yj6.a;
        }
    }
}
