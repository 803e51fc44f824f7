/*
 * Bridges platform predictive-back callbacks to a BackDelegate, wrapping each BackEvent in
 * BackEventCompat. Progress, cancel and start are forwarded only while the owner's callback field
 * is non-null.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {

    public final BackOwner owner;
    public final BackDelegate delegate;

    public BackCallbackAdapter(BackOwner owner, BackDelegate delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onBackInvoked() {
        // Forwarded unconditionally, unlike the other three events, which check owner.callback
        // first.
        delegate.invoke();
    }

    @Override
    public final void onBackProgressed(BackEvent event) {
        if (owner.callback != null) {
            delegate.progress(new BackEventCompat(event));
        }
    }

    @Override
    public final void onBackCancelled() {
        if (owner.callback != null) {
            delegate.cancel();
        }
    }

    @Override
    public final void onBackStarted(BackEvent event) {
        if (owner.callback != null) {
            delegate.start(new BackEventCompat(event));
        }
    }
}
