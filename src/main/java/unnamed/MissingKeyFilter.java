/*
 * Function that returns true when the item key in the event args is not among the store's entries.
 * Both mode branches run the same lookup, so the result does not depend on mode.
 */
package unnamed;

public final class MissingKeyFilter implements UnaryFunction {
   public final int mode;
   public final EntryStore store;

   public MissingKeyFilter(EntryStore store, int mode) {
      this.mode = mode;
      this.store = store;
   }

   @Override
   public final Object invoke(Object o) {
      int mode = this.mode;
      EntryStore store = this.store;
      EventArgs args = (EventArgs)o;
      boolean containsKey;
      switch (mode) {
         case 0: {
            containsKey = store.entries.containsKey(args.item.key);
            break;
         }
         default: {
            containsKey = store.entries.containsKey(args.item.key);
            break;
         }
      }

      return !containsKey;
   }
}
