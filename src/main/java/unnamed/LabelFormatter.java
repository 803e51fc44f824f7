package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** Kind 0: an axis value is the index of its label (the ad-stats chart's day labels). */
public final class LabelFormatter extends ValueFormatter {
    public final int kind;
    public final List<String> labels;

    public LabelFormatter(int kind, List<String> labels) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
