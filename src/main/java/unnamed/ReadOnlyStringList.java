/*
 * Read-only List view over a StringListSource. Size, element access and iteration are delegated to
 * the source, with the source's iterators wrapped in local iterator types. Adding elements is
 * rejected. copy returns the same object, and snapshot returns an unmodifiable view of the
 * source's backing elements.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements SnapshotList, RandomAccess {

    public final StringListSource source;

    public ReadOnlyStringList(StringListSource source) {
        this.source = source;
    }

    @Override
    public final void addElement(ByteString2 value) {
        // Adding through this interface is refused. AbstractList's own add, set and remove also
        // throw UnsupportedOperationException unless overridden.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator iterator() {
        KeyIterator keyIterator = new KeyIterator();
        keyIterator.keys = this.source.iterator();
        return keyIterator;
    }

    @Override
    public final SnapshotList copy() {
        // This returns the view itself rather than a copy, so later changes in the source show
        // through the result as well.
        return this;
    }

    @Override
    public final List snapshot() {
        // unmodifiableList wraps rather than copies, so the result reflects later changes to
        // source.elements.
        return Collections.unmodifiableList(this.source.elements);
    }

    @Override
    public final ListIterator listIterator(int i) {
        StringListIterator listIterator = new StringListIterator();
        listIterator.delegate = this.source.listIterator(i);
        return listIterator;
    }

    @Override
    public final Object getRawElement(int i) {
        // This returns the stored element without a cast, whereas get casts to String and throws
        // ClassCastException for any element that is not a String.
        return this.source.elements.get(i);
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public final Object get(int i) {
        return (String) this.source.get(i);
    }
}
