/*
 * A no-argument task over a WorkerContext whose caseIndex picks between two jobs, each ending in
 * WorkScheduling.schedule. Case 0 runs a TransactionTask tagged "re_engagement_inactivity" in a
 * database transaction. Any other value cancels the platform's scheduled jobs for the context,
 * runs a blocking database operation and then reschedules.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class ReEngagementTask implements Function0 {
    public final int caseIndex;
    public final WorkerContext workerContext;

    public ReEngagementTask(WorkerContext workerContext, int i) {
        this.caseIndex = i;
        this.workerContext = workerContext;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WorkerContext workerContext = this.workerContext;
        switch (this.caseIndex) {
            case 0:
                WorkDatabase workDatabase = workerContext.workDatabase;
                workDatabase.getClass();
                TransactionTask transactionTask = new TransactionTask(workDatabase, "re_engagement_inactivity", workerContext, 1);
                workDatabase.runInTransaction(transactionTask);
                // Scheduling starts only after runInTransaction has returned.
                WorkScheduling.schedule(workerContext.configuration, workDatabase, workerContext.schedulers);
                break;
            default:
                WorkDatabase workDatabase2 = workerContext.workDatabase;
                Context context = workerContext.context;
                String tag = JobSchedulerUtil.TAG;
                if (Build.VERSION.SDK_INT >= 34) {
                    // On API 34 and above, jobs in the namespaced scheduler are cancelled as well
                    // as those from the default scheduler below.
                    NamespacedJobScheduler.get(context).cancelAll();
                }
                JobScheduler jobscheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerUtil.getPendingJobs(context, jobscheduler);
                // A null or empty pending list skips the cancel loop. Each listed job is cancelled
                // by its id.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    int size = pendingJobs.size();
                    for (int i = 0; i < size; i++) {
                        JobSchedulerUtil.cancelJob(jobscheduler, ((JobInfo) pendingJobs.get(i)).getId());
                    }
                }
                ((Number) DBUtil.performBlocking(workDatabase2.j().a, false, true, new WorkDbAction(2))).intValue();
                // Rescheduling comes after the cancels and the database operation, so it runs
                // against the updated state.
                WorkScheduling.schedule(workerContext.configuration, workDatabase2, workerContext.schedulers);
                break;
        }
        return unit;
    }
}
