/*
 * Exposes the entries of a vp as a java.util.Collection that can read and remove but never add.
 * Lookups go through the list's a method, which gives an index, or a negative number when the
 * element is absent. Element i is read with k(i) and removed with i(i), and t is the size. Every
 * change made through the view acts on the list itself.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ListCollectionView
        implements
        Collection {
    public final vp list;

    public ListCollectionView(
            vp list
    ) {
        this.list = list;
    }

    @Override
    public final boolean add(Object element) {
        // Any add attempt throws, so the view can only shrink the list.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return
                this.list.a(
                        element
                ) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // Stops at the first element that is missing; an empty argument returns true.
        Iterator it =
                elements.iterator();
        while (
                it.hasNext()) {
            Object next = it.next();
            if (!contains(
                    next
            )) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final Iterator iterator() {


        return new rp(this.list, 1);
    }

    @Override
    public final boolean remove(Object element) {
        xv5 map = this.list;
        int index = map.a(element);
        // Removes at most one entry, the one at the index that a reports.
        if (
                index >= 0) {
            map.i(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean removed =
                false;
        xv5 map = this.list;
        int size = map.t;
        int i = 0;
        // i is not advanced after a removal, so the element that then sits at index i is tested
        // next. For example, with [a, b, c] and {b}: i 0 keeps a, i 1 removes b, c is then tested
        // at index 1 and kept, and the loop ends at size 2.
        while (
                i < size) {
            if (
                    elements.contains(map.k(i))) {
                map.i(i);
                size--;
                removed = true;
            } else {
                i++;
            }
        }
        return removed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        boolean removed =
                false;
        xv5 map = this.list;
        int size = map.t;
        int i = 0;
        while (
                i < size) {
            // Mirrors removeAll with the test inverted: it keeps only elements found in the
            // argument, and the result reports whether anything was removed.
            if (!elements.contains(map.k(i))) {
                map.i(i);
                size--;
                removed = true;
            } else {
                i++;
            }
        }
        return removed;
    }

    @Override
    public final int size() {
        return this.list.t;
    }

    @Override
    public final Object[] toArray(
            Object[] array
    ) {
        xv5 map = this.list;
        int size = map.t;
        // An array that is too small is replaced by a new one of the same component type and exact
        // size. A larger one gets null just after the last element, as the Collection.toArray
        // contract asks; for example, size 2 into length 5 sets index 2 to null.
        Object[] target =
                array.length < size ? (Object[]) Array.newInstance(
                        array.getClass().getComponentType(), size
                ) : array;
        for (
                int index = 0;
                index < size; index++) {
            target[index] = map.k(
                    index
            );
        }

        if (
                target.length > size) {
            target[size] = null;
        }


        return target;
    }

    @Override
    public final Object[] toArray() {
        xv5 map = this.list;
        int size = map.t;
        // Always a new Object array of exactly size elements, filled in list order.
        Object[] result = new Object[size];
        for (
                int index = 0;
                index < size; index++) {
            result[index] = map.k(
                    index
            );
        }
        return result;
    }
}
