/*
 * Random-access list that can produce another TailableList through tail, given a size.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface TailableList extends List, RandomAccess {
   TailableList tail(int size);
}
