/*
 * Runs a pending action on the next draw of the activity's decor view and then stops listening for
 * draws. The draw listener is attached by scheduleOnDraw, at most once until it is detached.
 * execute queues one action and forces a redraw. onDraw runs the action and detaches once the
 * activity's fully-drawn report is done, or once ten seconds have passed with nothing queued.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FullyDrawnExecutor implements ReportExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final long deadlineMillis;
    public final androidx.fragment.app.t activity;
    public Runnable pendingAction;
    public boolean drawScheduled;

    public FullyDrawnExecutor(androidx.fragment.app.t activity) {
        this.activity = activity;
        // Deadline of ten seconds after construction, measured with uptimeMillis.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
    }

    public final void scheduleOnDraw(View view) {
        // drawScheduled stops the same listener from being added twice; it is cleared only when
        // detaching starts.
        if (this.drawScheduled) {
            return;
        }
        this.drawScheduled = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        // A later call replaces an action that has not run yet, so only the newest action queued
        // before a draw runs.
        this.pendingAction = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.drawScheduled) {
            // invalidate is called directly only on the main thread; from any other thread
            // postInvalidate asks for the redraw instead.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // Before the listener is attached, the work is handed to a DispatchRunnable on the next
        // animation frame instead of asking for a redraw.
        decorView.postOnAnimation(new DispatchRunnable(11, this));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            // pendingAction is cleared after running, so an action runs at most once even if more
            // draws follow.
            this.pendingAction = null;
            DrawnReporter fullyDrawnReporter = this.activity.getFullyDrawnReporter();
            boolean reported;
            // fullyDrawnReported is read under the reporter's lock, because it can be set from
            // another thread.
            synchronized (fullyDrawnReporter.lock) {
                reported = fullyDrawnReporter.fullyDrawnReported;
            }
            if (reported) {
                this.drawScheduled = false;
                // Removal is posted instead of done inside onDraw, since the draw listener list
                // cannot be changed while listeners are being dispatched. run does the removal
                // later.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // With nothing queued, the listener stays attached only until the deadline; the first draw
        // after it starts detaching.
        if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.drawScheduled = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
