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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType;
import ir.fentatra.cartech.presentation.ui.MainActivity;
import ir.fentatra.cartech.utils.NestedScrollableHost;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.WeakHashMap;

import unnamed.AboutUsBinding;
import unnamed.AuthSession;
import unnamed.BannerAdapter;
import unnamed.CarPriceDetailsAction;
import unnamed.CommentsSectionBinding;
import unnamed.CommentsViewModel;
import unnamed.DetailsCarBinding;
import unnamed.DetailsCarClickHandler;
import unnamed.DetailsCarClickListener;
import unnamed.DetailsCarLazy;
import unnamed.DetailsCarObserver;
import unnamed.DetailsCarViewModel;
import unnamed.EditorBlockAdapter;
import unnamed.ErrorThrower;
import unnamed.FragmentResultListener2;
import unnamed.IndexAxisFormatter;
import unnamed.InsetsListener;
import unnamed.PriceAxisFormatter;
import unnamed.PriceChartData;
import unnamed.ScopeUtils;
import unnamed.SortState;
import unnamed.StickyHeaderBinding;
import unnamed.ViewModelInitializer;
import unnamed.bi3;
import unnamed.c93;
import unnamed.ch3;
import unnamed.e15;
import unnamed.et6;
import unnamed.l16;
import unnamed.l73;
import unnamed.mn6;
import unnamed.n27;
import unnamed.n30;
import unnamed.nf3;
import unnamed.nt6;
import unnamed.qq2;
import unnamed.qz0;
import unnamed.ri3;
import unnamed.si3;
import unnamed.w27;
import unnamed.xb5;
import unnamed.z87;
import unnamed.zl1;

/**
 * Car price details screen: an image slider, an expandable description, a price chart and list,
 * comments, and a sticky header that fades in on scroll. Views are reached only through binding,
 * which is null outside the view's lifetime.
 */
public final class DetailsCarFragment extends Fragment {
    public final nf3 commentsStore;
    public final ArrayList images;
    public final ArrayList items;
    public final nf3 viewModel;
    public BannerAdapter bannerAdapter;
    public EditorBlockAdapter sliderController;
    /**
     * Set in onCreateView and cleared in onDestroyView. Every method that reads it needs a live
     * view.
     */
    public DetailsCarBinding binding;
    public String carId;
    /**
     * Saved under "isDescriptionExpanded" so the expanded state survives recreation.
     */
    public boolean descriptionExpanded;
    public final nf3 commentsViewModel;
    public PriceChartData chartData;
    public SortState sortState;
    public String lastValue;
    public l16 collectJob;
    /**
     * headerVisible, headerFullyShown and lastHeaderAlpha hold what was last applied to the views,
     * so updateHeaderOnScroll writes only changes.
     */
    public boolean headerVisible;
    public boolean headerFullyShown;
    public int lastHeaderAlpha;

    public DetailsCarFragment() {
        this.viewModel = qq2.O(ch3.NONE, new ViewModelInitializer(this, new DetailsCarLazy(this, 1), 19));
        this.images = new ArrayList();
        this.items = new ArrayList();
        // Created once per fragment, so it outlives each view. onPause pauses its players and
        // onDestroyView releases them.
        this.sliderController = new EditorBlockAdapter(zl1.r,
                this.items,
                new DetailsCarClickHandler(this, 2)
        );
        this.commentsViewModel = qq2.O(
                ch3.NONE,
                new ViewModelInitializer(this, new CarPriceDetailsAction(this, 1), 20));
        this.commentsStore = qq2.O(ch3.SYNCHRONIZED, new DetailsCarLazy(this, 0));
        // Starts outside the 0..100 range so that the first updateHeaderOnScroll always writes an
        // alpha.
        this.lastHeaderAlpha = -1;
    }

