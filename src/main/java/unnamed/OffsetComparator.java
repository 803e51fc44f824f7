/*
 * Holds two item sources and a start offset, and compares their items at relative positions.
 * compareAt reads index start+firstIndex from the first source and start+secondIndex from the
 * second. The items match when Objects2.areEqual accepts them or when they have the same runtime
 * class. ctx, the offset layer and iterateStaticFields are stored but not read by compareAt.
 */
package unnamed;

public final class OffsetComparator
{
    public final AdItemBinding ctx;
    public RenderLayer offset$inlined;
    public int start$inlined;
    public ItemSource $this$compareUpTo$inlined;
    public ItemSource staticFields$inlined;
    public boolean iterateStaticFields;
    
    public OffsetComparator(final AdItemBinding ctx, final RenderLayer offset$inlined, final int start$inlined, final ItemSource $this$compareUpTo$inlined, final ItemSource staticFields$inlined, final boolean iterateStaticFields) {
        this.ctx = ctx;
        this.offset$inlined = offset$inlined;
        this.start$inlined = start$inlined;
        this.$this$compareUpTo$inlined = $this$compareUpTo$inlined;
        this.staticFields$inlined = staticFields$inlined;
        this.iterateStaticFields = iterateStaticFields;
    }
    
    public final boolean compareAt(final int firstIndex, final int secondIndex) {
        final Item item = (Item)this.$this$compareUpTo$inlined.get(this.start$inlined + firstIndex);
        final Item item2 = (Item)this.staticFields$inlined.get(this.start$inlined + secondIndex);
        // Example: with start 3, compareAt(1, 2) compares item 4 of the first source with item 5
        // of the second. Two items of the same class with different content still count as a
        // match.
        return Objects2.areEqual(item, item2) || item.getClass() == item2.getClass();
    }
}
