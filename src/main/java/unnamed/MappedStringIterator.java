/*
 * Iterator adapter that wraps each element of a delegate iterator in a new StringWrapper; a
 * non-String element fails with ClassCastException.
 */
package unnamed;

import java.util.Iterator;

public final class MappedStringIterator implements Iterator
{
    public final Iterator delegate;
    
    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    
    @Override
    public final Object next() {
        return new StringWrapper((String)this.delegate.next());
    }
    
    public MappedStringIterator(final Iterator delegate) {
        this.delegate = delegate;
    }
}
