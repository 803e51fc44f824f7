/*
 * Holds an item fetched by index from an ItemList, plus a separate position and title.
 */
package unnamed;

public final class IndexedItemRef {
    public final Item item;
    public final int position;
    public final String title;

    public IndexedItemRef(ItemList list, int index, int position, String title) {
        this.item = (Item) list.items.get(index);
        this.position = position;
        this.title = title;
    }
}
