package unnamed;

import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

/** A day in the Persian (Jalali) calendar, from a time in milliseconds, in the device's time zone. */
public final class JalaliDate {
    public final int year;
    /** 1 (Farvardin) to 12 (Esfand). */
    public final int month;
    public final int day;

    public JalaliDate(long millis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), new ULocale("fa_IR@calendar=persian"));
        calendar.setTimeInMillis(millis);
        this.year = calendar.get(Calendar.YEAR);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public JalaliDate(Long millis) {
        this(millis.longValue());
    }
}
