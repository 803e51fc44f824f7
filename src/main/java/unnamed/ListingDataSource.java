/*
 * Declares entries, a refresh call, a position and a count; the three optional hooks default to
 * null, so implementers override only those they use.
 */
package unnamed;

import java.util.Map;

public interface ListingDataSource {
    default c92 getTransformer() {
        return null;
    }

    default q92 getSortOrder() {
        return null;
    }

    default c92 getFilter() {
        return null;
    }

    Map getEntries();

    void refresh();

    int getPosition();

    int getCount();
}
