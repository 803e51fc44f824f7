package unnamed;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment;

/**
 * The profile screen's posted steps: kind 13 lets a long user name scroll (marquee) once laid
 * out; kind 14 puts the scroll view back where it was when the last view was destroyed.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 13) {
            ProfileFragmentBinding binding = (ProfileFragmentBinding) target;
            ((TextView) ((ProfileFragmentBinding) binding.sixth).eighth).setSelected(true);
            return;
        }
        ProfileFragment fragment = (ProfileFragment) target;
        ProfileFragmentBinding binding = fragment.binding;
        if (binding != null) {
            ((NestedScrollView) binding.ninth).scrollTo(0, fragment.savedScrollY);
        }
    }
}
