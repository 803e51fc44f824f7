/*
 * A RandomAccess list that exposes the values array. Size and get read that array directly.
 * contains, indexOf and lastIndexOf turn away anything that is not a Buffer3 and pass the rest to
 * BaseList's search.
 */
package unnamed;

import java.util.RandomAccess;

public final class IndexedValueList extends BaseList implements RandomAccess {

    public final Buffer3[] values;
    public final int[] indexes;

    public IndexedValueList(Buffer3[] values, int[] indexes) {
        super(0);
        this.values = values;
        this.indexes = indexes;
    }

    @Override
    public final int getSize() {
        // The size is the length of values, so get accepts indices from 0 to length - 1.
        return this.values.length;
    }

    @Override
    public final boolean contains(Object element) {
        // null or an object of another type is reported absent without calling BaseList.
        if (!(element instanceof Buffer3)) {
            return false;
        }
        return super.contains((Buffer3) element);
    }

    @Override
    public final Object get(int i) {
        // There is no bounds check apart from the array's own, so an index out of range throws
        // ArrayIndexOutOfBoundsException.
        return this.values[i];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Buffer3)) {
            // Matches List's convention that -1 means not found, and is returned here for any
            // object that is not a Buffer3.
            return -1;
        }
        return super.indexOf((Buffer3) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Buffer3)) {
            return -1;
        }
        return super.lastIndexOf((Buffer3) o);
    }
}
