/*
 * Listens for the system broadcast sent when audio output is about to become noisy, such as
 * headphones being unplugged, and hands the response to the dispatcher handler as a posted task
 * instead of running it inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AudioBecomingNoisyReceiver extends BroadcastReceiver {
    public final AudioBecomingNoisyManager playback;
    public final EventHandler dispatcher;
    public final NoisyListener pauser;

    public AudioBecomingNoisyReceiver(AudioBecomingNoisyManager playbackControl, EventHandler serialScheduler, NoisyListener scheduler) {
        this.playback = playbackControl;
        this.dispatcher = serialScheduler;
        this.pauser = scheduler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored, and a null action also fails this equals check.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            EventHandler handler = this.dispatcher;
            OnAnimationRunnable runnable = new OnAnimationRunnable(6, this);
            handler.post(runnable);
        }
    }
}
