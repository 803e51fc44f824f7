/*
 * Immutable holder of the views of one large screen layout, filled by a single constructor in a
 * fixed positional order. Every field is final and assigned once in the constructor; no argument
 * is checked for null. A second set of names at the end reuses views already held under the first
 * names, so two fields can refer to the same object.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class HomeLayoutBinding {

    public final FrameLayout bannerContainer;
    public final LinearLayout firstSection;
    public final LinearLayout fourthSection;
    public final MaterialButton primaryButton;
    public final LinearLayout secondSection;
    public final NestedScrollView scrollContainer;
    public final CardView badgeCard;
    public final RecyclerView middleList;
    public final MaterialButton secondaryButton;
    /**
     * toolbarBinding holds a nested binding for an included layout, not a View.
     */
    public final EditorBinding toolbarBinding;
    public final RecyclerView gridList;
    public final TextView titleText;
    public final LinearLayout footerSection;
    public final LinearLayout headerSection;
    public final RecyclerView photoList;
    public final TextView subtitleText;
    public final DotsIndicator pageIndicator;
    /**
     * loadingIndicator is a StickyHeaderBinding, a nested binding rather than a view, despite its
     * name.
     */
    public final StickyHeaderBinding loadingIndicator;
    public final ConstraintLayout emptyStateLayout;
    public final RecyclerView thirdList;
    public final TextView badgeText;
    public final ConstraintLayout contentLayout;
    public final TextView dateText;
    public final LinearLayout extrasSection;
    public final RecyclerView horizontalList;
    public final RecyclerView topList;
    public final ViewPager2 pager;
    public final MaterialButton tertiaryButton;
    public final TextView locationText;
    public final AppCompatImageView iconView;
    public final TextView priceText;
    public final RecyclerView chipList;
    public final MaterialCardView summaryCard;
    public final MaterialCardView infoCard;
    public final FrameLayout sliderContainer;
    public final LinearLayout actionsSection;
    public final FrameLayout overlayContainer;
    public final LinearLayout detailsSection;
    /**
     * fullscreenContainer is typed as a plain View, so any view class fits here.
     */
    public final View fullscreenContainer;
    // vehicle overviews area: the names VehicleOverviewDetailFragment reads, for the views passed at
    // the same positions (header anchor, intro text and its toggle, loading and error layouts, the
    // sticky header's back button).
    public final View rootView;
    /**
     * None of the alias fields from here down has its own constructor parameter; each is filled
     * from an earlier argument.
     */
    public final LinearLayout loadingLayout;
    public final LinearLayout errorLayout;
    public final TextView introText;
    public final TextView expandText;
    public final AppCompatImageView expandIcon;
    public final FrameLayout quaternaryButton;

    /**
     * The parameter order differs from the field order. Many parameters share a type, such as
     * LinearLayout, RecyclerView and TextView, so a swapped argument still compiles and binds the
     * wrong view.
     */
    public HomeLayoutBinding(
            ConstraintLayout rootView,
            View fullscreenContainer,
            FrameLayout bannerContainer,
            FrameLayout sliderContainer,
            FrameLayout overlayContainer,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            MaterialButton tertiaryButton,
            EditorBinding toolbarBinding,
            MaterialCardView summaryCard,
            RecyclerView topList,
            NestedScrollView scrollContainer,
            DotsIndicator pageIndicator,
            RecyclerView middleList,
            LinearLayout firstSection,
            LinearLayout secondSection,
            RecyclerView thirdList,
            LinearLayout fourthSection,
            AppCompatImageView iconView,
            ViewPager2 pager,
            ConstraintLayout contentLayout,
            RecyclerView gridList,
            TextView titleText,
            LinearLayout footerSection,
            TextView subtitleText,
            RecyclerView horizontalList,
            LinearLayout headerSection,
            LinearLayout detailsSection,
            ConstraintLayout emptyStateLayout,
            TextView priceText,
            TextView dateText,
            TextView locationText,
            MaterialCardView infoCard,
            LinearLayout actionsSection,
            RecyclerView photoList,
            StickyHeaderBinding loadingIndicator,
            RecyclerView chipList,
            LinearLayout extrasSection,
            CardView badgeCard,
            TextView badgeText
    ) {

        // The primary names are assigned first. The alias fields below read only constructor
        // arguments, not other fields, so the order of the assignments does not matter.
        this.fullscreenContainer = fullscreenContainer;

        this.bannerContainer = bannerContainer;
        this.sliderContainer = sliderContainer;
        this.overlayContainer = overlayContainer;

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;

        this.toolbarBinding = toolbarBinding;

        this.summaryCard = summaryCard;

        this.topList = topList;

        this.scrollContainer = scrollContainer;
        this.pageIndicator = pageIndicator;

        this.middleList = middleList;

        this.firstSection = firstSection;
        this.secondSection = secondSection;

        this.thirdList = thirdList;

        this.fourthSection = fourthSection;

        this.iconView = iconView;

        this.pager = pager;

        this.contentLayout = contentLayout;

        this.gridList = gridList;

        this.titleText = titleText;

        this.footerSection = footerSection;

        this.subtitleText = subtitleText;

        this.horizontalList = horizontalList;

        this.headerSection = headerSection;
        this.detailsSection = detailsSection;

        this.emptyStateLayout = emptyStateLayout;

        this.priceText = priceText;
        this.dateText = dateText;
        this.locationText = locationText;

        this.infoCard = infoCard;

        this.actionsSection = actionsSection;

        this.photoList = photoList;

        this.loadingIndicator = loadingIndicator;

        this.chipList = chipList;

        this.extrasSection = extrasSection;

        this.badgeCard = badgeCard;
        this.badgeText = badgeText;
        // The rootView field takes fullscreenContainer, not the ConstraintLayout passed as the
        // first argument, which is not kept.
        this.rootView = fullscreenContainer;
        // loadingLayout and errorLayout are the same objects as detailsSection and secondSection,
        // so a visibility change through either name affects one view.
        this.loadingLayout = detailsSection;
        this.errorLayout = secondSection;
        // introText and expandText are the titleText and badgeText views.
        this.introText = titleText;
        this.expandText = badgeText;
        this.expandIcon = iconView;
        // quaternaryButton is a FrameLayout and is the same view as sliderContainer.
        this.quaternaryButton = sliderContainer;
    }
}
