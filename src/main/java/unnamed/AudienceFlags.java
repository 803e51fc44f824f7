/*
 * Declares three boolean flags, each registered once in the static initializer through the factory
 * held in FlagSource.flags with a default of false, so every flag exists as soon as the class
 * loads.
 */
package unnamed;

public final class AudienceFlags {
    public static final BooleanFlag refreshEventCountFiltersTimestamp;
    public static final BooleanFlag useBundleEndTimestampForNonSequenceFilters;
    public static final BooleanFlag useBundleTimestampForEventCountFilters;

    static {
        FlagFactory flagFactory = FlagSource.flags;
        refreshEventCountFiltersTimestamp = flagFactory.flagBoolean("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForNonSequenceFilters = flagFactory.flagBoolean("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = flagFactory.flagBoolean("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
