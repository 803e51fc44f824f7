package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdressAndDescriptionFragment;

/**
 * Posted on the title and description step's scroll view once it is laid out: kind 0 scrolls to
 * the top, kind 1 puts the focus in the title field.
 */
public final class ScrollRunnable implements Runnable {
    public final AdressAndDescriptionFragment fragment;
    public final int kind;

    public ScrollRunnable(AdressAndDescriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        FormViewsHolder binding = fragment.binding;
        if (binding == null) {
            return;
        }
        if (kind == 0) {
            ((NestedScrollView) binding.root).scrollTo(0, 0);
        } else {
            ((View) binding.firstInput).requestFocus();
        }
    }
}
