/*
 * Implements one Function1 whose behavior is chosen by the kind passed to the constructor. The
 * meaning of first, second and the invoke argument changes with that kind. Kinds 0, 3, 4, 7 and 8
 * insert the entity in second through the insert adapter of the DAO in first, using the connection
 * passed to invoke. Kinds 5 and 6 run an UPDATE on the workspec table over that connection. The
 * other kinds open an image viewer, flush an accumulated delta, set composition content, or attach
 * a progress action. Kind 5 returns a changed-row count; every other branch returns Unit.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;

import ir.fentatra.cartech.data.local.models.VisitedNews;
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewDetailFragment;

import java.util.ArrayList;

public final class ActionInvoker implements Function1 {

    /**
     * Picks the switch branch in invoke; any value outside 0 to 9, negative values included,
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Typed only by the cast in the chosen branch: a DAO, accumulator, fragment, work state,
     * output, composition or property key.
     */
    public final Object first;
    public final Object second;

    public ActionInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                ((SystemIdInfoDaoImpl) first).insertAdapter.insert((SqliteConnection) object, (SystemIdInfo) second);
                return Unit.INSTANCE;
            case 1: {
                DeltaAccumulator accumulator = (DeltaAccumulator) first;
                Function1 callback = (Function1) second;
                // Hands the accumulated value to the callback and starts over from zero
                float delta = accumulator.accumulated;
                // The accumulator is reset before the callback runs, so a callback that adds to it
                // again starts from zero.
                accumulator.accumulated = 0.0F;
                callback.invoke(delta);
                return Unit.INSTANCE;
            }
            case 2:
                ((VehicleOverviewDetailFragment) first).openImageViewer(((Integer) object).intValue(), (ArrayList) second);
                return Unit.INSTANCE;
            case 3:
                ((VisitedNewsDaoImpl) first).insertAdapter.insert((SqliteConnection) object, (VisitedNews) second);
                return Unit.INSTANCE;
            case 4:
                ((WorkNameDaoImpl) first).insertAdapter.insert((SqliteConnection) object, (WorkName) second);
                return Unit.INSTANCE;
            case 5: {
                WorkInfoState workState = (WorkInfoState) first;
                String workId = (String) second;
                SqliteConnection sqliteConnection = (SqliteConnection) object;
                // Parameter 1 is the state, encoded as an int by StateConverters, and parameter 2
                // is the work id.
                SqliteStatement updateStatement = sqliteConnection.prepare("UPDATE workspec SET state=? WHERE id=?");
                int totalChangedRows;
                try {
                    updateStatement.bindLong(1, StateConverters.stateToInt(workState));
                    updateStatement.bindText(2, workId);
                    updateStatement.step();
                    // Read right after step and before close, so the count reflects this UPDATE;
                    // an id with no matching row gives 0.
                    totalChangedRows = SQLiteConnectionUtil.getTotalChangedRows(sqliteConnection);
                } finally {
                    // Runs even when binding or stepping throws, so the prepared statement is
                    // never left open.
                    updateStatement.close();
                }
                return totalChangedRows;
            }
            case 6: {
                OutputData output = (OutputData) first;
                String id = (String) second;
                SqliteConnection connection = (SqliteConnection) object;

                String sql = "UPDATE workspec SET output=? WHERE id=?";
                SqliteStatement statement = connection.prepare(sql);
                try {
                    // The output is stored as a blob, so it is converted to bytes first.
                    byte[] value = ByteArrayConverter.toByteArray(output);
                    statement.bindBlob(1, value);
                    statement.bindText(2, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((WorkSpecDaoImpl) first).insertAdapter.insert((SqliteConnection) object, (WorkSpec) second);
                return Unit.INSTANCE;
            case 8:
                ((WorkTagDaoImpl) first).insertAdapter.insert((SqliteConnection) object, (WorkTag) second);
                return Unit.INSTANCE;
            case 9:
                ViewComposition actionMode = (ViewComposition) first;
                KeyedComposable block = (KeyedComposable) second;
                ViewOwners owners = (ViewOwners) object;
                // A disposed composition ignores new content and only returns Unit.
                if (!actionMode.disposed) {
                    LifecycleSource owner = owners.lifecycleOwner();
                    View rootView = owners.view;
                    ObserverHost lifecycle = owner.getLifecycle();
                    // Stored before the branches below, so the newest block is kept even when only
                    // observer registration happens on this call.
                    actionMode.lastContent = block;
                    if (actionMode.addedLifecycle == null) {
                        // The observer must be registered on the view's own thread
                        if (!Intrinsics.areEqual(Looper.myLooper(), rootView.getHandler().getLooper())) {
                            // Off the view's looper, registration is posted to the view;
                            // addedLifecycle stays null until the posted action runs.
                            rootView.post(new DeferredAction(4, actionMode, lifecycle));
                        } else {
                            actionMode.addedLifecycle = lifecycle;
                            lifecycle.addObserver(actionMode);
                        }
                    } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                        CompositionHost composition = actionMode.original;

                        ContentLambda content = new ContentLambda(
                                actionMode, owners, block, 2
                        );
                        composition.setContent(new KeyedComposable(-1723985096, true, content));
                    }
                }
                return Unit.INSTANCE;
            default:
                // The receiver gets a ProgressAction built on the holder in second, stored under
                // the key in first.
                PropertyKey state = (PropertyKey) first;
                ProgressHolder progress = (ProgressHolder) second;
                ProgressAction computation = new ProgressAction(progress, 0);
                PropertyReceiver.setAction((PropertyReceiver) object, state, computation);
                return Unit.INSTANCE;
        }
    }
}
