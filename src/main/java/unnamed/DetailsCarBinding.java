/*
 * Holds the views of a car's price details screen so DetailsCarFragment reads them as fields. They
 * cover an image pager with dots, description and details lists, a price card with a line chart
 * and a price list, a sticky header, a comments section and a loading view. commentsSection and
 * stickyHeaderContent are bindings of their own rather than single views. The constructor copies
 * each of its 43 arguments into the field of the same name, so callers must pass them in exactly
 * this order.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of a car's price details (layout fragment_details_car), in DetailsCarFragment's
 * order. contentContainer is the error view (with actionButton, the retry); the root comes twice.
 */
public final class DetailsCarBinding {
    /**
     * rootLayout is the first parameter and root the twenty-seventh. Both are ConstraintLayouts,
     * so a swap at the call site would compile unnoticed.
     */
    public final ConstraintLayout rootLayout;
    public final View headerAnchor;
    /**
     * Four FrameLayouts follow one another (header button, sticky header button, description
     * toggle, extra button). They share one type, so only their position in the call tells them
     * apart.
     */
    public final FrameLayout headerButtonFrame;
    public final FrameLayout stickyHeaderButtonFrame;
    public final FrameLayout descriptionToggleFrame;
    public final FrameLayout extraButtonFrame;
    public final Button actionButton;
    public final View topSpacer;
    public final View bottomSpacer;
    public final RecyclerView detailsList;
    public final TextView detailsTitle;
    public final TextView toolbarTitle;
    public final View detailsDivider;
    /**
     * commentsSection is a binding, not a view; its own views are reached through it, the same way
     * as stickyHeaderContent.
     */
    public final CommentsSectionBinding commentsSection;
    public final LinearLayoutCompat contentContainer;
    public final NestedScrollView scrollView;
    public final RecyclerView descriptionList;
    public final CardView descriptionCard;
    public final TextView descriptionTitle;
    public final DotsIndicator dotsIndicator;
    public final CardView imageCard;
    /**
     * Three AppCompatImageViews form another same-type run (headerIcon, descriptionToggleIcon,
     * placeholderImage) whose order must match the caller's.
     */
    public final AppCompatImageView headerIcon;
    public final AppCompatImageView descriptionToggleIcon;
    public final AppCompatImageView placeholderImage;
    public final ViewPager2 imagePager;
    /**
     * loadingView's type comes from the dotsloading library rather than the Android SDK, and
     * dotsIndicator's from the viewpager dots indicator library.
     */
    public final LoadingWavy loadingView;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CardView priceCard;
    public final View priceDivider;
    public final TextView priceLabel;
    public final TextView priceValue;
    public final TextView priceChangeText;
    /**
     * priceChart is an MPAndroidChart LineChart. chartProgress and chartTitle are kept as separate
     * fields next to it.
     */
    public final LineChart priceChart;
    public final ProgressBar chartProgress;
    public final RecyclerView priceList;
    /**
     * stickyHeaderContent (a nested binding) and stickyHeader (a CardView) are distinct fields of
     * different types.
     */
    public final StickyHeaderBinding stickyHeaderContent;
    public final TextView sourceText;
    public final CardView stickyHeader;
    public final TextView descriptionToggleText;
    public final TextView updateDateText;
    public final TextView chartTitle;

    /**
     * The parameter list mirrors the field order one for one. Several runs share a type
     * (FrameLayouts, AppCompatImageViews, TextViews, CardViews), so a misordered call still
     * compiles and binds the wrong view.
     */
    public DetailsCarBinding(ConstraintLayout rootLayout, View headerAnchor, FrameLayout headerButtonFrame, FrameLayout stickyHeaderButtonFrame, FrameLayout descriptionToggleFrame, FrameLayout extraButtonFrame, Button actionButton, View topSpacer, View bottomSpacer, RecyclerView detailsList, TextView detailsTitle, TextView toolbarTitle, View detailsDivider, CommentsSectionBinding commentsSection, LinearLayoutCompat contentContainer, NestedScrollView scrollView, RecyclerView descriptionList, CardView descriptionCard, TextView descriptionTitle, DotsIndicator dotsIndicator, CardView imageCard, AppCompatImageView headerIcon, AppCompatImageView descriptionToggleIcon, AppCompatImageView placeholderImage, ViewPager2 imagePager, LoadingWavy loadingView, ConstraintLayout root, TextView titleText, TextView subtitleText, CardView priceCard, View priceDivider, TextView priceLabel, TextView priceValue, TextView priceChangeText, LineChart priceChart, ProgressBar chartProgress, RecyclerView priceList, StickyHeaderBinding stickyHeaderContent, TextView sourceText, CardView stickyHeader, TextView descriptionToggleText, TextView updateDateText, TextView chartTitle) {
        // Each assignment stores the argument unchanged; no view is looked up or inflated here.
        this.rootLayout = rootLayout;
        this.headerAnchor = headerAnchor;
        this.headerButtonFrame = headerButtonFrame;
        this.stickyHeaderButtonFrame = stickyHeaderButtonFrame;
        this.descriptionToggleFrame = descriptionToggleFrame;
        this.extraButtonFrame = extraButtonFrame;
        this.actionButton = actionButton;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.detailsList = detailsList;
        this.detailsTitle = detailsTitle;
        this.toolbarTitle = toolbarTitle;
        this.detailsDivider = detailsDivider;
        this.commentsSection = commentsSection;
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.descriptionList = descriptionList;
        this.descriptionCard = descriptionCard;
        this.descriptionTitle = descriptionTitle;
        this.dotsIndicator = dotsIndicator;
        this.imageCard = imageCard;
        this.headerIcon = headerIcon;
        this.descriptionToggleIcon = descriptionToggleIcon;
        this.placeholderImage = placeholderImage;
        this.imagePager = imagePager;
        this.loadingView = loadingView;
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceCard = priceCard;
        this.priceDivider = priceDivider;
        this.priceLabel = priceLabel;
        this.priceValue = priceValue;
        this.priceChangeText = priceChangeText;
        this.priceChart = priceChart;
        this.chartProgress = chartProgress;
        this.priceList = priceList;
        this.stickyHeaderContent = stickyHeaderContent;
        this.sourceText = sourceText;
        this.stickyHeader = stickyHeader;
        this.descriptionToggleText = descriptionToggleText;
        this.updateDateText = updateDateText;
        // chartTitle is the last parameter and field. A new view has to be added at the same
        // position among the fields, the parameters and the caller's arguments.
        this.chartTitle = chartTitle;
    }
}
