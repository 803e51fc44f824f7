package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

/**
 * A car's price history for the chart: one entry per priced day, oldest first (x = its index,
 * y = the market price), the day under each index, and the x the chart opens at (the last seven
 * days show).
 */
public final class PriceChartData {
    public final ArrayList<Entry> entries;
    public final ArrayList<String> labels;
    public final float scrollPosition;

    public PriceChartData(ArrayList<Entry> entries, ArrayList<String> labels, float scrollPosition) {
        this.entries = entries;
        this.labels = labels;
        this.scrollPosition = scrollPosition;
    }
}
