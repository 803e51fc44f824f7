/*
 * Holds two int values chosen by selection state, a count and a listener. valueFor returns
 * selectedValue or defaultValue, or 0 when count is zero.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaleConfig {
    public final int defaultValue;
    public final int selectedValue;
    public final int count;
    public final Function1 listener;

    public ScaleConfig(int defaultValue, int selectedValue, int count, Function1 listener) {
        this.defaultValue = defaultValue;
        this.selectedValue = selectedValue;
        this.count = count;
        this.listener = listener;
    }

    public final int valueFor(boolean isSelected) {
        // A zero count overrides both values, but a negative count does not.
        if (count == 0) return 0;
        return isSelected ? selectedValue : defaultValue;
    }
}
