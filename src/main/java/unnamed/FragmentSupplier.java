/*
 * Runs one of six deferred actions, chosen by variant, on an untyped target. The actions read a
 * dialog's status argument, measure the bytes a Bundler writes, push Unit into a StateOwner's
 * state, build a ViewEventFlow for a vehicle overviews fragment, enqueue a WorkContinuation, or
 * call a Worker's c(). The target must be the type its variant casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment;

import java.util.HashSet;
import java.util.Iterator;

public final class FragmentSupplier implements Function0 {

    public final int variant;
    public final Object target;

    public FragmentSupplier(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                // Falls back to "update" when the arguments have no status key.
                return ((ActionConfirmDialogFragment) obj).requireArguments().getString("status", "update");
            case 1:
                Bundler bundler = (Bundler) obj;
                // The output is counted and not kept: the Bundler writes through a CountingWriter
                // into a ByteCounter. flush runs before count is read so that anything still
                // buffered is counted.
                ByteCounter byteCounter = new ByteCounter();
                CountingWriter countingWriter = new CountingWriter(byteCounter);
                bundler.writeTo(countingWriter);
                countingWriter.flush();
                long byteCount = byteCounter.count;
                // After writing, entries must be empty; if any element remains, the exception
                // built by IteratorErrors is thrown instead of returning the count.
                Iterator it = ((Iterable) bundler.entries.values()).iterator();
                if (it.hasNext()) {
                    throw IteratorErrors.unexpectedElement(it);
                }
                return byteCount;
            case 2:
                ((StateOwner) obj).state.setValue(unit);
                return unit;
            case 3:
                VehicleOverviewsFragment vehicleOverviewsFragment = (VehicleOverviewsFragment) obj;
                ViewEventHandler handler = new ViewEventHandler(14, vehicleOverviewsFragment);
                return new ViewEventFlow(handler);
            case 4:
                WorkContinuation workContinuation = (WorkContinuation) obj;
                String tag = WorkerUtils.TAG;
                WorkerContext workerContext = workContinuation.context;
                // Cycle check: a copy of the continuation's own ids is tested against every id
                // collected as a prerequisite. Any overlap means the continuation depends on its
                // own work, and the loop stops at the first match.
                HashSet hashSet = new HashSet();
                hashSet.addAll(workContinuation.ids);
                HashSet collectPrerequisites = WorkContinuation.collectPrerequisites(workContinuation);
                Iterator it2 = hashSet.iterator();
                boolean hasCycles;
                while (true) {
                    if (!it2.hasNext()) {
                        hashSet.removeAll(workContinuation.ids);
                        hasCycles = false;
                        break;
                    }
                    if (collectPrerequisites.contains((String) it2.next())) {
                        hasCycles = true;
                        break;
                    }
                }
                if (hasCycles) {
                    ErrorMessages.failWith(workContinuation, ")", "WorkContinuation has cycles (");
                    // After a cycle is reported, unit is cleared, so this branch returns null, not
                    // Unit.
                    unit = null;
                } else {
                    WorkDatabase workDatabase = workerContext.workDatabase;
                    WorkConfig workConfig = workerContext.configuration;
                    // Updating dependencies and deciding whether to schedule share one
                    // transaction. setTransactionSuccessful is reached only if neither step
                    // throws, so endTransaction in finally commits or rolls back accordingly.
                    workDatabase.beginTransaction();
                    boolean shouldSchedule;
                    try {
                        ContinuationUtils.updateDependencies(workDatabase, workConfig, workContinuation);
                        shouldSchedule = WorkerUtils.shouldSchedule(workContinuation);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Scheduling runs only after the transaction has ended, so the schedulers see
                    // the rows it wrote.
                    if (shouldSchedule) {
                        WorkScheduling.schedule(workConfig, workerContext.workDatabase, workerContext.schedulers);
                    }
                }
                return unit;
            default:
                // Every variant other than 0 to 4, negative ones included, treats the target as a
                // Worker.
                return ((Worker) obj).c();
        }
    }
}
