/*
 * Tracks window-inset animations for the listeners an OverlayController holds. m records which
 * sides differ between the two bounds of an animation, k raises each listener's running count, and
 * l computes per-side fractions on each progress step and updates each listener's entries. j drops
 * the record and lowers the counts, calling c when a listener's count reaches zero. Only
 * animations whose type bits overlap 519 take part, and l depends on masks that m stored.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ViewTransitionListener extends zi0 {
    /**
     * Source of the listener list; each listener's e field counts the eligible animations in
     * progress.
     */
    public final OverlayController controller;
    // Bit mask of changed sides (1 left, 2 top, 4 right, 8 bottom) per running animation
    public final HashMap changedSides;

    public ViewTransitionListener(OverlayController overlayController) {
        super(0);
        this.changedSides = new HashMap();
        this.controller = overlayController;
    }

    @Override
    public final void j(oy6 animation) {
        ArrayList listeners = this.controller.listeners;
        int types = animation.a.d();
        if((types & 519) != 0) {
            this.changedSides.remove(animation);
            // Every listener is decremented; c runs only when the count moves from a positive
            // value to exactly 0.
            for(int i = listeners.size() - 1; i >= 0; --i) {
                z05 listener = (z05)listeners.get(i);
                boolean active = listener.e > 0;
                --listener.e;
                if(active && listener.e == 0) {
                    listener.c();
                }
            }
        }
    }

    @Override
    public final iz6 l(iz6 insets, List list) {
        ArrayList listeners = this.controller.listeners;
        int sides = 0;
        // Each side starts at 1, so a side that no running animation changed reports full
        // progress.
        RectF fractions = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        // The list is walked from the end, so when two animations change the same side, the one
        // with the lower index is written last and its fraction wins.
        for(int i1 = list.size() - 1; i1 >= 0; --i1) {
            oy6 animation = (oy6)list.get(i1);
            Integer mask = (Integer)this.changedSides.get(animation);
            if(mask != null) {
                int consumed = mask.intValue();
                float fraction = animation.a.a();
                if((consumed & 1) != 0) {
                    fractions.left = fraction;
                }
                if((consumed & 2) != 0) {
                    fractions.top = fraction;
                }
                if((consumed & 4) != 0) {
                    fractions.right = fraction;
                }
                if((consumed & 8) != 0) {
                    fractions.bottom = fraction;
                }
                // sides gathers every changed side across all animations, to filter the entries
                // below.
                sides |= consumed;
            }
        }
        // The current insets combine the 519 and 0x40 types through f53.b; each side is later
        // divided by the listener's matching base inset.
        f53 currentInsets = f53.b(insets.a.h(519), insets.a.h(0x40));
        for(int i = listeners.size() - 1; i >= 0; --i) {
            z05 listener = (z05)listeners.get(i);
            f53 listenerInsets = listener.d;
            ArrayList entries = listener.a;
            for(int i1 = entries.size() - 1; i1 >= 0; --i1) {
                xj0 entry = (xj0)entries.get(i1);
                int side = entry.a;
                // Entries whose side no animation changed are left untouched.
                if((side & sides) != 0) {
                    y05 target = entry.b;
                    // The first time an entry's target is touched, it is flagged and its view is
                    // made visible (0 is View.VISIBLE).
                    if(!target.d) {
                        target.d = true;
                        j83 viewHolder = target.i;
                        if(viewHolder != null) {
                            ((View)viewHolder.t).setVisibility(0);
                        }
                    }
                    switch(side) {
                        case 1: {
                            int base = listenerInsets.a;
                            // A zero base skips the ratio; for example, a current inset of 24 over
                            // a base of 48 passes 0.5 to b.
                            if(base > 0) {
                                entry.b(((float)currentInsets.a) / base);
                            }
                            entry.a(fractions.left);
                            break;
                        }
                        case 2: {
                            int base = listenerInsets.b;
                            if(base > 0) {
                                entry.b(((float)currentInsets.b) / base);
                            }
                            entry.a(fractions.top);
                            break;
                        }
                        case 4: {
                            int base = listenerInsets.c;
                            if(base > 0) {
                                entry.b(((float)currentInsets.c) / base);
                            }
                            entry.a(fractions.right);
                            break;
                        }
                        // A side that is not exactly 1, 2, 4 or 8, such as a combined mask 3,
                        // matches no branch and gets no update.
                        default: {
                            if(side == 8) {
                                int base = listenerInsets.d;
                                if(base > 0) {
                                    entry.b(((float)currentInsets.d) / base);
                                }
                                entry.a(fractions.bottom);
                            }
                        }
                    }
                }
            }
        }
        return insets;
    }

    @Override
    public final void k(oy6 animation) {
        ArrayList listeners = this.controller.listeners;
        int types = animation.a.d();
        if((types & 519) != 0) {
            for(int i = listeners.size() - 1; true; --i) {
                if(i < 0) {
                    return;
                }
                // Each eligible animation adds one to every listener's count, balanced by the
                // decrement in j.
                ++((z05)listeners.get(i)).e;
            }
        }
    }

    @Override
    public final qa5 m(oy6 animation, qa5 bounds) {
        if((animation.a.d() & 519) != 0) {
            f53 first = (f53)bounds.t;
            f53 second = (f53)bounds.s;
            // Bits follow the side order left, top, right, bottom; for example, bounds that differ
            // only in top and bottom give 2|8 = 10.
            int mask = first.a != second.a ? 1 : 0;
            if(first.b != second.b) {
                mask |= 2;
            }
            if(first.c != second.c) {
                mask |= 4;
            }
            if(first.d != second.d) {
                mask |= 8;
            }
            // Stored per animation so that l can read it and j can remove it; the bounds are
            // returned unchanged.
            this.changedSides.put(animation, mask);
        }
        return bounds;
    }
}
