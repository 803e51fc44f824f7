package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Built copy of the MIXED MultiPurposeHolder (view bindings merged with library internals): only
 * the bindings whose screens are in the build. Type 5: the ad wizard's year step (the two calendar
 * tabs and the year list).
 */
public final class MultiPurposeHolder {
    public final int type;
    public final ConstraintLayout root;
    public final Object firstView;
    public final Object secondView;
    public final Object recyclerView;

    public MultiPurposeHolder(ConstraintLayout layout, TextView firstText, TextView secondText, RecyclerView recyclerView) {
        this.type = 5;
        this.root = layout;
        this.firstView = firstText;
        this.secondView = secondText;
        this.recyclerView = recyclerView;
    }

    // ad wizard, images step: type 4, the images step (0x7f0d0066): its scroll root (firstView), the
    // add-image card (secondView) and the image grid.
    public MultiPurposeHolder(androidx.core.widget.NestedScrollView scrollRoot, com.google.android.material.card.MaterialCardView addCard, RecyclerView imageList, int type) {
        this.type = type;
        this.root = null;
        this.firstView = scrollRoot;
        this.secondView = addCard;
        this.recyclerView = imageList;
    }
}
