/*
 * Links an element s onto a rest r, so nested kk0 values form a chain ending in a non-kk0 context.
 * get searches from the outermost element inward. minusKey rebuilds only the links it must. equals
 * compares two chains as sets of elements looked up by key.
 */
package unnamed;

import java.io.Serializable;

public final class kk0 implements fw0, Serializable {
    public final fw0 r;
    public final dw0 s;

    public kk0(dw0 s, fw0 r) {
        this.r = r;
        this.s = s;
    }

    // Equal when both chains have the same length and every element of this one is found in the other.
    @Override
    public final boolean equals(Object obj) {
        kk0 current = this;
        if (this != obj) {
            if (obj instanceof kk0) {
                kk0 other = (kk0) obj;
                // Both counts start at 2, covering the outer element and the innermost tail, then
                // grow by one per nested kk0; for example, kk0(c, kk0(b, a)) counts 3.
                int size = 2;
                kk0 otherCursor = other;
                int otherSize = 2;
                while (true) {
                    fw0 otherParent = otherCursor.r;
                    if (otherParent instanceof kk0) {
                        otherCursor = (kk0) otherParent;
                    } else {
                        otherCursor = null;
                    }
                    if (otherCursor == null) {
                        kk0 self = this;
                        while (true) {
                            fw0 selfParent = self.r;
                            if (selfParent instanceof kk0) {
                                self = (kk0) selfParent;
                            } else {
                                self = null;
                            }
                            if (self == null) {
                                if (otherSize == size) {
                                    boolean z;
                                    while (true) {
                                        dw0 element = current.s;
                                        if (!l73.c(other.get(element.getKey()), element)) {
                                            z = false;
                                            break;
                                        }
                                        fw0 parent = current.r;
                                        if (!(parent instanceof kk0)) {
                                            // The innermost tail is cast to dw0, so equals assumes
                                            // the chain ends in a single element.
                                            dw0 last = (dw0) parent;
                                            z = l73.c(other.get(last.getKey()), last);
                                            break;
                                        }
                                        current = (kk0) parent;
                                    }
                                    if (z) {
                                        return true;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            size++;
                        }
                    }
                    otherSize++;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object fold(Object initial, q92 operation) {
        // The rest is folded before s, so s is applied last.
        return operation.invoke(this.r.fold(initial, operation), this.s);
    }

    @Override
    public final dw0 get(ew0 key) {
        kk0 cur = this;
        while (true) {
            // The outermost s is checked first, so when keys repeat the outer element wins.
            dw0 element = cur.s.get(key);
            if (element != null) {
                return element;
            }
            fw0 parent = cur.r;
            if (parent instanceof kk0) {
                cur = (kk0) parent;
            } else {
                return parent.get(key);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.r.hashCode() + this.s.hashCode();
    }

    @Override
    public final fw0 minusKey(ew0 key) {
        // When s matches the key, the whole link is dropped and r is returned as is.
        if (this.s.get(key) != null) {
            return this.r;
        }
        fw0 newLeft = this.r.minusKey(key);
        // An unchanged rest means the key was absent, so this same object is returned instead of a
        // copy.
        if (newLeft == this.r) {
            return this;
        }
        // If the rest reduces to vl1.r, s alone is returned rather than wrapped in a new link.
        if (newLeft == vl1.r) {
            return this.s;
        }
        return new kk0(this.s, newLeft);
    }

    @Override
    public final fw0 plus(fw0 context) {
        // Adding vl1.r returns this unchanged; otherwise each element of context is folded onto
        // this with a po operation.
        if (context == vl1.r) {
            return this;
        }
        return (fw0) context.fold(this, new po(10, (byte) 0));
    }

    @Override
    public final String toString() {
        return "[" + ((String) fold("", new po(1, (byte) 0))) + ']';
    }
}
