/*
 * One iterator with two behaviours, chosen by constructor. Mode 0 lazily drops the first count
 * elements of a SkipSequence's source. Mode 1 wraps each element of a plain iterator in an
 * IndexedItem that carries its position. remove always throws, since the view is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class SkipOrIndexIterator implements Iterator, ReadOnlyMarker {
    public final int mode;
    public final Iterator source;
    /**
     * Mode 0 uses this as the number of elements still to skip; mode 1 uses it as the next index,
     * starting at 0.
     */
    public int remaining;

    public SkipOrIndexIterator(SkipSequence iterable) {
        super();
        this.mode = 0;
        this.source = iterable.source.iterator();
        this.remaining = iterable.count;
    }

    public SkipOrIndexIterator(Iterator source) {
        super();
        this.mode = 1;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        int modeCopy = this.mode;
        Iterator sourceCopy;
        if (modeCopy == 0) {
            sourceCopy = this.source;

            // Skipping waits for the first hasNext or next call. A count of 2 over a, b, c
            // discards a and b and then yields c, and a count past the end leaves nothing.
            while (remaining > 0 && sourceCopy.hasNext()) {
                sourceCopy.next();
                remaining--;
            }

            return sourceCopy.hasNext();
        } else {
            return source.hasNext();
        }
    }

    @Override
    public final Object next() {
        int modeCopy = mode;
        Iterator sourceCopy;
        if (modeCopy == 0) {
            sourceCopy = source;

            while (remaining > 0 && sourceCopy.hasNext()) {
                sourceCopy.next();
                remaining--;
            }

            return sourceCopy.next();
        } else {
            int index = this.remaining;
            this.remaining = index + 1;
            // After Integer.MAX_VALUE the incremented index wraps negative, which reports an index
            // overflow instead of returning a negative position.
            if (index < 0) {
                BundleBuilder.throwIndexOverflow();
                throw null;
            } else {
                Object element = source.next();
                return new IndexedItem(index, element);
            }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
            case 1:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
