/*
 * Caches one boolean stored in the owner's SharedPreferences. The first getValue reads it, using
 * the default when the key is absent, and every later read returns the cached field; setValue
 * writes through apply and updates the cache at once.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {

    public final PrefsOwner sp;
    public final String key;
    public final boolean defaultValue;
    public boolean value;
    public boolean loaded;

    public BooleanPreference(PrefsOwner sharedPrefs, String key, boolean defaultValue) {
        sp = sharedPrefs;
        // The key must not be empty, because it is the only identifier under which the value is
        // stored.
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        // Since loaded is never reset, the value is never read from storage again, and a change
        // written by other code will not show here.
        if (!loaded) {
            loaded = true;
            boolean dv = defaultValue;
            value = sp.getPreferences().getBoolean(key, dv);
        }
        return value;
    }

    public final void setValue(boolean newValue) {
        SharedPreferences prefs = sp.getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, newValue);
        editor.apply();
        // The cache is updated on the spot, so getValue returns the new value even if the
        // asynchronous apply has not finished yet.
        value = newValue;
    }
}
