/*
 * List type that also signals fast indexed access and declares subListFrom, which returns the same
 * type from an int.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList subListFrom(int i);
}
