/*
 * Value object for a category with an id, a name and an active flag. It is compared, hashed and
 * printed field by field.
 */
package unnamed;

public final class GetCategory {
    public final int id;
    public final String name;
    public final boolean isActive;

    public GetCategory(int id, String name, boolean isActive) {
        this.id = id;
        this.name = name;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true at once, without comparing fields.
        if (this != o) {
            if (o instanceof GetCategory) {
                GetCategory other = (GetCategory) o;
                if (id == other.id && name.equals(other.name) && isActive == other.isActive) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. For id 2, a name hash h and active true, the
        // result is (2*31 + h)*31 + 1231, since Boolean.hashCode(true) is 1231.
        int hash = (Integer.hashCode(id) * 31 + name.hashCode()) * 31;
        return Boolean.hashCode(this.isActive) + hash;
    }

    @Override
    public final String toString() {
        return "GetCategory(id=" + id + ", name=" + name + ", isActive=" + isActive + ")";
    }
}
