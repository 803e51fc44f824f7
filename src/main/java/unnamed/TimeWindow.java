/*
 * Holds a copied list of periods together with a start and a duration. If either is
 * -9223372036854775807, the end takes that value too. Otherwise end = start + duration, for
 * example 2000 + 500 = 2500.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class TimeWindow {
    public final ImmutableList periods;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long durationUs;

    public TimeWindow(long j, long j2, List list) {
        this.periods = ImmutableList.copyOf(list);
        this.startTimeUs = j;
        this.durationUs = j2;
        this.endTimeUs = (j == -9223372036854775807L || j2 == -9223372036854775807L) ? -9223372036854775807L : j + j2;
    }

}
