/*
 * Base for slots that, given an id, table and index, cache table.entries[index] at construction,
 * so an out-of-range index fails there. Subclasses supply accepts and rank.
 */
package unnamed;

public abstract class Slot {
    public final int id;
    public final ItemKey table;
    public final int index;
    public final ItemInfo entry;

    public abstract boolean accepts(Slot other);

    public abstract int rank();

    public Slot(int id, ItemKey table, int index) {
        this.id = id;
        this.table = table;
        this.index = index;
        this.entry = this.table.entries[this.index];
    }
}
