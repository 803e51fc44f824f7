/*
 * Builds and runs the screen for one vehicle overview. onCreateView finds every view of the layout
 * and stores them in a HomeLayoutBinding held in the binding field. onViewCreated reads the
 * overview id from the arguments, gives each RecyclerView one of the adapters made in the
 * constructor, and attaches the click, scroll and back-press handlers. It then sets up the
 * comments section, asks the overview view model to load, and starts a coroutine that collects its
 * state. updateHeaderAlpha derives a 0..1 fade from the header height to drive the badge card, the
 * location text and the sticky header. The binding is usable only between onCreateView and
 * onDestroyView, while the adapters and lazy holders last as long as the fragment.
 */
package ir.fentatra.cartech.presentation.ui.vehicleoverview;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewDetail;
import ir.fentatra.cartech.presentation.ui.MainActivity;
import ir.fentatra.cartech.utils.NestedScrollableHost;

import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AuthSession;
import unnamed.BackPressCallback;
import unnamed.ButtonClickListener;
import unnamed.CommentsSectionController;
import unnamed.CommentsViewModel;
import unnamed.EditorBlockAdapter;
import unnamed.EditorBinding;
import unnamed.HomeLayoutBinding;
import unnamed.ItemClickListener;
import unnamed.InsetsHelper;
import unnamed.ItemComparator;
import unnamed.OverviewAdapter;
import unnamed.OverviewStateCollector;
import unnamed.OverviewViewModel;
import unnamed.OwnerProvider;
import unnamed.PlaceholderAdapter;
import unnamed.PurchaseCallbackHolder;
import unnamed.ShareHelper;
import unnamed.StickyHeaderBinding;
import unnamed.ViewCallback;
import unnamed.ViewModelCreator;

