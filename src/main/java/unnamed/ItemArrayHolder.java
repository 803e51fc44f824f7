/*
 * Wraps an Item array as an ItemSource, keeping the reference it was given rather than a copy.
 */
package unnamed;

public final class ItemArrayHolder implements ItemSource {
    public final Item[] items;

    public ItemArrayHolder(Item[] items) {
        this.items = items;
    }
}
