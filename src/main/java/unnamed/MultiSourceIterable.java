/*
 * A Sequence built from a CharSequence with a two-argument function (kind 0) or from a supplier
 * with a one-argument function (kind 1). The constructor that is called fixes kind, and iterator
 * returns a SequenceIterator or a FunctionIterator that is given this object to read source and
 * transform.
 */
package unnamed;

import java.util.Iterator;

public final class MultiSourceIterable implements Sequence {
    public final int kind;
    public final Object source;
    /**
     * Typed as the common base so one field can hold either kind of function.
     */
    public final CallbackBase transform;

    public MultiSourceIterable(CharSequence charSequence, Function2 function2) {
        this.kind = 0;
        this.source = charSequence;
        this.transform = function2;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new FunctionIterator(this);
        }
    }

    public MultiSourceIterable(Function0 function0, Function1 function1) {
        this.kind = 1;
        this.source = function0;
        this.transform = function1;
    }
}
