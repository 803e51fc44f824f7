package unnamed;

/**
 * The login dialog's button steps, posted from the keyboard's Done action (EditorActionHandler):
 * kind 3 sends the phone number, kind 1 sends the code.
 */
public final class OtpFragmentTask implements Runnable {
    public final OtpVerificationFragment fragment;
    public final int kind;

    public OtpFragmentTask(OtpVerificationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (fragment.binding == null) {
            return;
        }
        if (kind == 3) {
            fragment.submitPhone();
        } else {
            fragment.submitCode();
        }
    }
}
