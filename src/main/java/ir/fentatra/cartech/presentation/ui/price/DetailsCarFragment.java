/*
 * Shows the price details of one car, chosen by the "carID" fragment argument. onCreateView builds
 * the DetailsCarBinding by hand. onViewCreated asks the Koin-provided view model to load the car,
 * starts a collection job and wires the click, scroll and comments handlers. renderState turns a
 * view-model state into visibility changes, price texts, an image slider, editor.js block lists, a
 * price-history list and a line chart drawn by bindPriceChart. Scrolling the NestedScrollView
 * drives updateHeaderOnScroll, which fades in a sticky header. Every method works through the
 * shared binding field, which is valid only between onCreateView and onDestroyView.
 */
package ir.fentatra.cartech.presentation.ui.price;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ir.fentatra.cartech.presentation.ui.MainActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import ir.fentatra.cartech.utils.NestedScrollableHost;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import unnamed.BannerAdapter;
import unnamed.EditorBlockAdapter;
import unnamed.CommentsSectionBinding;
import unnamed.DetailsCarBinding;
import unnamed.DetailsCarClickListener;
import unnamed.DetailsCarObserver;
import unnamed.DetailsCarViewModel;
import unnamed.IndexAxisFormatter;
import unnamed.InsetsHelper;
import unnamed.PriceAxisFormatter;
import unnamed.PriceChartData;
import unnamed.StickyHeaderBinding;
import unnamed.KoinViewModels;
import unnamed.CarDetailError;
import unnamed.CarDetailLoaded;
import unnamed.CarDetailLoading;
import unnamed.PriceHistoryAdapter;
import com.github.mikephil.charting.data.Entry;
import ir.fentatra.cartech.data.remote.models.Car;
import ir.fentatra.cartech.data.remote.models.EditorBlock;
import ir.fentatra.cartech.data.remote.models.EditorJsContent;
import ir.fentatra.cartech.data.remote.models.HistoryPriceItemKt;
import ir.fentatra.cartech.data.remote.models.PricesItem;
import java.util.List;
import java.util.Map;

public final class DetailsCarFragment extends Fragment {
    /**
     * Image URLs taken from the car's attached editor.js content. renderState clears and refills
     * this list on every render, and a tap on the slider hands it to the full-screen gallery.
     */
    public final ArrayList images;
    public final ArrayList items;
    /**
     * Resolved from Koin on the first getValue, which happens in onViewCreated.
     * LazyThreadSafetyMode.NONE takes no lock, so this must only be read from one thread.
     */
    public final Lazy viewModel;
    /**
     * Replaced by a new adapter on each render that finds at least one image; onDestroyView
     * detaches it from the pager.
     */
    public BannerAdapter bannerAdapter;
    /**
     * Non-null only from the end of onCreateView until onDestroyView sets it to null; renderState
     * checks for null because it may run outside that window.
     */
    public DetailsCarBinding binding;
    /**
     * Set in onViewCreated from the non-empty "carID" argument, before any listener or the
     * comments callback reads it.
     */
    public String carId;
    /**
     * Whether the description list shows at full height. It is saved under "isDescriptionExpanded"
     * and restored in onViewCreated.
     */
    public boolean descriptionExpanded;
    /**
     * The points, labels and start position of the chart last passed to bindPriceChart.
     */
    public PriceChartData chartData;
    public String lastValue;
    /**
     * Job returned by DetailsCarObserver.launch; onDestroyView cancels it and sets it to null.
     */
    public Job collectJob;
    /**
     * Cached results of updateHeaderOnScroll, so visibility is only set when it changes;
     * onDestroyView resets them for the next view.
     */
    public boolean headerVisible;
    public boolean headerFullyShown;
    /**
     * Last alpha applied to the sticky header, as a percentage. The starting value -1 lies outside
     * 0..100, so the first scroll update always sets an alpha.
     */
    public int lastHeaderAlpha;

