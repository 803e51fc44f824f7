package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.NumberFormat;

/** Price-axis labels: the whole price in the given number format (fa-IR digits and grouping). */
public final class PriceAxisFormatter extends ValueFormatter {
    private final NumberFormat format;

    public PriceAxisFormatter(NumberFormat format) {
        this.format = format;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format((long) value);
    }
}
