/*
 * Action that, while the given Holder is still its fragment's active holder and a binding exists,
 * marks the hosted fragment as pending start and posts a PostTask carrying the stored delay.
 */
package unnamed;

import android.os.Handler;

public final class DelayedPoster implements Action {

    public final long delayMillis;

    public DelayedPoster(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final void invoke(Object obj) {
        Holder holder = (Holder) obj;
        FragmentHolder fragment = holder.owner;
        // A holder that is no longer the active one does nothing.
        if (holder == fragment.activeHolder) {
            Binding binding = fragment.binding;
            if (binding != null) {
                HostFragment hostFragment = (HostFragment) binding.fragment;
                hostFragment.pendingStart = true;
                Poster poster = hostFragment.poster;
                Handler handler = poster.handler;
                // With no handler the pending flag is still set but no task is posted.
                if (handler != null) {
                    Runnable task = new PostTask(poster, delayMillis);
                    handler.post(task);
                }
            }
        }
    }
}
