/*
 * Holds a LineChart and a highlight list, and measures how close a position lies to the marks on
 * one axis.
 */
package unnamed;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;

public final class LineChartHelper implements HighlightFinder {

    public LineChart chart;
    public ArrayList highlights;

    /**
     * Checks every mark on axisIndex and keeps the smallest |pos − mark.pos|; marks at 2 and 5
     * with pos 4 give 1. When no mark matches, it returns Float.MAX_VALUE.
     */
    public static float minimumDistance(ArrayList marks, float pos, int axisIndex) {
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < marks.size(); i++) {
            ChartMark mark = (ChartMark) marks.get(i);
            if (mark.axisIndex == axisIndex) {
                float distance = Math.abs(mark.pos - pos);
                if (distance < minDistance) {
                    minDistance = distance;
                }
            }
        }
        return minDistance;
    }
}
