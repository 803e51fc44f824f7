/*
 * Lazily walks a source sequence's iterator in one of two ways: keeping only elements whose
 * predicate result equals a wanted Boolean, or yielding elements only until the first one that
 * fails the predicate. hasNext and next share a one-element lookahead. state and pendingValue are
 * filled by computeNext or computeNextMapped, chosen by mode. next hands the value out and resets
 * state so the following call looks ahead again. Removal is refused in both modes.
 */
package unnamed;

import java.util.Iterator;

public final class FilterIterator implements Iterator, ReadOnlyMarker {

    // -1: next element not computed yet, 0: exhausted, 1: pendingValue holds the next element
    public int state;
    
    public Object pendingValue;
    
    /**
     * 0 means filter-by-match and is set by the MatchFilterSequence constructor; 1 means
     * stop-at-first-failure and is set by the PrefixSequence constructor. hasNext and next treat
     * any value other than 0 like 1.
     */
    public final int mode;
    
    public final ElementSequence source;
    public final Iterator iterator;

    public FilterIterator(MatchFilterSequence source) {
        this.mode = 0;
        this.source = source;
        iterator = source.source.iterator();
        state = -1;
    }
    
    public FilterIterator(PrefixSequence source) {
        this.mode = 1;
        this.source = source;
        iterator = source.source.iterator();
        state = -1;
    }
    
    /**
     * Skips elements until one whose predicate result equals matchResult. With matchResult false
     * and a predicate "is even", over 2, 3 it stores 3. Reaching the end sets state 0.
     */
    public void computeNext() {
        MatchFilterSequence source = (MatchFilterSequence) this.source;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (((Boolean) source.predicate.invoke(obj)).booleanValue() == source.matchResult) {
                pendingValue = obj;
                
                state = 1;
                return;
            }
        }
        state = 0;
    }
    
    /**
     * Looks at only one element. If it passes the predicate it becomes pending; otherwise state
     * becomes 0 and stays there, since both callers recompute only from -1. Over 1, 2, 5 with
     * "less than 3" this yields 1 and 2, then ends while elements remain.
     */
    public void computeNextMapped() {
        if (iterator.hasNext()) {
            Object pending = iterator.next();
            
            if (((Boolean) ((PrefixSequence) source).predicate.invoke(pending)).booleanValue()) {
                state = 1;
                pendingValue = pending;
                return;
            }
        }
        state = 0;
    }

    /**
     * At most one lookahead per element: once state is 1 or 0 it is returned without touching the
     * source again.
     */
    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                if (state == -1) {
                    computeNext();
                }
                return state == 1;
                
            default:
                if (state == -1) {
                    computeNextMapped();
                }
                return state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                if (state == -1) {
                    computeNext();
                }
                
                // Clearing pendingValue and returning state to -1 makes the next call fetch a new
                // element. When state is 0 the noSuchElement helper is called instead.
                if (state != 0) {
                    Object a = pendingValue;
                    pendingValue = null;
                    state = -1;
                    
                    return a;
                }
                IllegalArgumentChecks.noSuchElement();
                return null;
                
            default:
                if (state == -1) {
                    computeNextMapped();
                }
                
                if (state != 0) {
                    Object a = pendingValue;
                    pendingValue = null;
                    state = -1;
                    
                    return a;
                }
                IllegalArgumentChecks.noSuchElement();
                return null;
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
                
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
