/*
 * Waits for the first constraint result built for one WorkSpec and returns that result's reason
 * code.
 */
package unnamed

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.first

object ConstraintTrackerHelper {

    val TAG: String = WorkLogger.tagFor("ConstraintTrkngWrkr")

    suspend fun checkConstraints(trackers: ConstraintControllerSet, spec: WorkSpec): Int {
        val constraintFlow = trackers.createConstraintFlow(spec)
        val checkBlock = ConstraintCheckBlock(2, null, spec)
        val transformed = TransformingFlow(constraintFlow, checkBlock, 3)
        // first() stops collecting after one element, so later constraint changes are not seen
        // here.
        return (FlowDispatcher(2, transformed).first() as ConstraintResult).reason
    }
}
