package unnamed;

import android.util.SparseArray;

public enum OverrideState {
    NOT_SET,
    EVENT_OVERRIDE;

    // Codes of the states; the table is built here but not stored.
    static {
        // Codes are not the ordinals: EVENT_OVERRIDE is 5, not 1.
        SparseArray<OverrideState> map = new SparseArray<>();
        map.put(0, NOT_SET);
        map.put(5, EVENT_OVERRIDE);
    }

    OverrideState() {
    }
}
