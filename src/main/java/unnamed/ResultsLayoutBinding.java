/*
 * Holds the views of a search or results screen under generic slot names, with three constructors
 * for three layout shapes rooted in a LinearLayoutCompat, a CoordinatorLayout or a
 * ConstraintLayout. The shared final slots are typed as View or TextView so that each shape fits,
 * and callers cast back to the concrete class their constructor received. Each set of non-final
 * alias fields is filled by one constructor only and stays null after the other two.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;

public final class ResultsLayoutBinding {
    /**
     * appBar is a TextView after the first constructor and an AppBarLayout after the others.
     */
    public final View appBar;

    /**
     * chipGroup is a plain View in the first constructor and a ChipGroup in the others.
     */
    public final View chipGroup;

    /**
     * container is the LinearLayoutCompat in the first two constructors and an untyped View in the
     * third.
     */
    public final View container;

    public final View contentView;

    public final View actionButton;

    /**
     * imageView receives a ProgressBar in the first constructor and an AppCompatImageView in the
     * others.
     */
    public final View imageView;

    public final TextView editText;

    /**
     * loadingView may be a TextView, a LoadingWavy or a LinearLayout, depending on the
     * constructor.
     */
    public final View loadingView;

    public final View refreshLayout;

    public final View recyclerView;

    /**
     * In the first constructor root receives a TextView, so it is not always the layout's top
     * view.
     */
    public final View root;

    public final View scrollView;

    public final TextView titleText;

    public final View actionView;

    // news area: the names the news page (VisitedNewsFragment) reads, set by the
    // CoordinatorLayout variant below.
    public View appBarLayout;
    public View frameLayout;
    public View fab;
    public View button;
    public View linearLayoutCompat;
    public View swipeRefreshLayout;
    public TextView textView;

    /**
     * Plain-text variant in which most slots get TextViews. No alias field is set here.
     */
    public ResultsLayoutBinding(LinearLayoutCompat container, TextView titleText, TextView root, TextView appBar,
            TextView contentView, TextView actionButton, TextView actionView, View chipGroup, ProgressBar imageView,
            TextView editText, TextView scrollView, TextView loadingView, TextView refreshLayout,
            TextView recyclerView) {
        this.container = container;
        this.titleText = titleText;
        this.root = root;
        this.appBar = appBar;
        this.contentView = contentView;
        this.actionButton = actionButton;
        this.actionView = actionView;
        this.chipGroup = chipGroup;
        this.imageView = imageView;
        this.editText = editText;
        this.scrollView = scrollView;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * root is the CoordinatorLayout. The news alias fields point at the same objects as appBar,
     * contentView, actionButton, actionView, container, refreshLayout and titleText.
     */
    public ResultsLayoutBinding(CoordinatorLayout root, AppBarLayout appBar, FrameLayout contentView,
            FloatingActionButton actionButton, Button actionView, ChipGroup chipGroup, AppCompatImageView imageView,
            LinearLayoutCompat container, AppCompatEditText editText, HorizontalScrollView scrollView,
            LoadingWavy loadingView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleText) {
        this.root = root;
        this.appBar = appBar;
        this.contentView = contentView;
        this.actionButton = actionButton;
        this.actionView = actionView;
        this.chipGroup = chipGroup;
        this.imageView = imageView;
        this.container = container;
        this.editText = editText;
        this.scrollView = scrollView;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.appBarLayout = appBar;
        this.frameLayout = contentView;
        this.fab = actionButton;
        this.button = actionView;
        this.linearLayoutCompat = container;
        this.swipeRefreshLayout = refreshLayout;
        this.textView = titleText;
    }

    /**
     * Argument positions differ from the second constructor: scrollView comes fifth and container
     * is a plain View. Arguments must follow this exact order.
     */
    public ResultsLayoutBinding(ConstraintLayout root, AppBarLayout appBar, ImageButton contentView,
            MaterialButton actionButton, HorizontalScrollView scrollView, ChipGroup chipGroup,
            AppCompatImageView imageView, LinearLayout actionView, AppCompatEditText editText, View container,
            LinearLayout loadingView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            TextView titleText) {
        this.root = root;
        this.appBar = appBar;
        this.contentView = contentView;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.chipGroup = chipGroup;
        this.imageView = imageView;
        this.actionView = actionView;
        this.editText = editText;
        this.container = container;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        // vehicle overviews area: the overview list's names for these views.
        this.backButton = contentView;
        this.filterButton = actionButton;
        this.categoryScroll = scrollView;
        this.searchIcon = imageView;
        // The search icon shows while the field holds text (TextWatcherAdapter's clear button).
        this.clearButton = imageView;
        this.loadingLayout = actionView;
        this.searchEdit = editText;
        this.searchLine = container;
        this.resultLayout = loadingView;
        this.recycler = recyclerView;
        this.swipeRefresh = refreshLayout;
        this.statusView = titleText;
    }

    // vehicle overviews area: the overview list's layout (0x7f0d0089, VehicleOverviewsFragment).
    public View backButton;
    public View filterButton;
    public View categoryScroll;
    public View searchIcon;
    public View clearButton;
    public View loadingLayout;
    public View searchEdit;
    public View searchLine;
    public View resultLayout;
    public View recycler;
    public View swipeRefresh;
    /**
     * statusView keeps the TextView type of titleText, while the other aliases are plain View.
     */
    public TextView statusView;

}
