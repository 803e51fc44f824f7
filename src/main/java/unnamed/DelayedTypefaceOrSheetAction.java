/*
 * Defers one of two UI actions as a Runnable, with the kind fixed by which constructor is used.
 * Kind 0 calls setTypeface on the TextView with the stored typeface and style. Kind 1 calls the
 * BottomSheetBehavior's R method with the view, extra and false.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DelayedTypefaceOrSheetAction implements Runnable {
    // 0: apply a typeface to a TextView, 1: move a bottom sheet to a state
    public final int kind;
    public final View view;
    public final Object target;
    public final int extra;

    public DelayedTypefaceOrSheetAction(TextView view, Typeface target, int extra) {
        this.kind = 0;
        this.view = view;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int extraArg = this.extra;
        View viewObj = this.view;
        Object targetObj = this.target;
        switch (kind) {
            // Here extra is the style argument of setTypeface.
            case 0: {
                ((TextView) viewObj).setTypeface((Typeface) targetObj, extraArg);
                return;
            }
            // Any kind other than 0 lands here, and only the second constructor sets kind 1, so
            // target is then a BottomSheetBehavior.
            default: {
                ((BottomSheetBehavior) targetObj).R(viewObj, extraArg, false);
                return;
            }
        }
    }

    public DelayedTypefaceOrSheetAction(BottomSheetBehavior<?> target, View view, int extra) {
        this.kind = 1;
        this.target = target;
        this.view = view;
        this.extra = extra;
    }
}
