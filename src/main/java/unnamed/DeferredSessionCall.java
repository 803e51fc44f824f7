/*
 * Captures the arguments of one tn7.S call so that the call can run later as a Runnable, on
 * whatever thread executes it.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredSessionCall implements Runnable {
    public final String origin;
    public final String name;
    public final long firstTime;
    public final long secondTime;
    public final Bundle params;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final tn7 target;

    public DeferredSessionCall(tn7 target, String origin, String name, long firstTime, long secondTime, Bundle params, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.origin = origin;
        this.name = name;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.params = params;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Passes the two times and the three flags in constructor order. Swapping any pair would
        // still compile but would hand S the wrong values.
        this.target.S(this.origin, this.name, this.firstTime, this.secondTime, this.params, this.firstFlag, this.secondFlag, this.thirdFlag);
    }
}
