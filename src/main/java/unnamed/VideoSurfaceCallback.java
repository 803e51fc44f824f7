/*
 * Forwards playback listener callbacks to the owning VideoRenderer, reading and updating its
 * surface, event dispatcher, dropped-buffer counts and frame listener. Surface-dependent events
 * are ignored while no surface is set.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class VideoSurfaceCallback implements VideoListener {

    @NonNull
    public final VideoRenderer owner;

    public VideoSurfaceCallback(@NonNull VideoRenderer videoRenderer) {
        this.owner = videoRenderer;
    }

    /**
     * Size changes are ignored here.
     */
    @Override
    public final void onSizeChanged(@NonNull VideoSize videoSize) {
    }

    /**
     * Acts only when a surface is attached; firstFrameRendered is set even if the dispatcher has
     * no handler to post to.
     */
    @Override
    public final void onRenderedFirstFrame() {
        @NonNull VideoRenderer owner = this.owner;
        Surface surface = owner.surface;

        if (surface != null) {
            @NonNull EventDispatcher eventDispatcher = owner.eventDispatcher;
            Handler handler = eventDispatcher.handler;
            if (handler != null) {
                // The timestamp is taken now, so the posted runnable reports when the frame
                // rendered rather than when it ran.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new SurfaceRenderedRunnable(eventDispatcher, surface, elapsedRealtime));
            }
            owner.firstFrameRendered = true;
        }
    }

    @Override
    public final void onRenderStopped() {
        @NonNull VideoRenderer owner = this.owner;
        if (owner.surface != null) {
            // Records one dropped buffer, with 0 as the first argument, only while a surface is
            // attached.
            owner.recordDroppedBuffers(0, 1);
        }
    }

    @Override
    public final void onFrameProcessed() {
        // Does nothing when no frame listener is registered.
        FrameMetadataListener frameMetadataListener = owner.frameListener;

        if (frameMetadataListener != null) {
            frameMetadataListener.onFrameAvailable();
        }
    }
}
