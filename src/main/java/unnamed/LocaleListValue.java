/*
 * Wraps a platform locale list so it can serve as a value, with equality, hashing and text all
 * taken from that list. forLanguageTags parses a comma-separated tag string into a new instance.
 * Null or empty input returns the shared EMPTY instance, which is built once from a zero-length
 * list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListValue {
    public static final LocaleListValue EMPTY;
    public final PlatformLocaleList localeList;

    static {
        Locale[] localeArr = new Locale[0];
        LocaleList list = new LocaleList(localeArr);
        EMPTY = new LocaleListValue(new PlatformLocaleList(list));
    }

    public LocaleListValue(PlatformLocaleList platformLocaleList) {
        this.localeList = platformLocaleList;
    }

    public static LocaleListValue forLanguageTags(String str) {
        if (str != null && !str.isEmpty()) {
            // The limit of -1 keeps empty pieces, so "en,,fr" yields three entries and a trailing
            // comma adds one more. android.os.LocaleList rejects duplicate locales, so input such
            // as "en,en" makes its constructor throw.
            String[] tags = str.split(",", -1);
            int length = tags.length;
            Locale[] locales = new Locale[length];
            for (int i = 0; i < length; i++) {
                locales[i] = Locale.forLanguageTag(tags[i]);
            }
            LocaleList list = new LocaleList(locales);
            return new LocaleListValue(new PlatformLocaleList(list));
        }
        return EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListValue) && this.localeList.equals(((LocaleListValue) obj).localeList);
    }

    @Override
    public final int hashCode() {
        // Hash and text come from the inner list field, while equals delegates to the wrapper's
        // own equals.
        return this.localeList.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.list.toString();
    }
}
