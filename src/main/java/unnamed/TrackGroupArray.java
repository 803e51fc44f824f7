/*
 * Immutable collection of ItemKey groups with value equality. The constructor copies the varargs
 * into an ImmutableList and compares every pair, logging a warning rather than failing when two
 * groups are equal. hashCode is computed lazily from the list and cached, and equals compares
 * length and list contents.
 */
package unnamed;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY;
    public final int length;
    public final ImmutableList trackGroups;
    public int hashCodeCache;

    static {
        EMPTY = new TrackGroupArray();
        MathUtil.init(0);
    }

    public TrackGroupArray(ItemKey... groups) {
        this.trackGroups = ImmutableLists.copyOf(groups);
        this.length = groups.length;
        int i = 0;
        while (true) {
            ImmutableList immutableList = this.trackGroups;
            if (i >= immutableList.size) {
                return;
            }
            int i2 = i + 1;
            // The pairwise check is quadratic: n groups cost n(n-1)/2 equals calls, so 4 groups
            // make 6.
            for (int i3 = i2; i3 < this.trackGroups.size; i3++) {
                if (((ItemKey) this.trackGroups.get(i)).equals(this.trackGroups.get(i3))) {
                    FlowCollector.warn("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i = i2;
        }
    }

    public final ItemKey getTrackGroup(int index) {
        return (ItemKey) this.trackGroups.get(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a list whose hash is 0 is rehashed on every call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.trackGroups.hashCode();
        }
        return this.hashCodeCache;
    }

    @Override
    public final String toString() {
        return this.trackGroups.toString();
    }
}
