/*
 * Value type pairing an int id with a name; equality, hashing and text all use both fields.
 */
package unnamed;

public final class Category {
    public final int id;
    public final String name;

    public Category(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Category) && this.id == ((Category) obj).id && this.name.equals(((Category) obj).name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name hash plus 31 times the id hash, e.g. id 2 and name "a" give 97 + 62 = 159; a null
        // name throws here and in equals.
        return this.name.hashCode() + ((Integer.hashCode(this.id) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "Category(id=" + this.id + ", name=" + this.name + ")";
    }
}
