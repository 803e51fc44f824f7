/*
 * Pairs an ItemSource with an index, both fixed at construction, and exposes a shared
 * RangeItemCreator as CREATOR.
 */
package unnamed;

public final class RangeItem {
    public final ItemSource source;
    public final int index;

    public RangeItem(ItemSource source, int i) {
        this.source = source;
        this.index = i;
    }

    public static final RangeItemCreator CREATOR = new RangeItemCreator(22);
}
