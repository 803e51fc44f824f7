/*
 * Wraps one product name as a value object whose equality, hash code and string form all depend
 * only on that name.
 */
package unnamed;

public final class AppProduct {

    public final String name;

    public AppProduct(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only another AppProduct with an equal
        // name is equal, and a null name here would throw NullPointerException.
        if (this != obj) {
            if ((obj instanceof AppProduct)
                    && this.name.equals((
                    (AppProduct)
                            obj).name
            )) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "AppProduct(name=" + this.name + ")";
    }
}
