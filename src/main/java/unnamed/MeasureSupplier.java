/*
 * Supplies a Float computed from the owner's scroll state on each invoke, chosen by kind: 0
 * returns scrollValue, 1 returns ScrollRange.estimate over the layout info and position, and any
 * other kind returns the main-axis viewport length minus padding.
 */
package unnamed;

public final class MeasureSupplier implements Function0 {
    public final int kind;
    public final ScrollNode owner;

    public MeasureSupplier(ScrollNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ScrollNode node = this.owner;
        switch (i) {
            case 0:
                return Float.valueOf((float) SharedUtils.scrollValue(node.scrollHolder.state));
            case 1:
                ScrollableState measurable = node.scrollHolder.state;
                return Float.valueOf((float) ScrollRange.estimate(measurable.layoutInfo(), measurable.position()));
            default:
                ListScrollState delegate = node.scrollHolder.state;
                // The viewport size is packed as width in the high and height in the low 32 bits.
                int i2 = (int) (delegate.layoutInfo().orientation == Orientation.Vertical ? delegate.layoutInfo().viewportSize() & 0xffffffffL : delegate.layoutInfo().viewportSize() >> 32);
                ListScrollState delegate2 = node.scrollHolder.state;
                // For a vertical viewport of height 800 with beforePadding 10 and afterPadding 20,
                // the result is 800 - (-10 + 20) = 790.
                return Float.valueOf((float) (i2 - (-delegate2.layoutInfo().beforePadding + delegate2.layoutInfo().afterPadding)));
        }
    }
}
