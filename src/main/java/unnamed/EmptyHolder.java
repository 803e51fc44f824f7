/*
 * Holds one shared ListState built from EmptyItems.INSTANCE and a null second value.
 */
package unnamed;

public abstract class EmptyHolder {
   public static final ListState EMPTY_STATE = new ListState(EmptyItems.INSTANCE, null);
}
