/*
 * Passes its alarm info and one-time flag straight to r0 and adds nothing more.
 */
package unnamed;

public class FlaggedWrapper extends r0 {
    public FlaggedWrapper(fw0 alarmInfo, boolean isOneTimeJob) {
        super(alarmInfo, isOneTimeJob);
    }
}
