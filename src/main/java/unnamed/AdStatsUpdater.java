/*
 * Handles one emitted Resource for the ad statistics screen and draws it into the fragment's
 * views. create builds a fresh instance holding the emitted value, and invoke runs it straight
 * away. A Success fills three stat cards with locale-formatted counts. When there are daily views,
 * it also builds a line chart whose x positions are list indexes and whose labels are converted
 * dates. Both Success and Error switch which of the content, loading and error layouts is visible.
 * Any other Resource throws.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import ir.fentatra.cartech.data.remote.models.Resource;
import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AdStatsFragment;

import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdStatsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the Resource given to create; invokeSuspend reads it once.
     */
    public Object state;
    public final AdStatsFragment fragment;

    public AdStatsUpdater(AdStatsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        AdStatsUpdater c = new AdStatsUpdater(this.fragment, continuation);
        c.state = object;
        return c;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        AdStatsUpdater updater = (AdStatsUpdater) create((Resource) object, (Continuation) object2);
        updater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object result = this.fragment;
        Resource state = (Resource) this.state;
        // Rethrows if this lambda was resumed with a failed result, before any view is touched.
        ResultKt.throwOnFailure(object);
        if (state instanceof Resource.Success) {
            AdStatsData stats = (AdStatsData) ((Resource.Success) state).getData();
            // Formats the counts with the Persian (Iran) locale's digits and grouping; one
            // formatter serves all three cards.
            Format numberFormat = NumberFormat.getNumberInstance(Locale.forLanguageTag("fa-IR"));

            EditorBinding binding = ((AdStatsFragment) result).binding;
            // In each card, first gets the icon, third the formatted count and second the caption.
            StatCardBinding viewsCardBinding = (StatCardBinding) binding.viewsCard;

            String viewsText = numberFormat.format(Integer.valueOf(stats.views));
            ((ImageView) viewsCardBinding.first).setImageResource(2131231092);
            ((TextView) viewsCardBinding.third).setText(viewsText);
            ((TextView) viewsCardBinding.second).setText("بازدید");

            EditorBinding binding2 = ((AdStatsFragment) result).binding;
            StatCardBinding emailCardBinding = (StatCardBinding) binding2.adClicksCard;

            String emailText = numberFormat.format(Integer.valueOf(stats.adClicks));
            ((ImageView) emailCardBinding.first).setImageResource(2131231076);
            ((TextView) emailCardBinding.third).setText(emailText);
            ((TextView) emailCardBinding.second).setText("کلیک روی آگهی");

            EditorBinding binding3 = ((AdStatsFragment) result).binding;
            StatCardBinding phoneCardBinding = (StatCardBinding) binding3.callClicksCard;

            String phoneText = numberFormat.format(Integer.valueOf(stats.callClicks));
            ((ImageView) phoneCardBinding.first).setImageResource(2131231128);
            ((TextView) phoneCardBinding.third).setText(phoneText);
            ((TextView) phoneCardBinding.second).setText("کلیک روی تماس");
            ArrayList dailyStats = stats.dailyViews;
            // An empty list skips all chart setup; the cards and visibility changes below still
            // apply.
            if (!dailyStats.isEmpty()) {
                ArrayList<Entry> entries = new ArrayList<>();
                ArrayList<String> labels = new ArrayList<>();
                EditorBinding lineChartBinding = ((AdStatsFragment) result).binding;
                ((LineChart) lineChartBinding.lineChart).setNoDataText("داده\u200cای برای نمایش در نمودار وجود ندارد.");
                // The x value is the list position, so days are spaced evenly in list order
                // whatever their dates are; three days plot at x 0, 1 and 2.
                int index = 0;
                for (Object obj : dailyStats) {
                    int nextIndex = index + 1;
                    // Guards against int overflow of the running index; throwIndexOverflow throws,
                    // so the throw null is never reached.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    DailyViewStat stat = (DailyViewStat) obj;
                    int viewCount = stat.views;
                    String dateString = stat.date;
                    entries.add(new Entry(index, viewCount));

                    // Falls back to the raw date text when it cannot be converted
                    String label;
                    try {
                        // The date text is parsed as year-month-day into epoch milliseconds and
                        // converted to a JalaliDate; the label joins two formatted parts of it
                        // with a space.
                        Long parsedDate = new SimpleDateFormat("yyyy-MM-dd")
                                .parse(dateString).getTime();
                        JalaliDate calendar = new JalaliDate(parsedDate);
                        label = new DateFormatter("j").format(calendar) +
                                " " + new DateFormatter("F").format(calendar);
                    } catch (Exception e) {
                        label = dateString;
                    }
                    // Each label sits at the same index as its entry's x value; the list is handed
                    // to the x-axis formatter below.
                    labels.add(label);
                    index = nextIndex;
                }
                int primaryColor = ((AdStatsFragment) result).requireContext()
                        .getColor(2131099815);

                LineDataSet dataSet = new LineDataSet(entries, "بازدید روزانه");
                dataSet.setColor(primaryColor);

                // A color of 0 is fully transparent, so the numbers over each point are not drawn.
                dataSet.setValueTextColor(0);
                dataSet.setLineWidth(com.github.mikephil.charting.utils.Utils.convertDpToPixel(3.0F));

                int circleColor = ((AdStatsFragment) result).requireContext()
                        .getColor(2131099815);
                dataSet.setCircleColor(circleColor);
                dataSet.setCircleRadius(com.github.mikephil.charting.utils.Utils.convertDpToPixel(5.0F));
                dataSet.setDrawCircleHole(true);
                // -1 is opaque white (all ARGB bits set), giving each circle a white center.
                dataSet.setCircleHoleColor(-1);
                dataSet.setCircleHoleRadius(com.github.mikephil.charting.utils.Utils.convertDpToPixel(2.5F));
                dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                dataSet.setDrawFilled(true);

                int startColor = ((AdStatsFragment) result).requireContext()
                        .getColor(2131099815);
                // 0 is transparent, so the fill fades from the primary color at the top to nothing
                // at the bottom.
                int endColor = 0;
                GradientDrawable gradient = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{startColor, endColor});
                dataSet.setFillDrawable(gradient);

                LineData lineData = new LineData(new LineDataSet[]{dataSet});
                Typeface vazirmatnFont = ResourcesCompat.getFont(((AdStatsFragment) result).
                        requireContext(), 2131296258);

                EditorBinding chartBinding = ((AdStatsFragment) result).binding;
                LineChart chart = (LineChart) chartBinding.lineChart;
                chart.getDescription().setEnabled(false);
                chart.getLegend().setEnabled(false);
                chart.setTouchEnabled(true);
                chart.setDragEnabled(true);
                // Scaling is turned on again in the last block, so the chart ends up zoomable.
                chart.setScaleEnabled(false);

                XAxis xAxis = chart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                // A step of 1 keeps x-axis labels on whole indexes, so each label maps to exactly
                // one day.
                xAxis.setGranularity(1.0F);
                xAxis.setGranularityEnabled(true);
                xAxis.setTextColor(((AdStatsFragment) result).requireContext()
                        .getColor(2131100742));
                xAxis.setTypeface(vazirmatnFont);
                xAxis.setValueFormatter(new LabelFormatter(0, labels));
                xAxis.setGranularityEnabled(true);

                chart.getAxisRight().setEnabled(false);

                YAxis leftAxis = chart.getAxisLeft();
                leftAxis.setDrawGridLines(true);
                leftAxis.setGridColor(((AdStatsFragment) result).requireContext()
                        .getColor(2131100724));
                leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F));
                // The y axis always starts at zero, even when all counts are high.
                leftAxis.setAxisMinimum(0.0F);
                leftAxis.setTextColor(((AdStatsFragment) result).requireContext()
                        .getColor(2131100742));
                leftAxis.setTypeface(vazirmatnFont);
                EditorBinding finalChartBinding = ((AdStatsFragment) result).binding;
                ((LineChart) finalChartBinding.lineChart).setData(lineData);
                EditorBinding visibleRangeChartBinding = ((AdStatsFragment) result).binding;
                ((LineChart) visibleRangeChartBinding.lineChart).setVisibleXRangeMaximum(7.0F);
                EditorBinding moveChartBinding = ((AdStatsFragment) result).binding;
                ((LineChart) moveChartBinding.lineChart).moveViewToX(dailyStats.size());
                EditorBinding invalidateBinding = ((AdStatsFragment) result).binding;
                ((LineChart) invalidateBinding.lineChart).invalidate();
                EditorBinding touchChartBinding = ((AdStatsFragment) result).binding;
                LineChart touch = (LineChart) touchChartBinding.lineChart;
                touch.setScaleEnabled(true);
                touch.setDragEnabled(true);
                touch.setPinchZoom(true);
                EditorBinding paddingChartBinding = ((AdStatsFragment) result).binding;
                ((LineChart) paddingChartBinding.lineChart).setExtraBottomOffset(16.0F);
            }

            // On success the content is shown while the loading and error layouts are hidden.
            EditorBinding scrollBinding = ((AdStatsFragment) result).binding;
            ((NestedScrollView) scrollBinding.contentScroll).setVisibility(View.VISIBLE);
            EditorBinding loadingBinding = ((AdStatsFragment) result).binding;
            ((LinearLayout) loadingBinding.loadingLayout).setVisibility(View.GONE);
            EditorBinding errorBinding = ((AdStatsFragment) result).binding;
            ((LinearLayout) errorBinding.errorLayout).setVisibility(View.GONE);
        } else if (state instanceof Resource.Error) {
            // On error only the error layout stays visible.
            EditorBinding errorScrollBinding = ((AdStatsFragment) result).binding;
            ((NestedScrollView) errorScrollBinding.contentScroll).setVisibility(View.GONE);
            EditorBinding errorLoadingBinding = ((AdStatsFragment) result).binding;
            ((LinearLayout) errorLoadingBinding.loadingLayout).setVisibility(View.GONE);
            EditorBinding errorLayoutBinding = ((AdStatsFragment) result).binding;
            ((LinearLayout) errorLayoutBinding.errorLayout).setVisibility(View.VISIBLE);
        } else {
            // Any other Resource is a programming error.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
