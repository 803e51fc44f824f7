/*
 * Decides whether a WorkSpec can be scheduled or is eligible, and creates a flow producer from
 * work constraints.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface WorkScheduler {
    boolean canSchedule(WorkSpec workSpec);

    boolean isEligible(WorkSpec workSpec);

    CallbackFlowProducer createSchedulerFor(WorkConstraints constraints);
}
