/*
 * Creates two boolean flags, both defaulting to false, through MeasurementConfig.flagFactory once,
 * when the class is first initialized.
 */
package unnamed;

public final class MeasurementFlags {
    public static final Flag GBRAID_CAMPAIGN_FLAG;
    public static final Flag GBRAID_STOP_LGCLID_FLAG;

    static {
        GBRAID_CAMPAIGN_FLAG = MeasurementConfig.flagFactory.createFlag("45753512", false);
        GBRAID_STOP_LGCLID_FLAG = MeasurementConfig.flagFactory.createFlag("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
