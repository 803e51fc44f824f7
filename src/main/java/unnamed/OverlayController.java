/*
 * Creates a hidden overlay view for a view group, starting from empty insets and the group's
 * background colour, and attaches inset and transition listeners to it. The overlay goes in at
 * index 0, behind the existing children, straight away unless a child's attach state differs from
 * the group's. In that case insertion is left to an AttachStateListener on that child.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayController {
    public final ArrayList entries;
    public final w76 overlayView;
    public f53 insets;
    public f53 lastInsets;
    public int backgroundColor;

    public OverlayController(ViewGroup viewGroup) {
        this.insets = f53.e;
        this.lastInsets = f53.e;
        this.entries = new ArrayList();
        Drawable background = viewGroup.getBackground();
        // The colour is taken only from a plain ColorDrawable; any other background, or none,
        // gives 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        w76 overlay = new w76(this, viewGroup.getContext(), viewGroup);
        this.overlayView = overlay;
        // 8 is View.GONE, so the overlay takes no space and is not drawn until it is shown.
        overlay.setVisibility(8);
        overlay.setWillNotDraw(true);
        PurchaseCallbackHolder purchaseCallbackHolder = new PurchaseCallbackHolder(18, this);
        WeakHashMap weakHashMap = nt6.a;
        et6.c(overlay, purchaseCallbackHolder);
        nt6.o(overlay, new ViewTransitionListener(this));
        // Find the topmost child whose attached state differs from the group's
        int childCount = viewGroup.getChildCount() - 1;
        View view = null;
        // Scans from the last child down to index 0; if every child matches the group's attach
        // state, view ends as null.
        while (true) {
            int i = childCount;
            if (i >= 0) {
                view = viewGroup.getChildAt(i);
                if (view.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                    break;
                }
                childCount = i - 1;
            } else {
                view = null;
                break;
            }
        }
        // The listener receives the group and the overlay, with 0 as its final argument.
        if (view == null) {
            viewGroup.addView(overlay, 0);
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener(viewGroup, overlay, 0));
        }
    }
}
