/*
 * Draws only each data set's points as a polyline with dots, scaled to fill the view; the
 * library's LineChart also draws the axes with labels and grid lines, the legend and the
 * description, none of which this stub draws although it keeps their objects.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart (the library is not served here): keeps the chart's
 * settings and data and draws each data set's points as a polyline with dots, over the visible
 * x range (at most {@link #setVisibleXRangeMaximum} units, starting at {@link #moveViewToX}); with
 * no data it draws the no-data text.
 */
public class LineChart extends View {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private float mExtraBottomOffset;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mViewStartX = -Float.MAX_VALUE;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public String getNoDataText() { return mNoDataText; }
    /**
     * The touch, drag, scale and pinch flags are only stored; this stub handles no touch, whereas
     * the library pans and zooms on gestures when they are enabled.
     */
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isScaleEnabled() { return mScaleEnabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoom; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() { return mData; }

    public void setVisibleXRangeMaximum(float range) { mVisibleXRangeMaximum = range; }
    public float getVisibleXRangeMaximum() { return mVisibleXRangeMaximum; }

    /** Scrolls the visible range so that it starts at x. */
    public void moveViewToX(float x) {
        mViewStartX = x;
        invalidate();
    }

    /** The lowest x shown. */
    public float getLowestVisibleX() {
        if (mData == null || mData.getEntryCount() == 0) return 0f;
        float min = Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) min = Math.min(min, set.getXMin());
        float max = getXMaxOfData();
        float start = Math.max(min, mViewStartX);
        return Math.max(min, Math.min(start, max - Math.min(mVisibleXRangeMaximum, max - min)));
    }

    private float getXMaxOfData() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) max = Math.max(max, set.getXMax());
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFF888888);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(14f * getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float startX = getLowestVisibleX();
        float endX = Math.min(getXMaxOfData(), startX + Math.min(mVisibleXRangeMaximum, getXMaxOfData() - startX));
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        float pad = 16f * getResources().getDisplayMetrics().density;
        float width = getWidth() - 2 * pad;
        float height = getHeight() - 2 * pad - mExtraBottomOffset;
        float xSpan = endX > startX ? endX - startX : 1f;
        float ySpan = yMax > yMin ? yMax - yMin : 1f;
        for (LineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getValues()) {
                if (e.getX() < startX || e.getX() > endX) continue;
                float px = pad + (e.getX() - startX) / xSpan * width;
                float py = pad + height - (e.getY() - yMin) / ySpan * height;
                if (first) path.moveTo(px, py); else path.lineTo(px, py);
                first = false;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth());
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            // Dots are drawn for every visible entry without asking whether circles are enabled,
            // while the library skips them when a set disables circles.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < startX || e.getX() > endX) continue;
                float px = pad + (e.getX() - startX) / xSpan * width;
                float py = pad + height - (e.getY() - yMin) / ySpan * height;
                mPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px, py, set.getCircleRadius(), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px, py, set.getCircleHoleRadius(), mPaint);
                }
            }
        }
    }
}
