/*
 * Holds a list of SlowMotionSegment values and checks on construction that each segment starts no
 * earlier than the previous one ends. Equality, hashing and printing all go by that list.
 */
package unnamed;

import java.util.ArrayList;

public final class SlowMotionSegments implements BlockAssetProvider {
    public final ArrayList segments;

    public SlowMotionSegments(ArrayList arrayList) {
        this.segments = arrayList;
        // segments must be sorted and must not overlap
        boolean z = false;
        if (!arrayList.isEmpty()) {
            long j = ((SlowMotionSegment) arrayList.get(0)).endUs;
            for (int i = 1; i < arrayList.size(); i++) {
                // Touching segments pass: one ending at 100 followed by one starting at 100 is
                // allowed. A segment starting at 50 after an end of 100 makes the precondition
                // check fail.
                if (((SlowMotionSegment) arrayList.get(i)).startUs < j) {
                    z = true;
                    break;
                }
                j = ((SlowMotionSegment) arrayList.get(i)).endUs;
            }
        }
        Preconditions.checkArgument(!z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionSegments.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionSegments) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
