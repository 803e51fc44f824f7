package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Single class standing in for many small strategy objects. The int kind picks the behaviour each
 * method runs. Each shared instance below gets a distinct kind, and writeJson, readJson, areEqual
 * and toString switch on those same numbers. Renumbering a constant therefore changes what it
 * does.
 */
// The strategy kinds (Apollo writers, window bounds, Compose policies) join with their callers;
// the price formatting below is the app's.
public final class PolicyHolder {
    /**
     * Fixed at construction. A method whose switch has no case for a kind runs its default branch.
     */
    public final int kind;

    public PolicyHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Formats an amount with grouping separators, optionally followed by the toman unit. The
     * fraction is dropped, not rounded: 1234567.9 becomes "1,234,567", with the separator taken
     * from the default locale.
     */
    @NonNull
    public static String formatToman(@Nullable Double d, boolean withUnit) {
        // Null, NaN and infinite inputs all render as zero rather than throwing or printing "NaN".
        if (d == null || Double.isNaN(d) || Double.isInfinite(d)) {
            return withUnit ? "0 تومان" : "0";
        }

        // longValue truncates toward zero. Values beyond the long range clamp to Long.MIN_VALUE or
        // Long.MAX_VALUE.
        String formatted = String.format("%,d", d.longValue());

        if (withUnit) {
            return formatted + " تومان";
        } else {
            return formatted;
        }
    }
}
