/*
 * Routes adapter change notifications to one owner chosen by subtypeID: a ViewPager2 when it is 0
 * and a DataSetHolder for any other value. Every range callback funnels into onChanged, so both
 * owners see only one kind of event.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Adapter data observer that treats every range update as a full change.
 */
public final class PagerDataObserver extends AdapterChangeObserver {
    /**
     * owner must match the type that subtypeID selects, or the first notification fails with
     * ClassCastException.
     */
    public PagerDataObserver(int subtypeID, Object owner) {
        this.subtypeID = subtypeID;
        this.owner = owner;
    }

    public final int subtypeID;

    @NonNull
    public final Object owner;

    @Override
    public final void onChanged() {
        switch (subtypeID) {
            case 0:
                // Sets flags directly on the pager and on its C member instead of calling a pager
                // method.
                @NonNull ViewPager2 viewPager2 = (ViewPager2) owner;
                viewPager2.v = true;
                viewPager2.C.l = true;
                break;
            // Any subtypeID other than 0 lands here, so owner must be a DataSetHolder.
            default:
                ((DataSetHolder) owner).onDataChanged();
                break;
        }
    }

    /**
     * The position and count arguments are dropped; the owner cannot tell which items changed.
     */
    @Override
    public final void onItemRangeChanged(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        onChanged();
    }
}