    public DetailsCarFragment() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> KoinViewModels.get(this, DetailsCarViewModel.class));
        this.images = new ArrayList();
        this.items = new ArrayList();
        this.lastHeaderAlpha = -1;
    }

    /**
     * Maps the scroll offset to a fade progress for the sticky header. Progress is 0 until scrollY
     * reaches (anchor bottom minus header height), then rises linearly to 1 when scrollY reaches
     * the anchor bottom. Example: anchor bottom 300, header height 200 gives startFade 100;
     * scrollY 150 gives (150-100)/200 = 0.25, so alpha 0.25, header visible, title still hidden.
     */
    public final void updateHeaderOnScroll(int scrollY) {
        // The bottom of the anchor view is the scroll offset at which the header counts as fully
        // shown.
        int toolbarHeight = this.binding.headerAnchor.getBottom();
        int headerHeight = this.binding.stickyHeader.getHeight();
        // Before the first layout pass the header has no measured height. The code then falls back
        // to the height in its layout params, and if that is not positive (for example a wrap or
        // match value), to 86 dp converted to pixels (unit 1 is dp).
        if (headerHeight <= 0) {
            headerHeight = this.binding.stickyHeader.getLayoutParams().height;
            if (headerHeight <= 0) {
                headerHeight = (int) TypedValue.applyDimension(1, 86.0F, this.getResources().getDisplayMetrics());
            }
        }

        // Keeps the division by headerHeight below from dividing by zero.
        if (headerHeight <= 0) {
            return;
        }
        float progress;
        // At or past the anchor bottom the header is fully shown, even if the header is taller
        // than the anchor's offset.
        if (scrollY >= toolbarHeight) {
            progress = 1.0F;
        } else {
            int startFade = toolbarHeight - headerHeight;
            if (scrollY <= startFade) {
                progress = 0.0F;
            } else {
                progress = (float) (scrollY - startFade) / (float) headerHeight;
            }
        }

        // Clamping also covers a negative startFade. Turning the progress into a whole percentage
        // limits setAlpha to 101 distinct values, so it is called only when the percentage
        // changes.
        float clampedProgress = RangesKt.coerceIn(progress, 0.0F, 1.0F);
        int alphaPercent = RangesKt.coerceIn((int) (clampedProgress * 100.0F), 0, 100);
        if (alphaPercent != this.lastHeaderAlpha) {
            this.lastHeaderAlpha = alphaPercent;
            this.binding.stickyHeader.setAlpha((float) alphaPercent / 100.0F);
        }

        // The header is GONE (8) at zero progress and VISIBLE (0) at any positive progress. At
        // progress 0 with the starting false cache no change is made, so the layout's own
        // visibility stands.
        boolean shouldBeVisible = clampedProgress > 0.0F;
        if (shouldBeVisible != this.headerVisible) {
            this.headerVisible = shouldBeVisible;
            this.binding.stickyHeader.setVisibility(shouldBeVisible ? 0 : 8);
        }

        // 0.999 rather than 1 allows for float rounding. The toolbar title uses INVISIBLE (4), so
        // it keeps its place in the layout while hidden.
        boolean fullyShown = clampedProgress >= 0.999F;
        if (fullyShown != this.headerFullyShown) {
            this.headerFullyShown = fullyShown;
            this.binding.toolbarTitle.setVisibility(fullyShown ? 0 : 4);
        }

        // Unlike the alpha and visibility steps, the nested header content gets every scroll
        // event, with the visibility flag and the exact clamped progress.
        this.binding.stickyHeaderContent.applyProgress(shouldBeVisible, clampedProgress);
    }

    /**
     * Builds a fresh LineDataSet from the chart data each time and configures both axes. The x
     * values are consecutive indexes and the labels list runs parallel to them. The view is placed
     * so that the last seven points are visible.
     */
    public final void bindPriceChart(PriceChartData data) {
        // Set before setData so the chart has a message to draw when the entries list is empty.
        this.binding.priceChart.setNoDataText("داده\u200cای برای نمایش در نمودار وجود ندارد.");
        LineDataSet dataSet = new LineDataSet(data.entries, "قیمت بازار");
        int primaryColor = this.requireContext().getColor(2131099815);
        dataSet.setColor(primaryColor);
        // A color int of 0 is fully transparent, so the numbers above each point are not visibly
        // drawn.
        dataSet.setValueTextColor(0);
        // The chart library takes sizes in pixels, so dp values are converted with its own helper.
        dataSet.setLineWidth(Utils.convertDpToPixel(3.0F));
        int dotColor = this.requireContext().getColor(2131099815);
        dataSet.setCircleColor(dotColor);
        dataSet.setCircleRadius(Utils.convertDpToPixel(5.0F));
        dataSet.setDrawCircleHole(true);
        // As an ARGB color int, -1 is opaque white, so each point shows as a ring of the line
        // color around a white center.
        dataSet.setCircleHoleColor(-1);
        dataSet.setCircleHoleRadius(Utils.convertDpToPixel(2.5F));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawFilled(true);
        // The fill below the line fades from the line color at the top to the transparent color 0
        // at the bottom.
        GradientDrawable fillGradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        this.requireContext().getColor(2131099815), 0
                }
        );
        dataSet.setFillDrawable(fillGradient);
        LineData lineData = new LineData(dataSet);
        Typeface fontRegular = ResourcesCompat.getFont(this.requireContext(), 2131296258);
        // Formats y-axis prices under the Persian (Iran) locale; it is handed to
        // PriceAxisFormatter.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "IR"));
        ArrayList labels = data.labels;
        LineChart priceChart = this.binding.priceChart;
        priceChart.getDescription().setEnabled(false);
        priceChart.getLegend().setEnabled(false);
        priceChart.setTouchEnabled(true);
        priceChart.setDragEnabled(true);
        // Scaling is turned off here, but the calls after invalidate turn it back on, so the chart
        // ends up zoomable with pinch zoom.
        priceChart.setScaleEnabled(false);
        XAxis xAxis = priceChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps axis steps on whole x values. This matches the consecutive
        // indexes that renderState gives the entries, so each step can be matched to one entry of
        // labels.
        xAxis.setGranularity(1.0F);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextColor(this.requireContext().getColor(2131100742));
        xAxis.setTypeface(fontRegular);
        xAxis.setValueFormatter(new IndexAxisFormatter(1, labels));
        xAxis.setGranularityEnabled(true);
        // Only the left axis is drawn; its dashed grid lines are 10 px on and 10 px off.
        priceChart.getAxisRight().setEnabled(false);
        YAxis leftAxis = priceChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(this.requireContext().getColor(2131100724));
        leftAxis.setGridDashedLine(new DashPathEffect(new float[] {10.0F, 10.0F}, 0.0F));
        leftAxis.setTextColor(this.requireContext().getColor(2131100742));
        leftAxis.setTypeface(fontRegular);
        leftAxis.setValueFormatter(new PriceAxisFormatter(numberFormat));
        // The data must be set before setVisibleXRangeMaximum and moveViewToX, because both work
        // on the data's x range.
        this.binding.priceChart.setData(lineData);
        // At most seven points fit in the view at once, and the view starts at scrollPosition.
        // Example: ten entries with scrollPosition 3 show x values 3 to 9, the newest seven.
        this.binding.priceChart.setVisibleXRangeMaximum(7.0F);
        this.binding.priceChart.moveViewToX(data.scrollPosition);
        this.binding.priceChart.invalidate();
        priceChart = this.binding.priceChart;
        priceChart.setScaleEnabled(true);
        priceChart.setDragEnabled(true);
        priceChart.setPinchZoom(true);
        // Extra space below the chart keeps the bottom axis labels clear of the card edge.
        priceChart.setExtraBottomOffset(16.0F);
    }

    // Binds every child view by id and reports the first one that is missing.
    @Override
    public final View onCreateView(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, @androidx.annotation.Nullable Bundle bundle) {
        // The view is inflated without attaching it to the container; the fragment machinery
        // attaches the returned root.
        View view = layoutInflater.inflate(2131558514, viewGroup, false);
        // missingId is set to each id just before that id's lookup. When a lookup returns null,
        // the nesting ends and missingId still holds the id that failed, for the message below.
        int missingId = 2131361972;
        View headerAnchor = ViewBindings.findChildViewById(view, 2131361972);
        if (headerAnchor != null) {
            missingId = 2131362027;
            FrameLayout headerButtonFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362027);
            if (headerButtonFrame != null) {
                missingId = 2131362028;
                FrameLayout stickyHeaderButtonFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362028);
                if (stickyHeaderButtonFrame != null) {
                    missingId = 2131362051;
                    FrameLayout descriptionToggleFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362051);
                    if (descriptionToggleFrame != null) {
                        missingId = 2131362052;
                        FrameLayout extraButtonFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362052);
                        if (extraButtonFrame != null) {
                            missingId = 2131362068;
                            Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131362068);
                            if (actionButton != null) {
                                missingId = 2131362117;
                                View topSpacer = ViewBindings.findChildViewById(view, 2131362117);
                                if (topSpacer != null) {
                                    missingId = 2131362118;
                                    View bottomSpacer = ViewBindings.findChildViewById(view, 2131362118);
                                    if (bottomSpacer != null) {
                                        missingId = 2131362119;
                                        RecyclerView detailsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362119);
                                        if (detailsList != null) {
                                            missingId = 2131362123;
                                            TextView detailsTitle = (TextView) ViewBindings.findChildViewById(view, 2131362123);
                                            if (detailsTitle != null) {
                                                missingId = 2131362120;
                                                // This view and the ones with ids 2131362227 and
                                                // 2131362513 are only checked for presence; they are
                                                // not kept in the binding.
                                                if ((CardView) ViewBindings.findChildViewById(view, 2131362120) != null) {
                                                    missingId = 2131362124;
                                                    TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, 2131362124);
                                                    if (toolbarTitle != null) {
                                                        missingId = 2131362121;
                                                        View detailsDivider = ViewBindings.findChildViewById(view, 2131362121);
                                                        if (detailsDivider != null) {
                                                            missingId = 2131362205;
                                                            View commentsSectionView = ViewBindings.findChildViewById(view, 2131362205);
                                                            if (commentsSectionView != null) {
                                                                // The included comments layout gets its own binding
                                                                // from its root view, and that binding is stored in
                                                                // DetailsCarBinding.
                                                                CommentsSectionBinding commentsSection = CommentsSectionBinding.bind(commentsSectionView);
                                                                missingId = 2131362214;
                                                                LinearLayoutCompat contentContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                        2131362214);
                                                                if (contentContainer != null) {
                                                                    missingId = 2131362226;
                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                                                                            2131362226);
                                                                    if (scrollView != null) {
                                                                        missingId = 2131362227;
                                                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362227)
                                                                                != null) {
                                                                            missingId = 2131362232;
                                                                            RecyclerView descriptionList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                    2131362232);
                                                                            if (descriptionList != null) {
                                                                                missingId = 2131362233;
                                                                                CardView descriptionCard = (CardView) ViewBindings.findChildViewById(view,
                                                                                        2131362233);
                                                                                if (descriptionCard != null) {
                                                                                    missingId = 2131362284;
                                                                                    TextView descriptionTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                            2131362284);
                                                                                    if (descriptionTitle != null) {
                                                                                        missingId = 2131362297;
                                                                                        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view,
                                                                                                2131362297);
                                                                                        if (dotsIndicator != null) {
                                                                                            missingId = 2131362419;
                                                                                            CardView imageCard = (CardView) ViewBindings.findChildViewById(view,
                                                                                                    2131362419);
                                                                                            if (imageCard != null) {
                                                                                                missingId = 2131362493;
                                                                                                AppCompatImageView headerIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                                                        2131362493);
                                                                                                if (headerIcon != null) {
                                                                                                missingId = 2131362508;
                                                                                                AppCompatImageView descriptionToggleIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                                                        2131362508);
                                                                                                if (descriptionToggleIcon != null) {
                                                                                                missingId = 2131362509;
                                                                                                AppCompatImageView placeholderImage = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                                                        2131362509);
                                                                                                if (placeholderImage != null) {
                                                                                                missingId = 2131362511;
                                                                                                ViewPager2 imagePager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                                                                        2131362511);
                                                                                                if (imagePager != null) {
                                                                                                missingId = 2131362513;
                                                                                                if ((NestedScrollableHost) ViewBindings.findChildViewById(view,
                                                                                                        2131362513) != null) {
                                                                                                missingId = 2131362611;
                                                                                                LoadingWavy loadingView = (LoadingWavy) ViewBindings.findChildViewById(view,
                                                                                                        2131362611);
                                                                                                if (loadingView != null) {
                                                                                                // The inflated root is cast to ConstraintLayout. It
                                                                                                // is passed to the binding twice, as the root and as
                                                                                                // rootLayout, which onViewCreated uses for insets.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                missingId = 2131362625;
                                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362625);
                                                                                                if (titleText != null) {
                                                                                                missingId = 2131362626;
                                                                                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362626);
                                                                                                if (subtitleText != null) {
                                                                                                missingId = 2131362832;
                                                                                                CardView priceCard = (CardView) ViewBindings.findChildViewById(view,
                                                                                                        2131362832);
                                                                                                if (priceCard != null) {
                                                                                                missingId = 2131362833;
                                                                                                View priceDivider = ViewBindings.findChildViewById(view, 2131362833);
                                                                                                if (priceDivider != null) {
                                                                                                missingId = 2131362834;
                                                                                                TextView priceLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362834);
                                                                                                if (priceLabel != null) {
                                                                                                missingId = 2131362835;
                                                                                                TextView priceValue = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362835);
                                                                                                if (priceValue != null) {
                                                                                                missingId = 2131362837;
                                                                                                TextView priceChangeText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362837);
                                                                                                if (priceChangeText != null) {
                                                                                                missingId = 2131362838;
                                                                                                LineChart priceChart = (LineChart) ViewBindings.findChildViewById(view,
                                                                                                        2131362838);
                                                                                                if (priceChart != null) {
                                                                                                missingId = 2131362839;
                                                                                                ProgressBar chartProgress = (ProgressBar) ViewBindings.findChildViewById(view,
                                                                                                        2131362839);
                                                                                                if (chartProgress != null) {
                                                                                                missingId = 2131362840;
                                                                                                RecyclerView priceList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                                        2131362840);
                                                                                                if (priceList != null) {
                                                                                                missingId = 2131362947;
                                                                                                View stickyHeaderView = ViewBindings.findChildViewById(view, 2131362947);
                                                                                                if (stickyHeaderView != null) {
                                                                                                StickyHeaderBinding stickyHeaderContent = StickyHeaderBinding.bind(stickyHeaderView);
                                                                                                missingId = 2131363148;
                                                                                                TextView sourceText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363148);
                                                                                                if (sourceText != null) {
                                                                                                missingId = 2131363152;
                                                                                                CardView stickyHeader = (CardView) ViewBindings.findChildViewById(view,
                                                                                                        2131363152);
                                                                                                if (stickyHeader != null) {
                                                                                                missingId = 2131363188;
                                                                                                TextView descriptionToggleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363188);
                                                                                                if (descriptionToggleText != null) {
                                                                                                missingId = 2131363189;
                                                                                                TextView updateDateText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363189);
                                                                                                if (updateDateText != null) {
                                                                                                missingId = 2131363194;
                                                                                                TextView chartTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363194);
                                                                                                if (chartTitle != null) {
                                                                                                // Reached only when every lookup above found its
                                                                                                // view, so every view argument passed here is
                                                                                                // non-null.
                                                                                                binding = new DetailsCarBinding(root, headerAnchor,
                                                                                                        headerButtonFrame, stickyHeaderButtonFrame,
                                                                                                        descriptionToggleFrame, extraButtonFrame,
                                                                                                        actionButton, topSpacer, bottomSpacer,
                                                                                                        detailsList, detailsTitle, toolbarTitle,
                                                                                                        detailsDivider, commentsSection,
                                                                                                        contentContainer, scrollView,
                                                                                                        descriptionList, descriptionCard,
                                                                                                        descriptionTitle, dotsIndicator, imageCard,
                                                                                                        headerIcon, descriptionToggleIcon,
                                                                                                        placeholderImage, imagePager, loadingView,
                                                                                                        root, titleText, subtitleText, priceCard,
                                                                                                        priceDivider, priceLabel, priceValue,
                                                                                                        priceChangeText, priceChart, chartProgress,
                                                                                                        priceList, stickyHeaderContent, sourceText,
                                                                                                        stickyHeader, descriptionToggleText,
                                                                                                        updateDateText, chartTitle);
                                                                                                return root;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. It throws a NullPointerException naming the missing
        // view by its resource name (package:type/entry), so the return after it is not reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    // Formats a raw price in millions; special codes map to string resources.
    public final String formatPriceLabel(String rawValue) {
        String label;
        // The switch on hashCode picks a candidate, and equals confirms it, so another string with
        // the same hash falls through to parsing. The hashes 1444 to 1447 and 44685 are those of
        // "-1" to "-4" and "---". The hash of "0" matches no case, so "0" is handled in the
        // default branch.
        switch (rawValue.hashCode()) {
            case 1444:
                if (rawValue.equals("-1")) {
                    // Each price code maps straight to its own string resource, with no number
                    // parsing.
                    label = this.getString(2132017617);
                    return label;
                }
                break;
            case 1445:
                if (rawValue.equals("-2")) {
                    label = this.getString(2132017616);
                    return label;
                }
                break;
            case 1446:
                if (rawValue.equals("-3")) {
                    label = this.getString(2132017618);
                    return label;
                }
                break;
            case 1447:
                if (rawValue.equals("-4")) {
                    label = this.getString(2132017619);
                    return label;
                }
                break;
            case 44685:
                if (rawValue.equals("---")) {
                    label = this.getString(2132017615);
                    return label;
                }
                break;
            default:
                if (rawValue.equals("0")) {
                    label = this.getString(2132017614);
                    return label;
                }
                break;
        }

        try {
            // Any input that is not a whole number, such as an empty string or a decimal, throws
            // here and ends in the catch below.
            long value = Long.parseLong(rawValue);
            String numericLabel;
            // Amounts below one million in size are always shown with one decimal. Example: 500000
            // gives "0.5", and 40000 gives "0.0".
            if (value < 1000000L && value > -1000000L) {
                double millionValue = (double) value / 1000000.0;
                numericLabel = String.format("%,.1f", Arrays.copyOf(new Object[]{millionValue}, 1));
                return numericLabel;
            } else {
                // Whole millions drop the decimal part. Example: 1500000000 gives "1,500", while
                // 1234500000 gives "1,234.5". Separators follow the default locale, because
                // String.format is called without one.
                double millionValue = (double) value / 1000000.0;
                long wholeMillionValue = (long) millionValue;
                if (millionValue == (double) wholeMillionValue) {
                    numericLabel = String.format("%,d", Arrays.copyOf(new Object[]{wholeMillionValue}, 1));
                } else {
                    numericLabel = String.format("%,.1f", Arrays.copyOf(new Object[]{millionValue}, 1));
                }

                return numericLabel;
            }
        } catch (NumberFormatException e) {
            // Returns the literal "0", not the string resource that the "0" code maps to above.
            return "0";
        }
    }

    /**
     * Opens the full-screen gallery at the tapped index, but only when the host activity is
     * MainActivity; in any other host nothing happens. The gallery gets a copy of the list, so a
     * later renderState clearing images does not change it.
     */
    public final void notifyMainActivity(int startIndex, ArrayList images) {
        FragmentActivity activity = this.requireActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.showFullScreenGallery(startIndex, new ArrayList(images));
        }

    }

    /**
     * Collapses the chart title, chart and progress bar with GONE, so they take no space.
     * renderState calls this when no price is positive.
     */
    public final void hideChartSection() {
        this.binding.chartTitle.setVisibility(8);
        this.binding.priceChart.setVisibility(8);
        this.binding.chartProgress.setVisibility(8);
    }

    /**
     * Applies descriptionExpanded to the description list's height and to the toggle's text and
     * icon. setLayoutParams is called again after the change, which makes the view lay itself out
     * anew.
     */
    public final void updateDescriptionToggle() {
        View descriptionView = this.binding.descriptionList;
        if (this.descriptionExpanded) {
            ViewGroup.LayoutParams layoutParams = descriptionView.getLayoutParams();
            // -2 is WRAP_CONTENT, so the expanded list shows all its blocks.
            layoutParams.height = -2;
            descriptionView.setLayoutParams(layoutParams);
            this.binding.descriptionToggleText.setText(this.getString(2132017694));
            this.binding.descriptionToggleIcon.setImageDrawable(this.requireContext().getDrawable(2131231054));
        } else {
            ViewGroup.LayoutParams layoutParams = descriptionView.getLayoutParams();
            // When collapsed, the list is fixed at 100 dp, which cuts off longer descriptions.
            layoutParams.height = (int) TypedValue.applyDimension(1, 100.0F, this.getResources().getDisplayMetrics());
            descriptionView.setLayoutParams(layoutParams);
            this.binding.descriptionToggleText.setText(this.getString(2132017695));
            this.binding.descriptionToggleIcon.setImageDrawable(this.requireContext().getDrawable(2131231051));
        }

    }

    @Override
    public final void onDestroyView() {
        // The collection job is cancelled first, so no new state is collected for a view that is
        // being destroyed.
        Job job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }

        this.collectJob = null;
        // Detaching the adapter releases the banner adapter from the pager before the views go
        // away.
        this.binding.imagePager.setAdapter(null);
        // The next view starts with fresh header views, so the caches are reset. Otherwise a
        // cached value could match and skip the first real update.
        this.headerVisible = false;
        this.headerFullyShown = false;
        this.lastHeaderAlpha = -1;
        super.onDestroyView();
        // Cleared after super.onDestroyView. From here until the next onCreateView, renderState
        // returns early and the other methods must not be called.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // getClass is used as a null check: a null bundle throws a NullPointerException here.
        outState.getClass();
        super.onSaveInstanceState(outState);
        // This key is the one onViewCreated reads to restore the expanded state after recreation.
        outState.putBoolean("isDescriptionExpanded", this.descriptionExpanded);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Null check on the view, in the same way as in onSaveInstanceState.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        Bundle args = this.getArguments();
        String carIdArgument;
        if (args != null) {
            // A missing arguments bundle or a missing key both become the empty string below.
            carIdArgument = args.getString("carID");
        } else {
            carIdArgument = null;
        }
        if (carIdArgument == null) {
            carIdArgument = "";
        }

        // Without an id the screen shows a long toast (1 is LENGTH_LONG) and pops itself off the
        // back stack. No loading, collection or listeners are set up in that case.
        if (carIdArgument.length() == 0) {
            Toast.makeText(this.requireContext(), "خودرو یافت نشد", 1).show();
            NavHostFragment.findNavController(this).popBackStack();
        } else {
            this.carId = carIdArgument;
            ConstraintLayout rootLayout = this.binding.rootLayout;
            InsetsHelper.applyInsets(rootLayout, true, false, 13);
            DetailsCarViewModel detailsViewModel = (DetailsCarViewModel) this.viewModel.getValue();
            String id = this.carId;
            if (id == null) {
                Intrinsics.throwUninitializedPropertyAccessException("carID");
                throw null;
            }

            // The load is requested before collection starts. The job is tied to the view
            // lifecycle owner and kept so that onDestroyView can cancel it.
            detailsViewModel.loadCarDetails(id);
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            viewLifecycleOwner.getClass();
            this.collectJob = DetailsCarObserver.launch(this, viewLifecycleOwner);
            // Each DetailsCarClickListener is given a different index from 0 to 4, one for each
            // clickable view it is attached to.
            this.binding.actionButton.setOnClickListener(new DetailsCarClickListener(this, 0));
            this.binding.imagePager.setUserInputEnabled(true);
            // Only the new vertical offset is used; the horizontal and old offsets are ignored.
            this.binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> updateHeaderOnScroll(y));
            this.binding.headerButtonFrame.setOnClickListener(new DetailsCarClickListener(this, 1));
            this.binding.stickyHeaderButtonFrame.setOnClickListener(new DetailsCarClickListener(this, 2));
            // The saved state is restored before updateDescriptionToggle, so the first layout
            // already has the right height. Without saved state the description starts collapsed.
            this.descriptionExpanded = savedInstanceState != null ? savedInstanceState.getBoolean("isDescriptionExpanded", false) : false;
            this.updateDescriptionToggle();
            this.binding.descriptionToggleFrame.setOnClickListener(new DetailsCarClickListener(this, 3));
            this.binding.extraButtonFrame.setOnClickListener(new DetailsCarClickListener(this, 4));
            // news area: the comments preview (CommentsSectionController, named AboutUsBinding
            // here in the first commit); "open all" opens the comments screen for this car price.
            unnamed.CommentsSectionController commentsController = new unnamed.CommentsSectionController(this.requireActivity(), this.getViewLifecycleOwner(),
                    (unnamed.AuthSession) org.koin.java.KoinJavaComponent.get(unnamed.AuthSession.class), unnamed.CommentsSectionController.commentsViewModel(this),
                    this.binding.commentsSection.root, () -> {
                        // The arguments are built when the callback runs, so the subtitle is the
                        // title text from the last render and carId is the one set above. The
                        // reply fields are empty strings.
                        Bundle commentArgs = new Bundle();
                        commentArgs.putString("entityType", "CAR_PRICE");
                        commentArgs.putString("entityId", this.carId);
                        commentArgs.putString("screenTitle", this.getString(2132017283));
                        commentArgs.putString("screenSubtitle", String.valueOf(this.binding.titleText.getText()));
                        commentArgs.putString("replyCommentId", "");
                        commentArgs.putString("replyDisplayName", "");
                        NavHostFragment.findNavController(this).navigate(ir.fentatra.cartech.R.id.commentsFragment, commentArgs);
                        return kotlin.Unit.INSTANCE;
                    });
            // Setup runs after construction, with the same entity type, car id and title resource
            // that the navigation callback uses.
            commentsController.setup(ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType.CAR_PRICE, this.carId, this.getString(2132017283), this.getString(2132017282));
            // The adapter is set later in each renderState. Nested scrolling is turned off, so the
            // list scrolls with the outer NestedScrollView instead of on its own.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
            this.binding.priceList.setLayoutManager(layoutManager);
            this.binding.priceList.setNestedScrollingEnabled(false);
        }

    }

    /**
     * Shows a state of the view model: the loading view, the error with its retry button, or the
     * car's name, market and factory price, change since the previous price, images, price list
     * and price-history chart, and the description and features (editor.js blocks, drawn by
     * EditorBlockAdapter).
     */
    public final void renderState(Object state) {
        // Returns early when the state arrives after onDestroyView has cleared the binding.
        DetailsCarBinding b = this.binding;
        if (b == null) {
            return;
        }
        // Each of the three known states shows its own view and hides the other two; any other
        // object hides all three.
        b.loadingView.setVisibility(state instanceof CarDetailLoading ? 0 : 8);
        b.contentContainer.setVisibility(state instanceof CarDetailError ? 0 : 8);
        b.scrollView.setVisibility(state instanceof CarDetailLoaded ? 0 : 8);
        if (state instanceof CarDetailError) {
            ((TextView) b.contentContainer.findViewById(ir.fentatra.cartech.R.id.tv_details_error)).setText(((CarDetailError) state).getMessage());
        }
        // Only a loaded state with a car goes further. For error and loading states, the
        // visibility changes above are all the work there is.
        Car car = state instanceof CarDetailLoaded ? ((CarDetailLoaded) state).getData().getCar() : null;
        if (car == null) {
            return;
        }
        b.titleText.setText(car.getModelName());
        b.toolbarTitle.setText(car.getModelName());
        // A null price list becomes empty. Index 0 is taken as the latest price and index 1 as the
        // previous one.
        List<PricesItem> prices = car.getPrices() != null ? car.getPrices() : new ArrayList<>();
        PricesItem latest = prices.isEmpty() ? null : prices.get(0);
        PricesItem previous = prices.size() > 1 ? prices.get(1) : null;
        // A missing price or manufacturer price becomes "---", which formatPriceLabel maps to its
        // string resource.
        b.priceValue.setText(priceText(latest != null && latest.getPrice() != null ? latest.getPrice() : "---"));
        b.subtitleText.setText(priceText(latest != null && latest.getManufacturerPrice() != null ? latest.getManufacturerPrice() : "---"));
        b.updateDateText.setText(latest != null && latest.getPriceDate() != null ? latest.getPriceDate() : "");
        // toLongOrNull gives null for "---" and other non-numbers. Codes "-1" to "-4" do parse but
        // fail the positive check below, as does 0.
        Long now = latest != null && latest.getPrice() != null ? kotlin.text.StringsKt.toLongOrNull(latest.getPrice()) : null;
        Long before = previous != null && previous.getPrice() != null ? kotlin.text.StringsKt.toLongOrNull(previous.getPrice()) : null;
        if (now != null && before != null && now > 0 && before > 0) {
            // Example: now 1250000000 and before 1200000000 give change 50000000.
            // formatPriceLabel("50000000") gives "50", and the text becomes "50" followed by "+"
            // and the unit. The absolute value is formatted, and the sign is written after the
            // number.
            long change = now - before;
            String shown = formatPriceLabel(String.valueOf(Math.abs(change)));
            b.priceChangeText.setText(change == 0 ? "تغییر قیمت: بدون تغییر" : "تغییر قیمت: " + shown + (change < 0 ? "-" : "+") + " میلیون تومان");
            // The color resource depends on whether the change is a rise, a fall or zero.
            b.priceChangeText.setTextColor(requireContext().getColor(change > 0 ? 2131099800 : change < 0 ? 2131100706 : 2131100735));
        } else {
            // Used when either price is missing, a code, or not positive; the neutral color is the
            // same one used for a zero change.
            b.priceChangeText.setText(getString(2132017675));
            b.priceChangeText.setTextColor(requireContext().getColor(2131100735));
        }
        // The slider shows when the car has one or more attached images.
        this.images.clear();
        // Only blocks of type "image" that have a "file" entry add an image; the URL is read from
        // the file object's "url" field.
        EditorJsContent attached = car.getAttachedContent();
        if (attached != null) {
            for (EditorBlock block : attached.getBlocks()) {
                if ("image".equals(block.getType()) && block.getData().containsKey("file")) {
                    this.images.add(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(kotlinx.serialization.json.JsonElementKt.getJsonObject(block.getData().get("file")).get("url")).getContent());
                }
            }
        }
        if (!this.images.isEmpty()) {
            // The adapter gets its own copy of the URLs. Its tap callback passes the live images
            // list to notifyMainActivity, which copies it again.
            this.bannerAdapter = new BannerAdapter(new ArrayList<String>(this.images), index -> notifyMainActivity(index, this.images));
            b.imagePager.setAdapter(this.bannerAdapter);
            // The dots are attached after the adapter is set, so they match the new page count.
            b.dotsIndicator.attachTo(b.imagePager);
            b.placeholderImage.setVisibility(8);
        } else {
            // With no images the pager is emptied and the placeholder image is shown in its place.
            b.imagePager.setAdapter(null);
            b.placeholderImage.setVisibility(0);
        }
        // The description (with its expand toggle) and the features show when they have blocks.
        boolean hasDescription = showBlocks(b.descriptionList, car.getDescription());
        b.descriptionTitle.setVisibility(hasDescription ? 0 : 8);
        b.descriptionCard.setVisibility(hasDescription ? 0 : 8);
        b.descriptionToggleFrame.setVisibility(hasDescription ? 0 : 8);
        // Features have no card or toggle; only the title and the list are shown or hidden.
        boolean hasFeatures = showBlocks(b.detailsList, car.getFeatures());
        b.detailsTitle.setVisibility(hasFeatures ? 0 : 8);
        b.detailsList.setVisibility(hasFeatures ? 0 : 8);
        // The converted price maps feed both the price-history list and the chart below. A new
        // adapter is set on every render.
        List<Map<String, String>> priceMaps = HistoryPriceItemKt.convertPricesItemsToMap(prices);
        b.priceList.setAdapter(new PriceHistoryAdapter(HistoryPriceItemKt.processPrices(priceMaps)));
        // The chart's points run oldest to newest; codes (zero or negative) are left out.
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        // The loop walks from the end of the list, so points run oldest first. Each kept point
        // gets x = entries.size(), so x values stay consecutive even when codes are skipped.
        // Example: prices 1200M, "-1", 1100M give (0, 1100M) and (1, 1200M), each with its own
        // date label.
        for (int i = priceMaps.size() - 1; i >= 0; i--) {
            Long price = kotlin.text.StringsKt.toLongOrNull(priceMaps.get(i).get("price"));
            if (price != null && price > 0) {
                entries.add(new Entry(entries.size(), price));
                labels.add(priceMaps.get(i).get("price_date"));
            }
        }
        if (entries.isEmpty()) {
            hideChartSection();
        } else {
            // The start position shows the newest seven points. Example: 10 entries give
            // scrollPosition 3; 5 entries give 0.
            this.chartData = new PriceChartData(entries, labels, Math.max(0, entries.size() - 7));
            b.chartTitle.setVisibility(0);
            b.priceChart.setVisibility(0);
            // The progress bar is hidden because the chart is drawn right away.
            b.chartProgress.setVisibility(8);
            bindPriceChart(this.chartData);
        }
    }

    /** Draws an editor.js document's blocks in the list; false when it has none. */
    private boolean showBlocks(RecyclerView list, EditorJsContent content) {
        // Returns false when the document is null or has no blocks, and leaves the list as it is.
        if (content == null || content.getBlocks().isEmpty()) {
            return false;
        }
        // Each call gives the list a new layout manager and adapter. Nested scrolling is off, so
        // the list scrolls with the outer page.
        list.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(new EditorBlockAdapter(content.getBlocks(), new ArrayList<String>(), null));
        return true;
    }

    /** A price in millions of tomans, or the text of a price code ("-1" to "-4", "---", "0"). */
    private String priceText(String raw) {
        String label = formatPriceLabel(raw);
        // The unit is added only to positive whole numbers without a leading zero. Example:
        // "1500000000" gives "1,500 میلیون تومان", while "-1", "---" and "0" get only their
        // resource text.
        return raw.matches("[1-9][0-9]*") ? label + " میلیون تومان" : label;
    }
}
