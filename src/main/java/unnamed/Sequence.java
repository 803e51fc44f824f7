/*
 * Single-method interface for anything that hands out a raw Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
