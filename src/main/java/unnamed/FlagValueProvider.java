/*
 * Serves configuration values through one integer index fixed at construction, and also implements
 * two unrelated interface methods. getAngle switches on the index. Most cases read a numbered long
 * or string flag with a key and a default, others read a static featureFlag after touching a
 * holder's supplier value, and the default branch reads SdkFlags. evaluate picks between a local
 * and a remote module version. The public constants are shared instances, one per index.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FlagValueProvider implements AngleSource, ModuleSelectionPolicy, RemoteInvocation, FlagProvider {
    /**
     * Indices 13 and 15 have no case of their own in getAngle, so both fall to the SdkFlags
     * default branch.
     */
    public static final FlagValueProvider FLAG_12 = new FlagValueProvider(12);
    public static final FlagValueProvider FLAG_6 = new FlagValueProvider(6);
    public static final FlagValueProvider FLAG_10 = new FlagValueProvider(10);
    public static final FlagValueProvider FLAG_15 = new FlagValueProvider(15);
    public static final FlagValueProvider FLAG_11 = new FlagValueProvider(11);
    public static final FlagValueProvider FLAG_9 = new FlagValueProvider(9);
    public static final FlagValueProvider FLAG_13 = new FlagValueProvider(13);
    public static final FlagValueProvider FLAG_7 = new FlagValueProvider(7);
    public static final FlagValueProvider FLAG_8 = new FlagValueProvider(8);
    public static final FlagValueProvider FLAG_0 = new FlagValueProvider(0);
    public static final FlagValueProvider FLAG_5 = new FlagValueProvider(5);
    public static final FlagValueProvider FLAG_4 = new FlagValueProvider(4);
    public static final FlagValueProvider FLAG_3 = new FlagValueProvider(3);
    public static final FlagValueProvider FLAG_2 = new FlagValueProvider(2);
    public static final FlagValueProvider FLAG_1 = new FlagValueProvider(1);

    /**
     * Only getAngle reads index; evaluate and accept behave the same for every instance.
     */
    public final int index;

    public FlagValueProvider(int index) {
        this.index = index;
    }

    @Override
    public Object getAngle() {
        List preferenceFlags;

        // Long flags are narrowed to int by casting longValue, so a stored value above
        // Integer.MAX_VALUE would wrap. If case 4 yields its default of 65536, it returns Integer
        // 65536.
        switch(index) {
            case 0:
                preferenceFlags = FlagRegistry.all;
                ConfigFlags.instance.get();
                // Case 0 is the only branch that returns a String.
                return (String) ConfigFlagValues.factory.stringFlag(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
            case 1:
                preferenceFlags = FlagRegistry.all;
                ConfigFlags.instance.get();
                return (int) ((Long) ConfigFlagValues.factory.longFlag(54, 16L, "measurement.rb.attribution.max_retry_delay_seconds").get()).longValue();
            case 2:
                preferenceFlags = FlagRegistry.all;
                ConfigFlags.instance.get();
                return (int) ((Long) ConfigFlagValues.factory.longFlag(24, 1000L, "measurement.rb.max_trigger_registrations_per_day").get()).longValue();
            case 3:
                preferenceFlags = FlagRegistry.all;
                ConfigFlags.instance.get();
                return (int) ((Long) ConfigFlagValues.factory.longFlag(30, 3000L, "measurement.rb.attribution.notify_app_delay_millis").get()).longValue();
            case 4:
                preferenceFlags = FlagRegistry.all;
                ConfigFlags.instance.get();
                return (int) ((Long) ConfigFlagValues.factory.longFlag(66, 65536L, "measurement.upload.max_bundle_size").get()).longValue();
            case 5:
                preferenceFlags = FlagRegistry.all;
                // Cases 5, 6, 7 and 11 read their holder's supplier value, then return that
                // class's static featureFlag as a Boolean.
                AudienceFlags audienceFlags = (AudienceFlags) AudienceFlagsHolder.instance.supplier.value;
                return (Boolean) AudienceFlags.featureFlag.get();
            case 6:
                preferenceFlags = FlagRegistry.all;
                ServiceFlags serviceFlags = (ServiceFlags) ServiceFlagsHolder.instance.supplier.value;
                return (Boolean) ServiceFlags.featureFlag.get();
            case 7:
                preferenceFlags = FlagRegistry.all;
                UploadFlags uploadFlags = (UploadFlags) UploadFlagsHolder.instance.supplier.value;
                return (Boolean) UploadFlags.featureFlag.get();
            case 8:
                preferenceFlags = FlagRegistry.all;
                ConfigFlags.instance.get();
                return (int) ((Long) ConfigFlagValues.factory.longFlag(70, 1000L, "measurement.upload.max_events_per_bundle").get()).longValue();
            case 9:
                preferenceFlags = FlagRegistry.all;
                ClientFlags.instance.get();
                return (Boolean) ClientFlagValues.factory.booleanFlag(1, "measurement.rb.attribution.client2", true).get();
            case 10:
                preferenceFlags = FlagRegistry.all;
                ClientFlags.instance.get();
                return (Boolean) ClientFlagValues.factory.booleanFlag(4, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
            case 11:
                preferenceFlags = FlagRegistry.all;
                MeasurementExperimentFlags experimentFlags = (MeasurementExperimentFlags) MeasurementExperimentFlagsHolder.instance.supplier.value;
                return (Boolean) MeasurementExperimentFlags.featureFlag.get();
            case 12:
                preferenceFlags = FlagRegistry.all;
                ConfigFlags.instance.get();
                // Case 12 is the only long flag returned as a Long rather than narrowed to int.
                return (Long) ConfigFlagValues.factory.longFlag(0, 10000L, "measurement.ad_id_cache_time").get();
            default:
                SdkFlags sdkFlags = (SdkFlags) SdkFlagsHolder.instance.supplier.value;
                boolean value = (Boolean) SdkFlags.featureFlag.get();
                // The default branch boxes the flag through new Boolean, giving a fresh object
                // rather than a cached Boolean constant.
                return new Boolean(value);
        }

    }

    @Override
    public Ac4Header evaluate(Context context, String name, ModuleVersions provider) {
        Ac4Header header = new Ac4Header();

        if ((header.localVersion = provider.localVersion(context, name)) != 0) {
            header.selection = -1;
        } else if ((header.remoteVersion = provider.remoteVersion(context, name, true)) != 0) {
            header.selection = 1;
        }
        return header;
    }

    @Override
    public void accept(Object base, Object handler) {
        CompletionSource source = (CompletionSource) handler;
        en7 client = (en7) base;
        int page = AdSearchLoader.INITIAL_PAGE;
    }
}
