/*
 * Keeps a set of MediaCodecs registered with an Android LoudnessCodecController. configure creates
 * a controller for an audio session, replacing and closing any earlier one, and re-registers the
 * tracked codecs with it. addCodec and removeCodec keep the set and the controller in step. Codecs
 * can be added before any controller exists, and they are registered once configure runs. release
 * empties the set and closes the controller.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessCodecManager {

    /**
     * Null until configure runs; each call to configure replaces it.
     */
    public LoudnessCodecController controller;

    public final ErrorUtils context;
    /**
     * Codecs currently tracked. Once a controller exists, the set holds only codecs that the
     * controller accepted.
     */
    public final HashSet codecs = new HashSet();

    public LoudnessCodecManager() {
        this.context = ErrorUtils.DEFAULT;
    }

    public final void addCodec(MediaCodec mediaCodec) {
        LoudnessCodecController controller = this.controller;
        // A codec is tracked only if there is no controller yet or the controller accepts it.
        boolean accepted = controller == null || controller.addMediaCodec(mediaCodec);
        HashSet set = this.codecs;
        if (accepted) {
            // add returns false for a codec already in the set, and that result is handed to
            // StateChecks.checkState.
            StateChecks.checkState(set.add(mediaCodec));
        }
    }

    public final void release() {
        this.codecs.clear();
        LoudnessCodecController controller = this.controller;
        if (controller != null) {
            controller.close();
        }
    }

    public final void removeCodec(MediaCodec mediaCodec) {
        // Only a codec the set actually held is removed from the controller, so removing an
        // unknown codec does nothing.
        if (this.codecs.remove(mediaCodec)) {
            LoudnessCodecController controller = this.controller;
            if (controller != null) {
                controller.removeMediaCodec(mediaCodec);
            }
        }
    }

    public final void configure(int sessionId) {
        LoudnessCodecController controller = this.controller;
        if (controller != null) {
            // The old controller is closed and cleared before the new one is created, so no two
            // controllers are live at once.
            controller.close();
            this.controller = null;
        }
        // The update listener receives this manager, and callbacks are delivered through
        // CallbackExecutor.INSTANCE.
        LoudnessCodecController created = LoudnessCodecController.create(sessionId, CallbackExecutor.INSTANCE, new LoudnessUpdateListener(this));
        this.controller = created;
        // Drops tracked codecs that the new controller rejects.
        Iterator iterator = this.codecs.iterator();
        while (iterator.hasNext()) {
            if (!created.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }
}
