/*
 * Pairs an ObserverHost source with a new, empty ArrayList of items created for each holder.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
   public final ObserverHost source;
   public final ArrayList items;

   public ItemHolder(ObserverHost source) {
      this.source = source;
      this.items = new ArrayList();
   }
}
