package unnamed;

import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda over one captured object; {@code kind} selects which body runs
 * (only the kinds whose callers are in the build are here).
 */
public final class CapturedLambda implements Function0<Unit> {
    public final int kind;
    public final Object captured;

    public CapturedLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 19: {
                // The full-screen gallery's close action (its close button and Back): pops the
                // gallery's back-stack entry once, however often it is asked. The entry (the top
                // one) is popped by its id: a pop without one would pop the primary navigation
                // fragment's stack (the screen beneath) instead.
                ImageGalleryFragment gallery = (ImageGalleryFragment) captured;
                if (!gallery.closed && gallery.isAdded()) {
                    gallery.closed = true;
                    FragmentManager manager = gallery.getParentFragmentManager();
                    manager.popBackStack(manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("CapturedLambda kind " + kind);
        }
    }
}
