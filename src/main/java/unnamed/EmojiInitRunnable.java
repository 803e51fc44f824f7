/*
 * Runnable whose kind picks the work: kind 0 loads emoji data inside a trace section, kinds 1 to 3
 * do nothing, and any other kind throws IllegalStateException. The shared STAGE_TWO, STAGE_THREE
 * and STAGE_FOUR instances use kinds 2, 3 and 4, so the first two are no-ops and STAGE_FOUR throws
 * when run.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    public static final EmojiInitRunnable STAGE_TWO = new EmojiInitRunnable(2);
    public static final EmojiInitRunnable STAGE_THREE = new EmojiInitRunnable(3);
    public static final EmojiInitRunnable STAGE_FOUR = new EmojiInitRunnable(4);
    public final int kind;

    public EmojiInitRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Loads emoji data if the emoji manager has already been set up.
                try {
                    int level = TraceSupport.apiLevel;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Without an instance the run only opens and closes the trace section; load is
                    // attempted only once an instance exists.
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                } catch (Throwable e) {
                    int level = TraceSupport.apiLevel;
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
                return;
            case 1:
            case 2:
            case 3:
                return;
            default:
                throw new IllegalStateException("Span was closed by an invalid call to SpanEndSignal.run()");
        }
    }

    private void releaseHandles() {
    }

    private void drainQueue() {
    }

    private void flushPending() {
    }
}