    /**
     * Fades the sticky header in over the last headerHeight pixels of scroll before the anchor's
     * bottom edge. Example: the anchor bottom is 600 and the header is 258 px, so fading starts at
     * 600 - 258 = 342. At scrollY 471 the progress is (471 - 342) / 258 = 0.5, and the alpha is
     * set to 0.5.
     */
    public final void updateHeaderOnScroll(int scrollY) {
        int toolbarHeight = this.binding.headerAnchor.getBottom();
        int headerHeight = this.binding.stickyHeader.getHeight();
        // Before the first layout pass getHeight() is 0, so this falls back to the declared
        // height. MATCH_PARENT and WRAP_CONTENT are negative, so they also fall through to the
        // 86dp default.
        if (headerHeight <= 0) {
            headerHeight = this.binding.stickyHeader.getLayoutParams().height;
            if (headerHeight <= 0) {
                // Unit 1 is dp. 86dp is 258 px at density 3.0.
                headerHeight = (int) TypedValue.applyDimension(1, 86.0F, this.getResources().getDisplayMetrics());
            }
        }

        // Guards the division below. headerHeight is zero or less here only if the 86dp conversion
        // rounds to 0.
        if (headerHeight <= 0) {
            return;
        }
        float progress;
        if (scrollY >= toolbarHeight) {
            progress = 1.0F;
        } else {
            // If the header is taller than the anchor's bottom, startFade is negative and the
            // header already shows partly at scrollY 0.
            int startFade = toolbarHeight - headerHeight;
            if (scrollY <= startFade) {
                progress = 0.0F;
            } else {
                progress = (float) (scrollY - startFade) / (float) headerHeight;
            }
        }

        float clampedProgress = z87.h(progress, 0.0F, 1.0F);
        // Truncates to a whole percent, so 0.996 gives 99. Alpha reaches 100 only when progress is
        // exactly 1.
        int alphaPercent = z87.i((int) (clampedProgress * 100.0F), 0, 100);
        // This runs on every scroll event, so the view is touched only when the whole-percent step
        // changes.
        if (alphaPercent != this.lastHeaderAlpha) {
            this.lastHeaderAlpha = alphaPercent;
            this.binding.stickyHeader.setAlpha((float) alphaPercent / 100.0F);
        }

        // 0 is VISIBLE and 8 is GONE. The header leaves the layout only while progress is exactly
        // 0.
        boolean shouldBeVisible = clampedProgress > 0.0F;
        if (shouldBeVisible != this.headerVisible) {
            this.headerVisible = shouldBeVisible;
            this.binding.stickyHeader.setVisibility(shouldBeVisible ? 0 : 8);
        }

        // With a 258 px header, the last pixel before the anchor gives 257 / 258 ≈ 0.996, which is
        // below this threshold. So the title appears only once scrollY reaches the anchor's
        // bottom. 4 is INVISIBLE, which keeps the title's space in the layout.
        boolean fullyShown = clampedProgress >= 0.999F;
        if (fullyShown != this.headerFullyShown) {
            this.headerFullyShown = fullyShown;
            this.binding.toolbarTitle.setVisibility(fullyShown ? 0 : 4);
        }

        // Runs on every call, unlike the alpha and visibility writes above, which are skipped when
        // unchanged.
        ScopeUtils.applyHeaderProgress(this.binding.stickyHeaderContent, shouldBeVisible, clampedProgress);
    }

