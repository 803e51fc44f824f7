/*
 * One suspend lambda class serves eleven behaviours, chosen by kind, each with a single payload.
 * create builds a fresh instance with the same kind and payload for a new continuation. invoke
 * calls create and then runs invokeSuspend on the result. invokeSuspend first rethrows a failed
 * result, then does that kind's work: toggling fragment views, clearing view-model state, logging
 * a constraint change, flushing a sync session, running the re-engagement reminder check, or
 * returning the payload. invoke returns invokeSuspend's value only for kinds 3, 7 and 8, and
 * returns Unit for all other kinds.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.WorkSpec;

import ir.fentatra.cartech.data.remote.models.BaseConfigs;
import ir.fentatra.cartech.data.worker.ReEngagementWorker;
import ir.fentatra.cartech.presentation.ui.profile.fragments.AboutUsFragment;
import ir.fentatra.cartech.presentation.ui.profile.fragments.UserTransactionsFragment;
import ir.fentatra.cartech.presentation.ui.profile.terms.PrivacyPolicyFragment;
import ir.fentatra.cartech.presentation.ui.profile.terms.TermsAndConditionFragment;

import java.io.IOException;

public final class UiSuspendLambda extends LambdaBase implements Function2 {

    /**
     * Kinds 0 to 9 select their own case. Any other value behaves as kind 10 in create, invoke and
     * invokeSuspend.
     */
    public final int kind;
    public final Object payload;

    public UiSuspendLambda(int kind, Continuation completion, Object obj) {
        super(2, completion);
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument is ignored. The cast checks the payload's type for the kind, and a
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return new UiSuspendLambda(0, completion, (AboutUsFragment) this.payload);
            case 1:
                return new UiSuspendLambda(1, completion, (DetailsCarViewModel) this.payload);
            case 2:
                return new UiSuspendLambda(2, completion, (WorkSpec) this.payload);
            case 3:
                return new UiSuspendLambda(3, completion, (SyncSession) this.payload);
            case 4:
                return new UiSuspendLambda(4, completion, (DeferredSession) this.payload);
            case 5:
                return new UiSuspendLambda(5, completion, (UserTransactionsState) this.payload);
            case 6:
                return new UiSuspendLambda(6, completion, (PrivacyPolicyFragment) this.payload);
            case 7:
                return new UiSuspendLambda(7, completion, (ReEngagementWorker) this.payload);
            case 8:
                return new UiSuspendLambda(8, completion, (ResultValue) this.payload);
            case 9:
                return new UiSuspendLambda(9, completion, (TermsAndConditionFragment) this.payload);
            default:
                return new UiSuspendLambda(10, completion, (UserTransactionsFragment) this.payload);
        }
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        // The first parameter is cast to the receiver type the kind expects, which checks its
        // type, but create ignores it.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((UiSuspendLambda) create((FlowCollector2) param0, (Continuation) param1)).invokeSuspend(unit);
                return unit;
            case 1:
                ((UiSuspendLambda) create((FlowCollector2) param0, (Continuation) param1)).invokeSuspend(unit);
                return unit;
            case 2:
                ((UiSuspendLambda) create((ListenerScope) param0, (Continuation) param1)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((UiSuspendLambda) create((CoroutineScope) param0, (Continuation) param1)).invokeSuspend(unit);
            case 4:
                ((UiSuspendLambda) create((FlowCollector2) param0, (Continuation) param1)).invokeSuspend(unit);
                return unit;
            case 5:
                ((UiSuspendLambda) create((FlowCollector2) param0, (Continuation) param1)).invokeSuspend(unit);
                return unit;
            case 6:
                ((UiSuspendLambda) create((FlowCollector2) param0, (Continuation) param1)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((UiSuspendLambda) create((CoroutineScope) param0, (Continuation) param1)).invokeSuspend(unit);
            case 8:
                return ((UiSuspendLambda) create((ResultValue) param0, (Continuation) param1)).invokeSuspend(unit);
            case 9:
                ((UiSuspendLambda) create((FlowCollector2) param0, (Continuation) param1)).invokeSuspend(unit);
                return unit;
            default:
                ((UiSuspendLambda) create((FlowCollector2) param0, (Continuation) param1)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // Rethrows if obj carries a failed result, and otherwise continues.
            ResultKt.throwOnFailure(obj);
            FragmentAboutUsCardsBinding fragmentAboutUsCardsBinding = ((AboutUsFragment) this.payload)._binding;
            // A null binding means the fragment's view is gone, so nothing is touched. Otherwise 0
            // (VISIBLE) shows the progress bar and 8 (GONE) hides the list and the links row.
            if (fragmentAboutUsCardsBinding != null) {
                ((ProgressBar) fragmentAboutUsCardsBinding.errorSubtext).setVisibility(0);
                ((RecyclerView) fragmentAboutUsCardsBinding.ibInstagram).setVisibility(8);
                ((LinearLayoutCompat) fragmentAboutUsCardsBinding.nlSocialMediaLinks).setVisibility(8);
            }
            return Unit.INSTANCE;
        }
        if (i == 1) {
            ResultKt.throwOnFailure(obj);
            MutableUiState mutableUiState = ((DetailsCarViewModel) this.payload)._state;
            EmptyValue emptyValue = EmptyValue.INSTANCE;
            // Replaces the view model's state with the shared EmptyValue instance.
            mutableUiState.setValue(null, emptyValue);
            return Unit.INSTANCE;
        }
        if (i == 2) {
            ResultKt.throwOnFailure(obj);
            String str = ConstraintTrackerHelper.TAG;
            WorkSpec workSpec = (WorkSpec) this.payload;
            WorkLogger.getInstance().debug(str, "Constraints changed for " + workSpec);
            return Unit.INSTANCE;
        }
        if (i == 3) {
            ResultKt.throwOnFailure(obj);
            SyncSession syncSession = (SyncSession) this.payload;
            // The session's monitor is held so this write and flush cannot interleave with other
            // code synchronized on the same session.
            synchronized (syncSession) {
                // A session that is not yet open, or already closed, is left alone.
                if (syncSession.open && !syncSession.closed) {
                    try {
                        syncSession.writePending();
                    } catch (IOException e) {
                        // A write failure is only recorded, and the flush below is still
                        // attempted.
                        syncSession.writeFailed = true;
                    }
                    try {
                        // Pending data is flushed only once at least 2000 bytes have built up.
                        if (syncSession.pendingBytes >= 2000) {
                            syncSession.flushPending();
                        }
                    } catch (IOException e2) {
                        // After a flush failure, the sink is replaced with a writer into a new
                        // in-memory OutputBuffer, so later writes go there.
                        syncSession.flushFailed = true;
                        OutputBuffer outputBuffer = new OutputBuffer();
                        syncSession.sink = new SinkWriter(outputBuffer);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        if (i == 4) {
            ResultKt.throwOnFailure(obj);
            // Only checks the result and does nothing else.
            return Unit.INSTANCE;
        }
        if (i == 5) {
            ResultKt.throwOnFailure(obj);
            MutableUiState mutableUiState2 = ((UserTransactionsState) this.payload)._state;
            EmptyState emptyState = EmptyState.INSTANCE;
            mutableUiState2.setValue(null, emptyState);
            return Unit.INSTANCE;
        }
        if (i == 6) {
            ResultKt.throwOnFailure(obj);
            FragmentPrivacyPolicyBinding fragmentPrivacyPolicyBinding = ((PrivacyPolicyFragment) this.payload)._binding;
            if (fragmentPrivacyPolicyBinding != null) {
                // Shows the nlSocialMediaLinks view and hides ibInstagram and ibTwitter, again
                // only while the binding exists.
                fragmentPrivacyPolicyBinding.nlSocialMediaLinks.setVisibility(0);
                fragmentPrivacyPolicyBinding.ibInstagram.setVisibility(8);
                fragmentPrivacyPolicyBinding.ibTwitter.setVisibility(8);
            }
            return Unit.INSTANCE;
        }
        if (i == 7) {
            // Kind 7 reads the context before checking the result, then decides whether to show a
            // reminder or when to check again.
            BooleanTypeAdapter booleanTypeAdapter = ReEngagementPrefs.ADAPTER;
            Context context = ((ReEngagementWorker) this.payload).context;
            ResultKt.throwOnFailure(obj);
            try {
                ReEngagementPrefs prefs = booleanTypeAdapter.getPrefs(context);
                // When reminders are disabled, any schedule is cancelled and the work still
                // reports success.
                if (!prefs.isEnabled()) {
                    ReminderScheduler.cancel(context);
                    return new WorkerSuccess();
                }
                // The configured inactive days are clamped, then converted at 86,400,000 ms per
                // day. For example, 3 days gives 259,200,000 ms.
                long inactiveMillis = BaseConfigs.Companion.clampInactiveDays(booleanTypeAdapter.getPrefs(context).getInactiveDays()) * 86400000L;
                long lastActive = prefs.preferences.getLong(PreferenceKey2.LAST_ACTIVE);
                long jCurrentTimeMillis = System.currentTimeMillis();
                long elapsed = 0L;
                // A stored last-active time of 0 means no activity has been recorded, so the check
                // is only rescheduled.
                if (lastActive == 0L) {
                    ReminderScheduler.reschedule(context);
                    return new WorkerSuccess();
                }
                long j = jCurrentTimeMillis - lastActive;
                // A negative difference, where the clock is behind the stored time, counts as 0
                // elapsed.
                if (j >= 0L) {
                    elapsed = j;
                }
                // Once the threshold is reached, the notification is attempted, a failure there is
                // only logged, and the normal schedule resumes.
                if (elapsed >= inactiveMillis) {
                    try {
                        NotificationHelper.showReEngagement(context);
                    } catch (Exception e3) {
                        Log.e("ReEngagementWorker", "Failed to show re-engagement notification", e3);
                    }
                    ReminderScheduler.reschedule(context);
                    return new WorkerSuccess();
                }
                // The wait is the time left until the threshold. For example, 259,200,000 minus
                // 259,170,000 gives 30,000 ms, which is then raised to 60,000.
                long delay = inactiveMillis - elapsed;
                // Wait at least one minute before the next check
                if (delay < 60000L) {
                    delay = 60000L;
                }
                ReminderScheduler.scheduleAfter(context, delay);
                return new WorkerSuccess();
            } catch (Exception e4) {
                // Any failure is logged, and the schedule is then repaired from the enabled flag.
                // The work reports success on every path.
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
                return new WorkerSuccess();
            }
        }
        if (i == 8) {
            ResultKt.throwOnFailure(obj);
            // Kind 8 returns the payload itself as the result.
            return (ResultValue) this.payload;
        }
        if (i != 9) {
            ResultKt.throwOnFailure(obj);
            UserTransactionsFragment userTransactionsFragment = (UserTransactionsFragment) this.payload;
            // Kind 10 shows the progress bar and hides the list and the menuIcon view, reading the
            // binding afresh each time.
            FragmentUserTransactionsBinding fragmentUserTransactionsBinding = userTransactionsFragment._binding;
            ((ProgressBar) fragmentUserTransactionsBinding.boltLabel).setVisibility(0);
            FragmentUserTransactionsBinding fragmentUserTransactionsBinding2 = userTransactionsFragment._binding;
            ((RecyclerView) fragmentUserTransactionsBinding2.menuCharging).setVisibility(8);
            FragmentUserTransactionsBinding fragmentUserTransactionsBinding3 = userTransactionsFragment._binding;
            ((TextView) fragmentUserTransactionsBinding3.menuIcon).setVisibility(8);
            return Unit.INSTANCE;
        }
        // Kind 9 applies the same view changes as kind 6, on the terms fragment's binding.
        ResultKt.throwOnFailure(obj);
        FragmentPrivacyPolicyBinding fragmentTermsAndConditionBinding = ((TermsAndConditionFragment) this.payload)._binding;
        if (fragmentTermsAndConditionBinding != null) {
            fragmentTermsAndConditionBinding.nlSocialMediaLinks.setVisibility(0);
            fragmentTermsAndConditionBinding.ibInstagram.setVisibility(8);
            fragmentTermsAndConditionBinding.ibTwitter.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
