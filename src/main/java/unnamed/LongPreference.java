/*
 * Holds a long setting under a key in a PreferenceStore. Stored strings are parsed with
 * Long.parseLong, and the last value is kept in a volatile cache that the base class reads and
 * writes through these overrides.
 */
package unnamed;

/**
 * Preference for [Long] values.
 * value stored at [key] in a [PreferenceStore].
 */
public final class LongPreference extends PreferenceBase {
    public final long defaultValue;

    public volatile long cachedValue;

    public LongPreference(String key, PreferenceStore prefs, long defaultValue) {
        super(key, prefs);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object parse(String serializedValue) {
        return Long.parseLong(serializedValue);
    }

    @Override
    public final Object getCachedValue() {
        return cachedValue;
    }

    @Override
    public final void setCachedValue(Object value) {
        // The cast unboxes, so a null or non-Long value throws here.
        cachedValue = (Long) value;
    }

    @Override
    public final Object convert(Object value) {
        return (Long) value;
    }
}
