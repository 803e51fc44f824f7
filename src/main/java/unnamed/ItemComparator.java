package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * One comparator serves many list item types. The kind field picks the type both methods cast to,
 * so items of any other type throw ClassCastException. Kinds 0 to 27 each have their own branch;
 * every other value, negative ones included, falls to the Answer branch.
 */
public final class ItemComparator extends DiffUtil.ItemCallback {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Compares the full values of two entries already judged to be the same item. Most branches
     * defer to the type's own equals, so a field left out of that equals never counts as a content
     * change.
     */
    @Override
    public final boolean areContentsTheSame(Object o, Object o2) {
        switch (this.kind) {
            case 12:
            {
                AdItem oldItem = (AdItem)o;
                AdItem newItem = (AdItem)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 13:
            {
                UserNotification oldItem = (UserNotification)o;
                UserNotification newItem = (UserNotification)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 15:
            {
                Tab oldItem = (Tab)o;
                Tab newItem = (Tab)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            case 22:
            {
                ChipItem2 oldItem = (ChipItem2)o;
                ChipItem2 newItem = (ChipItem2)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.equals(newItem);
            }
            // The other kinds join with their lists.
            default:
                throw new IllegalStateException("ItemComparator kind " + kind + " is not in the build");
        }
    }

    /**
     * Decides whether two entries stand for the same item, using keys only. In the subtype-based
     * kinds (0, 1, 2, 6, 11, 19, 25 and the default) a pair of different subtypes is never the
     * same item. Where a branch calls id.equals directly, the old item's key must not be null, or
     * the call throws.
     */
    @Override
    public final boolean areItemsTheSame(Object o, Object o2) {
        switch (this.kind) {
            case 12: {
                AdItem oldItem = (AdItem)o;
                AdItem newItem = (AdItem)o2;
                oldItem.getClass();
                newItem.getClass();
                // The whole ad value is the key, compared through its own equals.
                return oldItem.ad.equals(newItem.ad);
            }
            case 13: {
                UserNotification oldItem = (UserNotification)o;
                UserNotification newItem = (UserNotification)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 15: {
                Tab oldItem = (Tab)o;
                Tab newItem = (Tab)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            case 22:
            {
                ChipItem2 oldItem = (ChipItem2)o;
                ChipItem2 newItem = (ChipItem2)o2;
                oldItem.getClass();
                newItem.getClass();
                return oldItem.id.equals(newItem.id);
            }
            default:
                throw new IllegalStateException("ItemComparator kind " + kind + " is not in the build");
        }
    }
}
