/*
 * Appends a non-null key, cast to i34, to the ArrayList held in field u of the item's field i; a
 * null key changes nothing. A single shared instance is exposed.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollector extends y67 {
    public static final ItemCollector instance = new ItemCollector();

    @Override
    public final void d(na5 item, Object key) {
        i34 obj = (i34) key;
        if (obj != null) {
            g34 token = (
                    item
            ).i;
            ((ArrayList) token.u).add(
                    obj
            );


        }
    }
}
