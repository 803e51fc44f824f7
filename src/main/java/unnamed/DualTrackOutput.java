/*
 * Fans each frame-render notification out to two listeners, passing both the same arguments.
 */
package unnamed;

import android.media.MediaFormat;

public final class DualTrackOutput implements FrameMetadataListener {
    public final FrameMetadataHandler extraListener;
    public final FrameMetadataListener listener;

    public DualTrackOutput(FrameMetadataHandler frameMetadataHandler, FrameMetadataListener frameMetadataListener) {
        this.extraListener = frameMetadataHandler;
        this.listener = frameMetadataListener;
    }

    @Override
    public final void onFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format2 format2, MediaFormat mediaFormat) {
        // The main listener runs first; if it throws, the extra handler is not called for that
        // frame.
        this.listener.onFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format2, mediaFormat);
        this.extraListener.onFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format2, mediaFormat);
    }
}
