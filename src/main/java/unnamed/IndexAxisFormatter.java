/*
 * Turns chart axis values into text labels taken from a list by index.
 */
package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** Axis labels by index: kind 1 shows labels.get(index), nothing outside the list. */
public final class IndexAxisFormatter extends ValueFormatter {
    private final int kind;
    private final List<String> labels;

    public IndexAxisFormatter(int kind, List<String> labels) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        // Rounds to the nearest index, so 2.4 shows labels.get(2); a negative or too-large index
        // gives an empty label.
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
