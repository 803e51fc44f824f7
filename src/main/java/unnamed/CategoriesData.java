/*
 * Query result data that holds one list of categories. Equality, hash and text form all come only
 * from that list.
 */
package unnamed;

import com.apollographql.apollo.api.Query;
import java.util.ArrayList;

public final class CategoriesData implements Query.Data {

    public final ArrayList categories;

    public CategoriesData(ArrayList categories) {
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoriesData)) {
            return false;
        }
        // Equality delegates to ArrayList.equals, so two results match when their lists hold equal
        // elements in the same order.
        return this.categories.equals(((CategoriesData) obj).categories);
    }

    @Override
    public final int hashCode() {
        return this.categories.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(getCategories=" + this.categories + ")";
    }
}
