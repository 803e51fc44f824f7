/*
 * Mutable holder for a name and a list of entries; the list starts empty and, being final, is
 * never replaced.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListHolder {
    public String name;
    public final ArrayList entries;

    public StringListHolder() {
        this.entries = new ArrayList();
    }
}
