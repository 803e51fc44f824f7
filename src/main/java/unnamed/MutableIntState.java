/*
 * Holds an int in snapshot-versioned records. Reads resolve the record visible to the current
 * snapshot, and writes go to an overwritable record under Snapshots.lock. The current value is
 * written to a Parcel as a single int. mergeRecords accepts concurrent changes only when both
 * sides hold the same value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableIntState extends StateObjectBase implements Parcelable, ProviderHolder2, ValueState, IntState {
    public static final Parcelable.Creator<MutableIntState> CREATOR = new StateParcelCreator(23);
    /**
     * Head of the record chain, which prependStateRecord replaces.
     */
    public MutableIntStateRecord state;

    public MutableIntState(int i) {
        SnapshotHandle obtainSnapshot = Snapshots.currentSnapshot();
        MutableIntStateRecord mutableIntStateRecord = new MutableIntStateRecord(obtainSnapshot.getId(), i);
        // Inside a non-global snapshot, a second record with id 1 and the same value is chained
        // behind the first.
        if (!(obtainSnapshot instanceof GlobalSnapshotHandle)) {
            mutableIntStateRecord.next = new MutableIntStateRecord(1L, i);
        }
        this.state = mutableIntStateRecord;
    }

    @Override // unnamed.ProviderHolder2
    public final StatePolicy getPolicy() {
        return Policies.DEFAULT_POLICY;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.state;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Equal values merge to current, while differing values return null and leave the conflict
        // unresolved here.
        if (((MutableIntStateRecord) current).value == ((MutableIntStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(SnapshotRecord record) {
        this.state = (MutableIntStateRecord) record;
    }

    public final int getCurrentValue() {
        return ((MutableIntStateRecord) Snapshots.readable(this.state, this)).value;
    }

    @Override // unnamed.ValueState
    public final Object getValue() {
        return Integer.valueOf(getCurrentValue());
    }

    public final void setIntValue(int i) {
        SnapshotHandle snapshot;
        MutableIntStateRecord mutableIntStateRecord = (MutableIntStateRecord) Snapshots.current(this.state);
        // Writing the value already held returns early, so no record is touched and no write is
        // notified.
        if (mutableIntStateRecord.value != i) {
            MutableIntStateRecord mutableIntStateRecord2 = this.state;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                ((MutableIntStateRecord) Snapshots.overwritableRecord(mutableIntStateRecord2, this, snapshot, mutableIntStateRecord)).value = i;
            }
            // The write is notified only after the lock has been released.
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override // unnamed.ValueState
    public final void setValue(Object obj) {
        setIntValue(((Number) obj).intValue());
    }

    @Override
    public final String toString() {
        // Reads through Snapshots.current rather than through readable with this object, unlike
        // getCurrentValue.
        return FieldWriter.joinInts(((MutableIntStateRecord) Snapshots.current(this.state)).value, hashCode(), "MutableIntState(value=", ")@");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(getCurrentValue());
    }
}