public final class VehicleOverviewDetailFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; each method that reads it calls getClass
     * on it first, so calling one while no view exists throws a NullPointerException instead of
     * failing silently.
     */
    public HomeLayoutBinding binding;
    /**
     * Stays -1 until onViewCreated copies the "overviewId" argument; -1 means no id, and any other
     * value is passed to loadOverview and, as a string, to the comments setup.
     */
    public int overviewId;
    /**
     * Set back to null in onDestroyView so the loaded detail does not outlive the view it was
     * shown in.
     */
    public VehicleOverviewDetail overviewDetail;
    /**
     * Starts empty, so shareOverview returns without sharing until a non-blank title has been set.
     */
    public String shareTitle = "";
    /**
     * May be null; shareOverview treats null and blank the same way and falls back to the site
     * root.
     */
    public String shareLink;
    /**
     * Set back to null in onDestroyView together with overviewDetail.
     */
    public ArrayList detailItems;
    /**
     * Chooses between full height and a fixed 100 dp height in updateIntroExpandState; it is saved
     * under "intro_expanded" and restored in onViewCreated.
     */
    public boolean introExpanded;
    /**
     * The same list object is passed to itemAdapter in the constructor, so both refer to one list
     * for as long as the fragment lives.
     */
    public final ArrayList adapterItems;
    /**
     * The view model and the comments store are created on first getValue, which happens in
     * onViewCreated, not in the constructor.
     */
    public final Lazy overviewViewModel;
    public final Lazy userStore;
    /**
     * Read in onViewCreated as the AuthSession handed to the comments section.
     */
    public final Lazy settingsStore;
    /**
     * Attached to gridList; it owns players that onPause pauses and onDestroyView releases.
     */
    public EditorBlockAdapter itemAdapter;
    /**
     * Last badge alpha written, in whole percent 0..100; -1 can never come out of the clamp, so
     * the first update after a reset always writes the alpha.
     */
    public int lastAlphaPercent;
    /**
     * Adapter to list mapping set in onViewCreated: introAdapter on horizontalList, specsAdapter
     * on chipList, tagsAdapter on middleList, commentsAdapter on thirdList, ratingAdapter on
     * photoList, similarAdapter on topList.
     */
    public final OverviewAdapter introAdapter;
    public final OverviewAdapter specsAdapter;
    public final OverviewAdapter tagsAdapter;
    public final OverviewAdapter commentsAdapter;
    public final PlaceholderAdapter ratingAdapter;
    public final PlaceholderAdapter similarAdapter;
    /**
     * Cached visibility of the badge card and of the location text, so updateHeaderAlpha calls
     * setVisibility only when the state flips.
     */
    public boolean overlayVisible;
    public boolean toolbarVisible;
    /**
     * Defaults to false, and while false updateHeaderAlpha returns at once without touching any
     * view.
     */
    public boolean scrollEffectEnabled;
    /**
     * The ShareHelper is created on the first call to shareOverview and reused after that.
     */
    public final Lazy shareHelper;

    /**
     * Only builds lazy holders and adapters; nothing that needs a context or a view is touched
     * here, because the fragment is not attached yet.
     */
    public VehicleOverviewDetailFragment() {
        OwnerProvider ownerPro = new OwnerProvider(this, 1);
        ViewModelCreator viewmo = new ViewModelCreator(23, this, ownerPro);
        // NONE mode takes no lock, so first access must come from one thread; the first getValue
        // calls here are made from onViewCreated.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.overviewViewModel = LazyKt.lazy(lazyMode, viewmo);
        ViewCallback ownerPro2 = new ViewCallback(this, 1);
        ViewModelCreator viewmo4 = new ViewModelCreator(24, this, ownerPro2);
        LazyThreadSafetyMode model = LazyThreadSafetyMode.NONE;
        this.userStore = LazyKt.lazy(model, viewmo4);
        OwnerProvider ownerPro3 = new OwnerProvider(this, 0);
        // SYNCHRONIZED locks on first access, unlike the two holders above that use NONE.
        LazyThreadSafetyMode synchronizedState = LazyThreadSafetyMode.SYNCHRONIZED;
        this.settingsStore = LazyKt.lazy(synchronizedState, ownerPro3);
        this.shareHelper = LazyKt.lazy(ShareHelper::new);
        // -1 marks "no id yet" until onViewCreated reads the arguments.
        this.overviewId = -1;
        this.adapterItems = new ArrayList();
        ItemClickListener itemc = new ItemClickListener(this, 1);
        EmptyList emptyList = EmptyList.INSTANCE;
        // The adapter starts with an empty list plus the shared adapterItems list, and its click
        // listener holds this fragment.
        this.itemAdapter = new EditorBlockAdapter(emptyList, this.adapterItems, itemc);
        this.lastAlphaPercent = -1;
        // introAdapter uses the no-argument constructor, while the three below each get their own
        // comparator from OverviewAdapter and a different int mode (2, 0 and 1).
        this.introAdapter = new OverviewAdapter();
        ItemComparator equa = OverviewAdapter.cardDiff;
        this.specsAdapter = new OverviewAdapter(equa, 2);
        ItemComparator equa3 = OverviewAdapter.equipmentDiff;
        this.tagsAdapter = new OverviewAdapter(equa3, 0);
        ItemComparator equa5 = OverviewAdapter.specDiff;
        this.commentsAdapter = new OverviewAdapter(equa5, 1);
        // The two placeholder adapters differ only in their boolean flag: true for ratingAdapter,
        // false for similarAdapter.
        this.ratingAdapter = new PlaceholderAdapter(true);
        this.similarAdapter = new PlaceholderAdapter(false);
    }

    // Fades the badge card in while the scroll position passes the bottom of the header view.
    public final void updateHeaderAlpha(int scrollY) {
        if (scrollEffectEnabled) {
            HomeLayoutBinding bind = this.binding;
            bind.getClass();
            // The bottom of rootView is the scroll offset at which the header is fully scrolled
            // past, and the fade window is the header height just above it.
            int bottom = bind.rootView.getBottom();
            int headerHeight = getHeaderHeight();
            // A zero height would divide by zero at the ratio below, so nothing is updated then;
            // getHeaderHeight falls back to 86 dp, so this is normally positive.
            if (headerHeight > 0) {
                float alpha;
                // Example with bottom 600 and headerHeight 200: scrollY of 400 or less gives 0,
                // 500 gives (500 - 400) / 200 = 0.5, and 600 or more gives 1.
                if (scrollY >= bottom) {
                    alpha = 1.0f;
                } else {
                    int naturalHeaderBottom = bottom - headerHeight;
                    if (scrollY <= naturalHeaderBottom) {
                        alpha = 0.0f;
                    } else {
                        alpha = (float) (scrollY - naturalHeaderBottom) / headerHeight;
                    }
                }
                // The clamp keeps the ratio inside 0..1 even if float rounding pushes it slightly
                // outside.
                float alphaClamped = RangesKt.coerceIn(alpha, 0.0f, 1.0f);
                float alphaScaled = alphaClamped * 100.0f;
                // Converts to whole percent, for example 0.505 becomes 50.5 and then 50, and
                // clamps again to 0..100.
                int alphaPercent = RangesKt.coerceIn((int) alphaScaled, 0, 100);
                // Skips setAlpha when the percent is unchanged, so several scroll events inside
                // the same percent touch the card only once.
                if (alphaPercent != lastAlphaPercent) {
                    lastAlphaPercent = alphaPercent;
                    HomeLayoutBinding bind2 = this.binding;
                    bind2.getClass();
                    CardView card = bind2.badgeCard;
                    float cardAlpha = alphaPercent / 100.0f;
                    card.setAlpha(cardAlpha);
                }
                // The card is VISIBLE (0) as soon as any fade is showing and GONE (8) at zero, so
                // a fully transparent card takes no layout space.
                boolean overlayShown = alphaClamped > 0.0f;
                if (overlayShown != overlayVisible) {
                    overlayVisible = overlayShown;
                    HomeLayoutBinding bind4 = this.binding;
                    bind4.getClass();
                    bind4.badgeCard.setVisibility(overlayShown ? 0 : 8);
                }
                // 0.999 instead of 1.0 counts a ratio that is only almost 1 after float division
                // as fully scrolled; the location text switches between VISIBLE (0) and INVISIBLE
                // (4), so it keeps its space.
                boolean toolbarShown = alphaClamped >= 0.999f;
                if (toolbarShown != toolbarVisible) {
                    toolbarVisible = toolbarShown;
                    HomeLayoutBinding bind6 = this.binding;
                    bind6.getClass();
                    bind6.locationText.setVisibility(toolbarShown ? 0 : 4);
                }

                HomeLayoutBinding bind8 = this.binding;
                bind8.getClass();
                // Unlike the cached updates above, the sticky header gets the current values on
                // every call, even when no flag changed.
                bind8.loadingIndicator.applyProgress(overlayShown, alphaClamped);
            }
        }
    }

    /**
     * Prefers the measured height, then a positive layout-param height, then 86 dp, so the result
     * is always positive.
     */
    public final int getHeaderHeight() {
        HomeLayoutBinding bind = this.binding;
        bind.getClass();
        int height = bind.badgeCard.getHeight();
        // Before the first layout pass getHeight returns 0, so the measured value cannot be used
        // yet.
        if (height > 0) {
            return height;
        }
        HomeLayoutBinding bind2 = this.binding;
        bind2.getClass();
        CardView view3 = bind2.badgeCard;
        int height2 = view3.getLayoutParams().height;
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so only a fixed height given in
        // the layout params passes this check.
        if (height2 > 0) {
            return height2;
        }
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; on a density of 2.0 this gives 172 px, and the
        // cast drops any fraction.
        return (int) TypedValue.applyDimension(1, 86f, getResources().getDisplayMetrics());
    }

    public final void shareOverview() {
        // A blank title means there is nothing to share yet, so no chooser is shown.
        if (StringsKt.isBlank(this.shareTitle)) {
            return;
        }
        ShareHelper helper = (ShareHelper) shareHelper.getValue();
        Context context = requireContext();
        context.getClass();
        String title = this.shareTitle;
        String link = this.shareLink;
        helper.getClass();
        title.getClass();
        String url;
        // Surrounding whitespace is trimmed from the link, and null becomes the empty string just
        // below.
        if (link != null) {
            url = StringsKt.trim(link).toString();
        } else {
            url = null;
        }
        if (url == null) {
            url = "";
        }
        // Relative links are resolved against the site address.
        if (url.length() == 0) {
            url = "https://autoguide.example";
        } else if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
            url = "https://autoguide.example/".concat(StringsKt.removePrefix(url, "/"));
        }
        // The message is the formatted string with the title filled in, a blank line, then the
        // address.
        String text = context.getString(2132017720, title) + "\n\n" + url;
        // A plain-text ACTION_SEND intent wrapped in a chooser lets the user pick any app that
        // accepts shared text.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        context.startActivity(Intent.createChooser(intent,
                "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0627\u0632 \u0637\u0631\u06cc\u0642"));
    }

    /**
     * Switches from the loading or error state to the content: the loading and error layouts
     * become GONE (8) and the scroll container VISIBLE (0).
     */
    public final void showContent() {
        HomeLayoutBinding bind = this.binding;
        bind.getClass();
        bind.loadingLayout.setVisibility(8);
        HomeLayoutBinding bind2 = this.binding;
        bind2.getClass();
        bind2.errorLayout.setVisibility(8);
        HomeLayoutBinding bind3 = this.binding;
        bind3.getClass();
        bind3.scrollContainer.setVisibility(0);
    }

    /**
     * Resizes the intro area to match introExpanded and updates the expand label and icon to
     * match.
     */
    public final void updateIntroExpandState() {
        HomeLayoutBinding bind = this.binding;
        bind.getClass();
        int visibility = bind.gridList.getVisibility();
        HomeLayoutBinding bind2 = this.binding;
        View introView;
        // Only the visible one of gridList and introText is resized, so the height rule follows
        // whichever form of the intro is shown.
        if (visibility == 0) {
            bind2.getClass();
            introView = bind2.gridList;
        } else {
            bind2.getClass();
            introView = bind2.introText;
        }
        if (this.introExpanded) {
            ViewGroup.LayoutParams layoutParams = introView.getLayoutParams();
            // -2 is WRAP_CONTENT, so the expanded intro grows to its full content.
            layoutParams.height = -2;
            introView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = introView.getLayoutParams();
            // The collapsed intro is clipped to 100 dp, converted to pixels for the current screen
            // density.
            layoutParams.height = (int) TypedValue.applyDimension(1, 100.0F, getResources().getDisplayMetrics());
            introView.setLayoutParams(layoutParams);
        }
        HomeLayoutBinding bind3 = this.binding;
        bind3.getClass();
        TextView expandText = bind3.expandText;
        HomeLayoutBinding bind4 = this.binding;
        bind4.getClass();
        AppCompatImageView expandIcon = bind4.expandIcon;
        boolean expanded = this.introExpanded;
        // The label and the icon are picked from the same flag, so they always agree with the
        // height that was just set.
        expandText.setText(getString(expanded ? 2132017694 : 2132017695));
        expandIcon.setImageDrawable(requireContext().getDrawable(expanded ? 2131231054 : 2131231051));
    }

    // Looks up every view of the layout by hand and fails with the id of the first one that is missing.
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        inflater.getClass();
        // attachToRoot is false, so the view is not added to the container here; it is returned
        // for the fragment to attach.
        View view = inflater.inflate(2131558536, container, false);
        // missingId is set before each lookup, so when a lookup fails it still holds the id that
        // was not found, and the message names that view.
        int missingId = 2131361972;
        View rootView = ViewBindings.findChildViewById(view, missingId);
        if (rootView != null) {
            missingId = 2131362027;
            FrameLayout primaryButton = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (primaryButton != null) {
                missingId = 2131362028;
                FrameLayout secondaryButton = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
                if (secondaryButton != null) {
                    missingId = 2131362050;
                    FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
                    if (bannerContainer != null) {
                        missingId = 2131362064;
                        MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
                        if (tertiaryButton != null) {
                            missingId = 2131362065;
                            MaterialButton overlayContainer = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
                            if (overlayContainer != null) {
                                missingId = 2131362068;
                                MaterialButton quaternaryButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
                                if (quaternaryButton != null) {
                                    missingId = 2131362205;
                                    View toolbarView = ViewBindings.findChildViewById(view, missingId);
                                    if (toolbarView != null) {
                                        // The toolbar view is wrapped in its own EditorBinding,
                                        // which later supplies the root view for the comments
                                        // section.
                                        EditorBinding toolbarBinding = EditorBinding.bind(toolbarView);
                                        missingId = 2131362215;
                                        MaterialCardView infoCard = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
                                        if (infoCard != null) {
                                            missingId = 2131362216;
                                            RecyclerView topList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                                            if (topList != null) {
                                                missingId = 2131362217;
                                                // Some views are only checked for presence and not
                                                // kept; a layout without them still fails here.
                                                if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                    missingId = 2131362231;
                                                    NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(view,
                                                            missingId);
                                                    if (scrollContainer != null) {
                                                        missingId = 2131362297;
                                                        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view,
                                                                missingId);
                                                        if (dotsIndicator != null) {
                                                            missingId = 2131362335;
                                                            RecyclerView middleList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                    missingId);
                                                            if (middleList != null) {
                                                                missingId = 2131362336;
                                                                LinearLayout middleSection = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                        missingId);
                                                                if (middleSection != null) {
                                                                    missingId = 2131362337;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                                        missingId = 2131362338;
                                                                        LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                missingId);
                                                                        if (errorLayout != null) {
                                                                            missingId = 2131362412;
                                                                            RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                    missingId);
                                                                            if (thirdList != null) {
                                                                                missingId = 2131362413;
                                                                                LinearLayout thirdSection = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                        missingId);
                                                                                if (thirdSection != null) {
                                                                                    missingId = 2131362414;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                                                        missingId = 2131362510;
                                                                                        AppCompatImageView expandIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                                                missingId);
                                                                                        if (expandIcon != null) {
                                                                                            missingId = 2131362511;
                                                                                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                                                                    missingId);
                                                                                            if (pager != null) {
                                                                                                missingId = 2131362512;
                                                                                                if ((FrameLayout) ViewBindings.findChildViewById(view, missingId)
                                                                                                        != null) {
                                                                                                missingId = 2131362513;
                                                                                                if ((NestedScrollableHost) ViewBindings.findChildViewById(view,
                                                                                                        missingId) != null) {
                                                                                                missingId = 2131362514;
                                                                                                ConstraintLayout pagerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (pagerLayout != null) {
                                                                                                missingId = 2131362543;
                                                                                                if ((FrameLayout) ViewBindings.findChildViewById(view, missingId)
                                                                                                        != null) {
                                                                                                missingId = 2131362544;
                                                                                                RecyclerView gridList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (gridList != null) {
                                                                                                missingId = 2131362545;
                                                                                                TextView introText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (introText != null) {
                                                                                                missingId = 2131362546;
                                                                                                LinearLayout introSection = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (introSection != null) {
                                                                                                missingId = 2131362547;
                                                                                                TextView introHeader = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (introHeader != null) {
                                                                                                missingId = 2131362580;
                                                                                                RecyclerView horizontalList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (horizontalList != null) {
                                                                                                missingId = 2131362581;
                                                                                                LinearLayout horizontalSection = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (horizontalSection != null) {
                                                                                                missingId = 2131362582;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                                                                missingId = 2131362609;
                                                                                                LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (loadingLayout != null) {
                                                                                                // The inflated view itself is the root, and it is
                                                                                                // passed twice to the binding constructor.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                missingId = 2131362799;
                                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (titleText != null) {
                                                                                                missingId = 2131362800;
                                                                                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (subtitleText != null) {
                                                                                                missingId = 2131362801;
                                                                                                TextView locationText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (locationText != null) {
                                                                                                missingId = 2131362864;
                                                                                                MaterialCardView photoCard = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (photoCard != null) {
                                                                                                missingId = 2131362865;
                                                                                                LinearLayout photoSection = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (photoSection != null) {
                                                                                                missingId = 2131362866;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                                                                missingId = 2131362867;
                                                                                                RecyclerView photoList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (photoList != null) {
                                                                                                missingId = 2131362868;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                                                                missingId = 2131362947;
                                                                                                View loadingView = ViewBindings.findChildViewById(view, missingId);
                                                                                                if (loadingView != null) {
                                                                                                // This child is wrapped in a StickyHeaderBinding and
                                                                                                // stored as loadingIndicator, which
                                                                                                // updateHeaderAlpha feeds on each call.
                                                                                                StickyHeaderBinding loadingIndicator = StickyHeaderBinding.bind(loadingView);
                                                                                                missingId = 2131363026;
                                                                                                RecyclerView chipList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (chipList != null) {
                                                                                                missingId = 2131363031;
                                                                                                LinearLayout chipSection = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (chipSection != null) {
                                                                                                missingId = 2131363032;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                                                                                missingId = 2131363152;
                                                                                                CardView badgeCard = (CardView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (badgeCard != null) {
                                                                                                missingId = 2131363190;
                                                                                                TextView expandText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        missingId);
                                                                                                if (expandText != null) {
                                                                                                // The binding field is assigned only after every
                                                                                                // lookup has succeeded, so a missing view never
                                                                                                // leaves a partly filled binding.
                                                                                                binding = new HomeLayoutBinding(rootLayout, rootView, primaryButton,
                                                                                                        secondaryButton, bannerContainer, tertiaryButton,
                                                                                                        overlayContainer, quaternaryButton, toolbarBinding,
                                                                                                        infoCard, topList, scrollContainer, dotsIndicator,
                                                                                                        middleList, middleSection, errorLayout, thirdList,
                                                                                                        thirdSection, expandIcon, pager, pagerLayout,
                                                                                                        gridList, introText, introSection, introHeader,
                                                                                                        horizontalList, horizontalSection, loadingLayout,
                                                                                                        rootLayout, titleText, subtitleText, locationText,
                                                                                                        photoCard, photoSection, photoList, loadingIndicator,
                                                                                                        chipList, chipSection, badgeCard, expandText);
                                                                                                rootLayout.getClass();
                                                                                                return rootLayout;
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Reset to -1 so that the first scroll update on a recreated view writes the alpha even if
        // the percent matches the old one.
        lastAlphaPercent = -1;
        overviewDetail = null;
        detailItems = null;
        // The players are released while the adapter is still attached, before the lists are
        // detached below.
        itemAdapter.releasePlayers();
        HomeLayoutBinding bind = this.binding;
        bind.getClass();
        // The adapters are fields that outlive the view, so detaching each one from its list stops
        // them from holding the destroyed views.
        bind.pager.setAdapter(null);
        bind.horizontalList.setAdapter(null);
        bind.gridList.setAdapter(null);
        bind.chipList.setAdapter(null);
        bind.middleList.setAdapter(null);
        bind.thirdList.setAdapter(null);
        bind.photoList.setAdapter(null);
        bind.topList.setAdapter(null);
        // Cleared before the super call; after this, any method that reads binding throws until
        // onCreateView runs again.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Pauses playback before the fragment leaves the foreground; the players stay alive until
        // onDestroyView releases them.
        itemAdapter.pauseAllPlayers();
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        boolean introExpandedValue = introExpanded;
        // Stored under the same key that onViewCreated reads back when the view is recreated.
        outState.putBoolean("intro_expanded", introExpandedValue);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments and a missing "overviewId" key both lead to -1.
        BaseBundle arguments = getArguments();
        int argumentId;
        if (arguments != null) {
            argumentId = arguments.getInt("overviewId", -1);
        } else {
            argumentId = -1;
        }
        overviewId = argumentId;
        // Without an id the fragment shows a short toast and navigates up, and none of the
        // adapters, listeners or loading below are set up.
        if (argumentId == -1) {
            Context ctx = requireContext();
            Toast.makeText(ctx, "\u0635\u0641\u062d\u0647 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", 0).show();
            NavHostFragment.findNavController(this).navigateUp();
        } else {
            // The saved flag is restored only on recreation; on a fresh start the intro begins
            // collapsed.
            introExpanded = savedInstanceState != null ? savedInstanceState.getBoolean("intro_expanded") : false;
            HomeLayoutBinding bind2 = this.binding;
            bind2.getClass();
            ConstraintLayout empty2 = bind2.emptyStateLayout;
            // Applies the window insets helper to the empty state layout, with its flag and mask
            // arguments, before the lists are set up.
            InsetsHelper.applyInsets(empty2, true, false, 13);
            HomeLayoutBinding view14 = binding;
            view14.getClass();
            RecyclerView view143 = view14.horizontalList;
            Context context36 = requireContext();
            // Each of the seven lists gets a new vertical LinearLayoutManager, its fixed adapter
            // and a null item animator, so updates are drawn without change animations.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context36);
            view143.setLayoutManager(linearLayoutManager);
            view14 = binding;
            view14.getClass();
            view14.horizontalList.setAdapter(this.introAdapter);
            view14 = binding;
            view14.getClass();
            view14.horizontalList.setItemAnimator(null);
            view14 = binding;
            view14.getClass();
            RecyclerView view145 = view14.gridList;
            Context context37 = requireContext();
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context37);
            view145.setLayoutManager(linearLayoutManager2);
            view14 = binding;
            view14.getClass();
            RecyclerView view146 = view14.gridList;
            view146.setAdapter(this.itemAdapter);
            view14 = binding;
            view14.getClass();
            view14.gridList.setItemAnimator(null);
            view14 = binding;
            view14.getClass();
            RecyclerView view147 = view14.chipList;
            Context context38 = requireContext();
            LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context38);
            view147.setLayoutManager(linearLayoutManager3);
            view14 = binding;
            view14.getClass();
            RecyclerView view148 = view14.chipList;
            view148.setAdapter(this.specsAdapter);
            view14 = binding;
            view14.getClass();
            view14.chipList.setItemAnimator(null);
            view14 = binding;
            view14.getClass();
            RecyclerView view149 = view14.middleList;
            Context context39 = requireContext();
            LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(context39);
            view149.setLayoutManager(linearLayoutManager4);
            view14 = binding;
            view14.getClass();
            RecyclerView view150 = view14.middleList;
            view150.setAdapter(this.tagsAdapter);
            view14 = binding;
            view14.getClass();
            view14.middleList.setItemAnimator(null);
            view14 = binding;
            view14.getClass();
            RecyclerView view151 = view14.thirdList;
            Context context40 = requireContext();
            LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(context40);
            view151.setLayoutManager(linearLayoutManager5);
            view14 = binding;
            view14.getClass();
            RecyclerView view152 = view14.thirdList;
            view152.setAdapter(this.commentsAdapter);
            view14 = binding;
            view14.getClass();
            view14.thirdList.setItemAnimator(null);
            view14 = binding;
            view14.getClass();
            RecyclerView view153 = view14.photoList;
            Context context41 = requireContext();
            LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(context41);
            view153.setLayoutManager(linearLayoutManager6);
            view14 = binding;
            view14.getClass();
            RecyclerView view154 = view14.photoList;
            view154.setAdapter(this.ratingAdapter);
            view14 = binding;
            view14.getClass();
            view14.photoList.setItemAnimator(null);
            view14 = binding;
            view14.getClass();
            RecyclerView view155 = view14.topList;
            Context context42 = requireContext();
            LinearLayoutManager linearLayoutManager7 = new LinearLayoutManager(context42);
            view155.setLayoutManager(linearLayoutManager7);
            view14 = binding;
            view14.getClass();
            RecyclerView view156 = view14.topList;
            view156.setAdapter(this.similarAdapter);
            view14 = binding;
            view14.getClass();
            view14.topList.setItemAnimator(null);
            view14 = binding;
            view14.getClass();
            NestedScrollView view157 = view14.scrollContainer;
            // Scroll changes of the main scroll container go to a listener that holds this
            // fragment.
            PurchaseCallbackHolder scrollListener = new PurchaseCallbackHolder(23, this);
            view157.setOnScrollChangeListener(scrollListener);
            view14 = binding;
            view14.getClass();
            // All six click targets share one listener class and are told apart by the index 0 to
            // 5 passed with this fragment.
            view14.primaryButton.setOnClickListener(new ButtonClickListener(this, 0));
            view14 = binding;
            view14.getClass();
            view14.secondaryButton.setOnClickListener(new ButtonClickListener(this, 1));
            view14 = binding;
            view14.getClass();
            view14.tertiaryButton.setOnClickListener(new ButtonClickListener(this, 2));
            view14 = binding;
            view14.getClass();
            view14.overlayContainer.setOnClickListener(new ButtonClickListener(this, 3));
            view14 = binding;
            view14.getClass();
            view14.quaternaryButton.setOnClickListener(new ButtonClickListener(this, 4));
            view14 = binding;
            view14.getClass();
            view14.bannerContainer.setOnClickListener(new ButtonClickListener(this, 5));
            // The back callback is tied to the view lifecycle owner, so the dispatcher removes it
            // when the view is destroyed and a recreated view does not add a duplicate.
            OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner owner41 = getViewLifecycleOwner();
            owner41.getClass();
            BackPressCallback backPressed45 = new BackPressCallback(7, this);
            dispatcher.addCallback(owner41, backPressed45);
            FragmentActivity activity = requireActivity();
            activity.getClass();
            LifecycleOwner owner = getViewLifecycleOwner();
            owner.getClass();
            // This is the first access to the two lazy stores, so they are created here, after the
            // fragment is attached.
            AuthSession settingsStore36 = (AuthSession) settingsStore.getValue();
            CommentsViewModel userStore37 = (CommentsViewModel) userStore.getValue();
            HomeLayoutBinding bind3 = binding;
            bind3.getClass();
            EditorBinding toolbarBinding40 = bind3.toolbarBinding;
            ViewCallback ownerPro4 = new ViewCallback(this, 0);
            // The comments section gets the activity, the view lifecycle owner, both stores, the
            // toolbar root view and a callback that holds this fragment.
            CommentsSectionController commentManager = new CommentsSectionController(
                    activity,
                    owner,
                    settingsStore36,
                    userStore37,
                    (View) toolbarBinding40.root,
                    ownerPro4
            );
            CommentEntityUiType entityType = CommentEntityUiType.VEHICLE_OVERVIEW;
            // The comments section identifies the vehicle overview by entity type and by the
            // overview id as a string, with title and hint texts read from resources.
            String valueOf2 = String.valueOf(overviewId);
            String commentTitle = getString(2132017283);
            commentTitle.getClass();
            String commentHint = getString(2132017282);
            commentHint.getClass();
            commentManager.setup(entityType, valueOf2, commentTitle, commentHint);
            ((OverviewViewModel) overviewViewModel.getValue()).loadOverview(overviewId, false);
            LifecycleOwner owner2 = getViewLifecycleOwner();
            owner2.getClass();
            // The collector runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed and never touches a cleared binding; CoroutineStart.DEFAULT schedules it
            // at once.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new OverviewStateCollector(this, null, 1));
        }
    }

    /**
     * Opens the full-screen gallery at the given index, but only when the host is a MainActivity;
     * under any other activity, or when detached, nothing happens.
     */
    public final void openImageViewer(int index, ArrayList images) {
        FragmentActivity activity = getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            // The gallery gets a new ArrayList holding the same elements, so later changes to the
            // caller's list do not change what it shows.
            mainActivity.showFullScreenGallery(index, new ArrayList<>(images));
        }
    }
}
