/*
 * Change operation that inserts every element of its list argument into the NodeApplier at
 * consecutive positions, starting from its int argument.
 */
package unnamed;

import java.util.List;

public final class ListIndexShiftOperation extends ChangeOperation {
    public static final ListIndexShiftOperation DEFAULT_INSTANCE = new ListIndexShiftOperation(0, 2, 1);

    @Override
    public final void applyToList(OperationArgs op, NodeApplier list, SlotEditor result, RememberTracker index, OperationContext opQuery) {
        int shiftOffset = ((IntHolder) op.get(0)).value;
        List items = (List) op.get(1);
        int length = items.size();

        // Element i goes to shiftOffset + i, so an offset of 3 with two items uses positions 3 and
        // 4. Each item is passed to insertDown and then insertUp, and an empty list inserts
        // nothing.
        for (int i = 0; i < length; ++i) {
            Object item = items.get(i);
            int index = shiftOffset + i;
            list.insertDown(index, item);
            list.insertUp(index, item);
        }
    }

    public ListIndexShiftOperation(int intArgs, int objectArgs, int mode) {
        super(intArgs, objectArgs, mode);
    }
}
