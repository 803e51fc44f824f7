/*
 * Ranks items by two flags through a chained comparison: isSupported decides first, and isPrimary
 * only breaks ties. isPrimary comes from the lowest bit of the item's e field.
 */
package unnamed;

public final class OrderComparator implements Comparable {
    public final boolean isPrimary;
    public final boolean isSupported;

    public OrderComparator(k52 itemInfo, int i) {
        this.isPrimary = (itemInfo.e & 1) != 0;
        this.isSupported = pz.n(i, false);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        OrderComparator orderComparator = (OrderComparator) obj;
        return xm0.a.c(this.isSupported, orderComparator.isSupported).c(this.isPrimary, orderComparator.isPrimary).e();
    }
}
