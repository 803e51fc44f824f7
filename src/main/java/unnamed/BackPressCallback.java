package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Back-press handlers, picked by kind. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressCallback(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 6:
                // A forced update's sheet: back is swallowed, so the sheet stays until the user
                // updates.
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
