/*
 * Immutable id-and-name pair with value equality: two entries are equal only when both id and name
 * match. name must be non-null, because equals and hashCode call it directly.
 */
package unnamed;

public final class CategoryEntry {
    public final int id;
    public final String name;

    public CategoryEntry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryEntry)) {
            return false;
        }
        CategoryEntry categoryEntry = (CategoryEntry) other;
        return this.id == categoryEntry.id && this.name.equals(categoryEntry.name);
    }

    public final int hashCode() {
        // The hash is 31 times the id plus the name's hash; e.g. id 2 and name "a" give 62 + 97 =
        // 159.
        return this.name.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    public final String toString() {
        return "Category(id=" + this.id + ", name=" + this.name + ")";
    }
}
