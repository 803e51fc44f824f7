/*
 * A coroutine body whose only working kind, 7, runs a ReEngagementWorker check; create, invoke and
 * invokeSuspend all throw IllegalStateException for any other kind. The check reads the
 * re-engagement preferences, cancels reminders when they are disabled, and otherwise compares the
 * time since last activity with the configured inactivity period: past it, a notification is shown
 * and the reminder rescheduled; before it, a check is scheduled for the remaining time. Every path
 * returns Result.success, including failures, which are logged and followed by a reschedule or
 * cancel that matches the enabled flag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;

import ir.fentatra.cartech.data.remote.models.BaseConfigs;
import ir.fentatra.cartech.data.worker.ReEngagementWorker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UiSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final Object payload;

    /**
     * The arity 2 passed to SuspendLambda matches the two arguments of Function2.invoke.
     */
    public UiSuspendLambda(int kind, Continuation completion, Object obj) {
        super(2, completion);
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call copies kind and payload into a new instance. The casts must match the casts in
        // invokeSuspend (only kind 7 is in this build).
        switch (this.kind) {
            case 7:
                return new UiSuspendLambda(7, completion, (ReEngagementWorker) this.payload);
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 7:
                // Each invoke runs a fresh instance from create with Unit, so separate calls share
                // no coroutine state.
                return ((UiSuspendLambda) create((CoroutineScope) param0, (Continuation) param1)).invokeSuspend(unit);
            default:
                throw new IllegalStateException("kind " + i);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        if (i == 7) {
            ReEngagementPrefs.Companion booleanTypeAdapter = ReEngagementPrefs.Companion;
            Context context = ((ReEngagementWorker) this.payload).getApplicationContext();
            // A failed resume value is rethrown here, before any preference is read.
            ResultKt.throwOnFailure(obj);
            try {
                ReEngagementPrefs prefs = booleanTypeAdapter.getPrefs(context);
                if (!prefs.isEnabled()) {
                    ReminderScheduler.cancel(context);
                    return ListenableWorker.Result.success();
                }
                // The clamped day count becomes milliseconds: 3 days gives 3 × 86,400,000 =
                // 259,200,000.
                long inactiveMillis = BaseConfigs.Companion.clampInactiveDays(booleanTypeAdapter.getPrefs(context).getInactiveDays()) * 86400000L;
                long lastActive = prefs.getPreferences().getLong(PreferenceKeys.LAST_ACTIVE);
                long jCurrentTimeMillis = System.currentTimeMillis();
                long elapsed = 0L;
                // A stored last-active value of 0 means no recorded activity, so no notification
                // is shown and the reminder is only rescheduled.
                if (lastActive == 0L) {
                    ReminderScheduler.reschedule(context);
                    return ListenableWorker.Result.success();
                }
                long j = jCurrentTimeMillis - lastActive;
                // A negative difference leaves elapsed at 0, so the full period remains.
                if (j >= 0L) {
                    elapsed = j;
                }
                // With 259,200,000 ms required, 260,000,000 elapsed shows the notification; a
                // notification failure is logged and the reschedule still runs.
                if (elapsed >= inactiveMillis) {
                    try {
                        NotificationHelper.showReEngagement(context);
                    } catch (Exception e3) {
                        Log.e("ReEngagementWorker", "Failed to show re-engagement notification", e3);
                    }
                    ReminderScheduler.reschedule(context);
                    return ListenableWorker.Result.success();
                }
                // 259,170,000 ms elapsed leaves 30,000 ms, which the floor below raises to 60,000.
                long delay = inactiveMillis - elapsed;
                // Wait at least one minute before the next check
                if (delay < 60000L) {
                    delay = 60000L;
                }
                ReminderScheduler.scheduleAfter(context, delay);
                return ListenableWorker.Result.success();
            } catch (Exception e4) {
                // Any failure in the steps above lands here; the schedule is then reset from the
                // enabled flag, and a second failure is only logged.
                Log.e("ReEngagementWorker", "ReEngagementWorker failed safely", e4);
                try {
                    if (booleanTypeAdapter.getPrefs(context).isEnabled()) {
                        ReminderScheduler.reschedule(context);
                    } else {
                        ReminderScheduler.cancel(context);
                    }
                } catch (Exception e5) {
                    Log.e("ReEngagementWorker", "Failed to recover re-engagement schedule", e5);
                }
                return ListenableWorker.Result.success();
            }
        }
        throw new IllegalStateException("kind " + i);
    }
}
