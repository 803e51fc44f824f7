/*
 * Filters android.util.Log calls by level: each method logs only when the stored level is at or
 * below the matching Android priority, 3 for debug, 4 for info, 5 for warning and 6 for error.
 * getInstance lazily creates one shared logger at level 3, and tagFor builds tags for it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class WorkLogger implements dj1 {
    public static volatile WorkLogger instance;
    public final int level;
    public static final Object LOCK = new Object();

    public WorkLogger(int i) {
        this.level = i;
    }

    /**
     * Runs the null check under LOCK so that concurrent first calls create a single instance, and
     * volatile makes that write visible to other threads.
     */
    public static WorkLogger getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new WorkLogger(3);
            }
        }
        return instance;
    }

    public static String tagFor(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        // Keeps at most 20 characters after the three-character prefix, so a tag never exceeds 23;
        // "ConstraintTrackerImpl" becomes "WM-ConstraintTrackerImp".
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    public final void debug(String str, String str2) {
        if (this.level <= 3) {
            Log.d(str, str2);
        }
    }

    @Override // unnamed.dj1
    public final int b(Context context, String str, boolean z) {
        return 0;
    }

    @Override // unnamed.dj1
    public final int c(Context context, String str) {
        return this.level;
    }

    public final void debug(String str, String str2, Throwable th) {
        if (this.level <= 3) {
            Log.d(str, str2, th);
        }
    }

    public final void error(String str, String str2) {
        if (this.level <= 6) {
            Log.e(str, str2);
        }
    }

    public final void error(String str, String str2, Throwable th) {
        if (this.level <= 6) {
            Log.e(str, str2, th);
        }
    }

    public final void info(String str, String str2) {
        if (this.level <= 4) {
            Log.i(str, str2);
        }
    }

    public final void warning(String str, String str2) {
        if (this.level <= 5) {
            Log.w(str, str2);
        }
    }
}
