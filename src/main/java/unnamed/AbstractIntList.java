/*
 * Abstract random-access list base whose index-based removal and setting are left to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractIntList extends BaseList implements RandomAccess, IndexedList {
   public abstract void removeAt(int index);

   public abstract void setAt(int index);
}
