/*
 * Holds one Set given at construction as the public items field.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements Holder {

    public final Set items;

    public SetHolder(Set items) {
        this.items = items;
    }
}