    /**
     * Configures the price line chart from data. It reads binding, so it must run while a view
     * exists.
     */
    public final void bindPriceChart(PriceChartData data) {
        // Text shown while the chart holds no data.
        this.binding.priceChart.setNoDataText("داده\u200cای برای نمایش در نمودار وجود ندارد.");
        si3 dataSet = new si3("قیمت بازار", data.entries);
        // The same color resource drives the line, the dots and the top of the fill gradient, so
        // the three change together.
        int primaryColor = this.requireContext().getColor(2131099815);
        if (dataSet.a == null) {
            dataSet.a = new ArrayList<>();
        }

        dataSet.a.clear();
        dataSet.a.add(primaryColor);
        ArrayList valueColors = dataSet.b;
        valueColors.clear();
        valueColors.add(0);
        dataSet.A = mn6.c(3.0F);
        int dotColor = this.requireContext().getColor(2131099815);
        if (dataSet.D == null) {
            dataSet.D = new ArrayList<>();
        }

        dataSet.D.clear();
        dataSet.D.add(dotColor);
        dataSet.F = mn6.c(5.0F);
        dataSet.K = true;
        dataSet.E = -1;
        dataSet.G = mn6.c(2.5F);
        dataSet.C = 3;
        dataSet.B = true;
        // The fill fades from the primary color at the top to 0, fully transparent, at the bottom.
        GradientDrawable fillGradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        this.requireContext().getColor(2131099815), 0
                }
        );
        dataSet.y = fillGradient;
        ri3 lineData = new ri3(dataSet);
        Typeface fontRegular = xb5.a(this.requireContext(), 2131296258);
        // Prices on the left axis are formatted with the fa-IR locale's number format through
        // PriceAxisFormatter.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "IR"));
        ArrayList labels = data.labels;
        LineChart priceChart = this.binding.priceChart;
        priceChart.getDescription().a = false;
        priceChart.getLegend().a = false;
        priceChart.setTouchEnabled(true);
        priceChart.setDragEnabled(true);
        // Scaling is switched off here and back on at the end, along with pinch zoom. The final
        // state is scale, drag and pinch zoom all enabled.
        priceChart.setScaleEnabled(false);
        n27 xAxis = priceChart.getXAxis();
        xAxis.C = 2;
        xAxis.r = false;
        xAxis.p = 1.0F;
        xAxis.q = true;
        xAxis.f = this.requireContext().getColor(2131100742);
        xAxis.d = fontRegular;
        xAxis.g = new IndexAxisFormatter(1, labels);
        xAxis.q = true;
        priceChart.getAxisRight().a = false;
        w27 leftAxis = priceChart.getAxisLeft();
        leftAxis.r = true;
        leftAxis.h = this.requireContext().getColor(2131100724);
        leftAxis.u = new DashPathEffect(new float[] {10.0F, 10.0F}, 0.0F);
        leftAxis.f = this.requireContext().getColor(2131100742);
        leftAxis.d = fontRegular;
        leftAxis.g = new PriceAxisFormatter(numberFormat);
        this.binding.priceChart.setData(lineData);
        // Comes after setData so the limit applies to the data already set. At most 7 x-axis units
        // are visible at once, and dragging shows the rest.
        this.binding.priceChart.setVisibleXRangeMaximum(7.0F);
        this.binding.priceChart.g(data.scrollPosition);
        this.binding.priceChart.invalidate();
        priceChart = this.binding.priceChart;
        priceChart.setScaleEnabled(true);
        priceChart.setDragEnabled(true);
        priceChart.setPinchZoom(true);
        priceChart.setExtraBottomOffset(16.0F);
    }

    // Binds every child view by id and reports the first one that is missing.
    @Override
    public final View onCreateView(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, @androidx.annotation.Nullable Bundle bundle) {
        View view = layoutInflater.inflate(2131558514, viewGroup, false);
        // missingId is advanced before each lookup, so on any failure it names the view that was
        // not found. A new required view needs the same assignment before its lookup.
        int missingId = 2131361972;
        View headerAnchor = n30.w(view, 2131361972);
        if (headerAnchor != null) {
            missingId = 2131362027;
            FrameLayout headerButtonFrame = (FrameLayout) n30.w(view, 2131362027);
            if (headerButtonFrame != null) {
                missingId = 2131362028;
                FrameLayout stickyHeaderButtonFrame = (FrameLayout) n30.w(view, 2131362028);
                if (stickyHeaderButtonFrame != null) {
                    missingId = 2131362051;
                    FrameLayout descriptionToggleFrame = (FrameLayout) n30.w(view, 2131362051);
                    if (descriptionToggleFrame != null) {
                        missingId = 2131362052;
                        FrameLayout extraButtonFrame = (FrameLayout) n30.w(view, 2131362052);
                        if (extraButtonFrame != null) {
                            missingId = 2131362068;
                            Button actionButton = (Button) n30.w(view, 2131362068);
                            if (actionButton != null) {
                                missingId = 2131362117;
                                View topSpacer = n30.w(view, 2131362117);
                                if (topSpacer != null) {
                                    missingId = 2131362118;
                                    View bottomSpacer = n30.w(view, 2131362118);
                                    if (bottomSpacer != null) {
                                        missingId = 2131362119;
                                        RecyclerView detailsList = (RecyclerView) n30.w(view, 2131362119);
                                        if (detailsList != null) {
                                            missingId = 2131362123;
                                            TextView detailsTitle = (TextView) n30.w(view, 2131362123);
                                            if (detailsTitle != null) {
                                                missingId = 2131362120;
                                                // This view, and those with ids 2131362227 and
                                                // 2131362513, are only checked for presence and are
                                                // not kept in the binding.
                                                if ((CardView) n30.w(view, 2131362120) != null) {
                                                    missingId = 2131362124;
                                                    TextView toolbarTitle = (TextView) n30.w(view, 2131362124);
                                                    if (toolbarTitle != null) {
                                                        missingId = 2131362121;
                                                        View detailsDivider = n30.w(view, 2131362121);
                                                        if (detailsDivider != null) {
                                                            missingId = 2131362205;
                                                            View commentsSectionView = n30.w(view, 2131362205);
                                                            if (commentsSectionView != null) {
                                                                CommentsSectionBinding commentsSection = CommentsSectionBinding.bind(commentsSectionView);
                                                                missingId = 2131362214;
                                                                LinearLayoutCompat contentContainer = (LinearLayoutCompat) n30.w(view,
                                                                        2131362214);
                                                                if (contentContainer != null) {
                                                                    missingId = 2131362226;
                                                                    NestedScrollView scrollView = (NestedScrollView) n30.w(view,
                                                                            2131362226);
                                                                    if (scrollView != null) {
                                                                        missingId = 2131362227;
                                                                        if ((LinearLayoutCompat) n30.w(view, 2131362227)
                                                                                != null) {
                                                                            missingId = 2131362232;
                                                                            RecyclerView descriptionList = (RecyclerView) n30.w(view,
                                                                                    2131362232);
                                                                            if (descriptionList != null) {
                                                                                missingId = 2131362233;
                                                                                CardView descriptionCard = (CardView) n30.w(view,
                                                                                        2131362233);
                                                                                if (descriptionCard != null) {
                                                                                    missingId = 2131362284;
                                                                                    TextView descriptionTitle = (TextView) n30.w(view,
                                                                                            2131362284);
                                                                                    if (descriptionTitle != null) {
                                                                                        missingId = 2131362297;
                                                                                        DotsIndicator dotsIndicator = (DotsIndicator) n30.w(view,
                                                                                                2131362297);
                                                                                        if (dotsIndicator != null) {
                                                                                            missingId = 2131362419;
                                                                                            CardView imageCard = (CardView) n30.w(view,
                                                                                                    2131362419);
                                                                                            if (imageCard != null) {
                                                                                                missingId = 2131362493;
                                                                                                AppCompatImageView headerIcon = (AppCompatImageView) n30.w(view,
                                                                                                        2131362493);
                                                                                                if (headerIcon != null) {
                                                                                                missingId = 2131362508;
                                                                                                AppCompatImageView descriptionToggleIcon = (AppCompatImageView) n30.w(view,
                                                                                                        2131362508);
                                                                                                if (descriptionToggleIcon != null) {
                                                                                                missingId = 2131362509;
                                                                                                AppCompatImageView placeholderImage = (AppCompatImageView) n30.w(view,
                                                                                                        2131362509);
                                                                                                if (placeholderImage != null) {
                                                                                                missingId = 2131362511;
                                                                                                ViewPager2 imagePager = (ViewPager2) n30.w(view,
                                                                                                        2131362511);
                                                                                                if (imagePager != null) {
                                                                                                missingId = 2131362513;
                                                                                                if ((NestedScrollableHost) n30.w(view,
                                                                                                        2131362513) != null) {
                                                                                                missingId = 2131362611;
                                                                                                LoadingWavy loadingView = (LoadingWavy) n30.w(view,
                                                                                                        2131362611);
                                                                                                if (loadingView != null) {
                                                                                                // The inflated root must be a ConstraintLayout. It
                                                                                                // goes into the binding in two argument positions.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                missingId = 2131362625;
                                                                                                TextView titleText = (TextView) n30.w(view,
                                                                                                        2131362625);
                                                                                                if (titleText != null) {
                                                                                                missingId = 2131362626;
                                                                                                TextView subtitleText = (TextView) n30.w(view,
                                                                                                        2131362626);
                                                                                                if (subtitleText != null) {
                                                                                                missingId = 2131362832;
                                                                                                CardView priceCard = (CardView) n30.w(view,
                                                                                                        2131362832);
                                                                                                if (priceCard != null) {
                                                                                                missingId = 2131362833;
                                                                                                View priceDivider = n30.w(view, 2131362833);
                                                                                                if (priceDivider != null) {
                                                                                                missingId = 2131362834;
                                                                                                TextView priceLabel = (TextView) n30.w(view,
                                                                                                        2131362834);
                                                                                                if (priceLabel != null) {
                                                                                                missingId = 2131362835;
                                                                                                TextView priceValue = (TextView) n30.w(view,
                                                                                                        2131362835);
                                                                                                if (priceValue != null) {
                                                                                                missingId = 2131362837;
                                                                                                TextView priceChangeText = (TextView) n30.w(view,
                                                                                                        2131362837);
                                                                                                if (priceChangeText != null) {
                                                                                                missingId = 2131362838;
                                                                                                LineChart priceChart = (LineChart) n30.w(view,
                                                                                                        2131362838);
                                                                                                if (priceChart != null) {
                                                                                                missingId = 2131362839;
                                                                                                ProgressBar chartProgress = (ProgressBar) n30.w(view,
                                                                                                        2131362839);
                                                                                                if (chartProgress != null) {
                                                                                                missingId = 2131362840;
                                                                                                RecyclerView priceList = (RecyclerView) n30.w(view,
                                                                                                        2131362840);
                                                                                                if (priceList != null) {
                                                                                                missingId = 2131362947;
                                                                                                View stickyHeaderView = n30.w(view, 2131362947);
                                                                                                if (stickyHeaderView != null) {
                                                                                                StickyHeaderBinding stickyHeaderContent = StickyHeaderBinding.bind(stickyHeaderView);
                                                                                                missingId = 2131363148;
                                                                                                TextView sourceText = (TextView) n30.w(view,
                                                                                                        2131363148);
                                                                                                if (sourceText != null) {
                                                                                                missingId = 2131363152;
                                                                                                CardView stickyHeader = (CardView) n30.w(view,
                                                                                                        2131363152);
                                                                                                if (stickyHeader != null) {
                                                                                                missingId = 2131363188;
                                                                                                TextView descriptionToggleText = (TextView) n30.w(view,
                                                                                                        2131363188);
                                                                                                if (descriptionToggleText != null) {
                                                                                                missingId = 2131363189;
                                                                                                TextView updateDateText = (TextView) n30.w(view,
                                                                                                        2131363189);
                                                                                                if (updateDateText != null) {
                                                                                                missingId = 2131363194;
                                                                                                TextView chartTitle = (TextView) n30.w(view,
                                                                                                        2131363194);
                                                                                                if (chartTitle != null) {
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
        // Every failed lookup falls through to here, with missingId naming the id that was not
        // found.
        ErrorThrower.throwError("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    // Formats a raw price in millions; special codes map to string resources.
    public final String formatPriceLabel(String rawValue) {
        String label;
        // Cases are String.hashCode values. "-1" to "-4" hash to 1444..1447 and "---" hashes to
        // 44685, and each equals check guards against a colliding string. "0" hashes to 48, which
        // no case lists, so it is matched under default. Changing a code string means changing its
        // case constant too. rawValue must not be null, since hashCode is called on it.
        switch (rawValue.hashCode()) {
            case 1444:
                if (rawValue.equals("-1")) {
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
            // Only whole numbers parse. Input such as "1.5", blank text, or anything beyond the
            // long range goes to the catch.
            long value = Long.parseLong(rawValue);
            String numericLabel;
            // Below one million in magnitude, the value always keeps one decimal: 500000 shows as
            // 0.5 and 40000 as 0.0.
            if (value < 1000000L && value > -1000000L) {
                double millionValue = (double) value / 1000000.0;
                numericLabel = String.format("%,.1f", Arrays.copyOf(new Object[]{millionValue}, 1));
                return numericLabel;
            } else {
                // From one million in magnitude up, whole millions drop the decimal: 1500000000
                // becomes 1,500 in an English locale, and 2500000 becomes 2.5. String.format uses
                // the default locale, so separators and digits follow the device setting.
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
            // Returns the literal "0", not the string resource used for the "0" code above.
            return "0";
        }
    }

    /**
     * Does nothing unless the host is MainActivity. The viewer receives its own ArrayList built
     * from images.
     */
    public final void notifyMainActivity(int startIndex, ArrayList images) {
        FragmentActivity activity = this.requireActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.openImageViewer(startIndex, new ArrayList(images));
        }

    }

    /**
     * Title, chart and progress bar are hidden together. GONE frees their space in the layout.
     */
    public final void hideChartSection() {
        this.binding.chartTitle.setVisibility(8);
        this.binding.priceChart.setVisibility(8);
        this.binding.chartProgress.setVisibility(8);
    }

    /**
     * Collapsed shows a fixed 100dp of the description list, and expanded uses -2, WRAP_CONTENT.
     * setLayoutParams is called after changing the height so the new height gets laid out.
     */
    public final void updateDescriptionToggle() {
        View descriptionView = this.binding.descriptionList;
        if (this.descriptionExpanded) {
            ViewGroup.LayoutParams layoutParams = descriptionView.getLayoutParams();
            layoutParams.height = -2;
            descriptionView.setLayoutParams(layoutParams);
            this.binding.descriptionToggleText.setText(this.getString(2132017694));
            this.binding.descriptionToggleIcon.setImageDrawable(this.requireContext().getDrawable(2131231054));
        } else {
            ViewGroup.LayoutParams layoutParams = descriptionView.getLayoutParams();
            layoutParams.height = (int) TypedValue.applyDimension(1, 100.0F, this.getResources().getDisplayMetrics());
            descriptionView.setLayoutParams(layoutParams);
            this.binding.descriptionToggleText.setText(this.getString(2132017695));
            this.binding.descriptionToggleIcon.setImageDrawable(this.requireContext().getDrawable(2131231051));
        }

    }

    @Override
    public final void onDestroyView() {
        // The collect job and the slider's players are handled while binding is still set. binding
        // is nulled last, after super, and stays null until the next onCreateView.
        c93 job = this.collectJob;
        if (job != null) {
            job.a(null);
        }

        this.collectJob = null;
        // sliderController outlives the view, so its players are released with each view.
        this.sliderController.releasePlayers();
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses playback whenever the fragment leaves the foreground. Release happens only in
        // onDestroyView.
        this.sliderController.pauseAllPlayers();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // getClass() here only forces a NullPointerException if outState is null.
        outState.getClass();
        super.onSaveInstanceState(outState);
        // This key must match the one read in onViewCreated.
        outState.putBoolean("isDescriptionExpanded", this.descriptionExpanded);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        Bundle args = this.getArguments();
        String carIdArgument;
        if (args != null) {
            carIdArgument = args.getString("carID");
        } else {
            carIdArgument = null;
        }
        if (carIdArgument == null) {
            carIdArgument = "";
        }

        // A missing or empty "carID" argument shows a long toast and stops there. carId stays
        // null, and no listeners, comments section or price list are set up.
        if (carIdArgument.length() == 0) {
            Toast.makeText(this.requireContext(), "خودرو یافت نشد", 1).show();
            qz0.k(this).g();
        } else {
            // carId is assigned only here. The later reads throw if it is still null.
            this.carId = carIdArgument;
            ConstraintLayout rootLayout = this.binding.rootLayout;
            WeakHashMap viewMap = nt6.a;
            et6.c(rootLayout, new InsetsListener(27));
            DetailsCarViewModel detailsViewModel = (DetailsCarViewModel) this.viewModel.getValue();
            String id = this.carId;
            if (id == null) {
                l73.Z("carID");
                throw null;
            }

            // Loading starts before the observer is launched.
            detailsViewModel.loadCarDetails(id);
            bi3 viewLifecycleOwner = this.getViewLifecycleOwner();
            viewLifecycleOwner.getClass();
            // Launched against the view lifecycle owner, not the fragment's own lifecycle.
            qz0.t(e15.m(viewLifecycleOwner), null, null, new DetailsCarObserver(this, null, 1), 3);
            this.binding.actionButton.setOnClickListener(new DetailsCarClickListener(this, 0));
            this.binding.imagePager.setUserInputEnabled(true);
            this.binding.scrollView.setOnScrollChangeListener(new FragmentResultListener2(16, this));
            this.binding.headerButtonFrame.setOnClickListener(new DetailsCarClickListener(this, 1));
            this.binding.stickyHeaderButtonFrame.setOnClickListener(new DetailsCarClickListener(this, 2));
            // Restored before updateDescriptionToggle so the list opens at the saved height. The
            // default is collapsed.
            this.descriptionExpanded = savedInstanceState != null ? savedInstanceState.getBoolean("isDescriptionExpanded", false) : false;
            this.updateDescriptionToggle();
            this.binding.descriptionToggleFrame.setOnClickListener(new DetailsCarClickListener(this, 3));
            this.binding.extraButtonFrame.setOnClickListener(new DetailsCarClickListener(this, 4));
            FragmentActivity activity = this.requireActivity();
            activity.getClass();
            bi3 commentsLifecycleOwner = this.getViewLifecycleOwner();
            commentsLifecycleOwner.getClass();
            // The comments controller gets the view lifecycle owner and this view's comments
            // binding, so it is rebuilt with each new view.
            AboutUsBinding commentsController = new AboutUsBinding(activity, commentsLifecycleOwner, (AuthSession) this.commentsStore.getValue(), (CommentsViewModel) this.commentsViewModel.getValue(), this.binding.commentsSection, new CarPriceDetailsAction(this, 0));
            CommentEntityUiType entityType = CommentEntityUiType.CAR_PRICE;
            String entityId = this.carId;
            if (entityId == null) {
                l73.Z("carID");
                throw null;
            }

            String commentsTitle = this.getString(2132017283);
            commentsTitle.getClass();
            String commentsHint = this.getString(2132017282);
            commentsHint.getClass();
            commentsController.setup(entityType, entityId, commentsTitle, commentsHint);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
            this.binding.priceList.setLayoutManager(layoutManager);
            // The list sits inside the NestedScrollView, so nested scrolling is off and the page
            // scroll moves it.
            this.binding.priceList.setNestedScrollingEnabled(false);
        }

    }
}
