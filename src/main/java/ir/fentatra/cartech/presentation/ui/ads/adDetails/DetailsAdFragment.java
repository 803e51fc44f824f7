/*
 * Shows one ad's details screen as a fragment. onCreateView finds every required child view and
 * packs them into a binding. onViewCreated then wires the image slider and its dots, two
 * horizontal related-ad lists, a two-column feature grid and the click handlers, starts coroutine
 * collectors on the view lifecycle, and asks the view model to load the ad whose id came in the
 * arguments. The binding field is the state every member shares: it is set in onCreateView, read
 * by every other method, and cleared at the end of onDestroyView once the listeners that
 * onViewCreated attached have been removed. Favorite toggling reaches the view model only for a
 * logged-in session, leaving the screen can hand the viewed ad id back as a fragment result, and
 * sharing, dialing and the contact sheet pass the ad's title, code or a phone number to other
 * activities or dialogs.
 */
package ir.fentatra.cartech.presentation.ui.ads.adDetails;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ir.fentatra.cartech.R;

import java.util.ArrayList;

import unnamed.ViewModelInitializer;
import unnamed.AuthSession;
import unnamed.FragmentAdDetailsBinding;
import unnamed.OtpVerificationFragment;
import unnamed.AdDetailsClickListener;
import unnamed.AdDetailsCallback;
import unnamed.SwipeTouchListener;
import unnamed.OptionalExtra;
import unnamed.GridAdapter;
import unnamed.DetailsAdFlowCollector;
import unnamed.DetailsAdProvider;
import unnamed.ShareHelper;
import unnamed.ContactBottomSheet;
import unnamed.FragmentResultListener2;
import unnamed.BottomSheetBinding;
import unnamed.AppBarOffsetListener;
import unnamed.MultiRoleAdapter;
import unnamed.AdDetailsViewModel;
import unnamed.ImageSliderAdapter;
import unnamed.ViewInsets;
import androidx.viewbinding.ViewBindings;
import unnamed.RelatedAdsAdapter;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.FragmentKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The binding, the listeners, the adapters and lastAppBarOffset are rebuilt by each onViewCreated
 * and dropped or reset in onDestroyView. The lazies, the three item lists and the string fields
 * are not touched there, so they survive when the view is recreated for the same fragment
 * instance.
 */
public final class DetailsAdFragment extends Fragment {
    public String extraText;
    public boolean isFavorite;
    /**
     * Kept so that onDestroyView can pass this exact instance to removeOnOffsetChangedListener. It
     * is null before onViewCreated reaches the registration step and again after onDestroyView.
     */
    public AppBarOffsetListener appBarOffsetListener;
    /**
     * The three touch listeners are kept for the same reason. onDestroyView removes each from the
     * list it was added to and then nulls the field. The slider's listener sits on the
     * ViewPager2's inner RecyclerView, not on the pager itself, and the two related-ad listeners
     * come back from setupHorizontalList.
     */
    public SwipeTouchListener similarAdsTouchListener;
    public SwipeTouchListener samePriceAdsTouchListener;
    public SwipeTouchListener sliderTouchListener;
    /**
     * Non-null only from onCreateView until the end of onDestroyView. The repeated
     * binding.getClass() calls act as null checks and throw NullPointerException when a member
     * runs outside that window, for example from a callback that arrives after the view is gone.
     */
    public FragmentAdDetailsBinding binding;
    /**
     * Set from the "ad_id" argument in onViewCreated and not cleared when the view is destroyed.
     * While it is null, onFavoriteClick, the share tracking and the viewed-ad result in
     * navigateBack all skip their work, and onViewCreated itself leaves the screen.
     */
    public String adId;
    /**
     * The adapters are created anew in each onViewCreated. The null checks right after each
     * assignment there throw Kotlin's uninitialized-property exception, naming the field, if one
     * were read before being set.
     */
    public ImageSliderAdapter imageSliderAdapter;
    public RelatedAdsAdapter similarAdsAdapter;
    public RelatedAdsAdapter samePriceAdsAdapter;
    /**
     * Nothing is built in the constructor. The view model is created on the first getViewModel
     * call, which in this class happens from onViewCreated or later. NONE mode takes no lock, so
     * that first call must not race another thread.
     */
    public final Lazy viewModelLazy;
    public final ArrayList mediaItems;
    /**
     * Uses the default lazy mode. The helper is created on the first shareAd call and the same
     * instance is reused for later shares.
     */
    public final Lazy shareHelperLazy;
    /**
     * This same list object is handed to the GridAdapter in every onViewCreated, so the field and
     * the grid refer to one list that outlives each view.
     */
    public final ArrayList gridItems;
    public final ArrayList extraItems;
    /**
     * SYNCHRONIZED, unlike the view model lazy, so threads racing on the first read still receive
     * one AuthSession. onFavoriteClick reads it to check whether a user is logged in.
     */
    public final Lazy authSessionLazy;
    /**
     * Both fields start as empty strings so that shareAd can build its message before the ad has
     * loaded. With both still empty, the message holds only its fixed text and an address with no
     * code.
     */
    public String adCode;
    public String adTitle;
    /**
     * Starts at -1, and onDestroyView puts it back to -1, so each new view begins from the same
     * value as a freshly constructed fragment.
     */
    public int lastAppBarOffset;
    // Ad details area: the observer's members. A reveal asked by the contact button dials the
    // number when it comes; an ad no longer published keeps its actions off.
    public boolean isPhoneRevealPending;

    /**
     * When true, the footer is set to GONE, which also releases its layout space; when false, it
     * is shown again. The binding must be set, so this may only run while the view exists.
     */
    public final void setUnavailable(boolean unavailable) {
        binding.footerLayout.setVisibility(unavailable ? View.GONE : View.VISIBLE);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is involved. The phone string is appended to "tel:" exactly as given. If no
     * app handles the intent, startActivity throws ActivityNotFoundException.
     */
    public final void dialNumber(String phone) {
        startActivity(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + phone)));
    }

    /**
     * Only the three lists and the starting values of adCode, adTitle and lastAppBarOffset are set
     * here. All three Lazy fields defer their work until they are first read.
     */
    public DetailsAdFragment() {
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, new DetailsAdProvider(this, 1), 18));
        this.mediaItems = new ArrayList();
        this.shareHelperLazy = LazyKt.lazy(ShareHelper::new);
        this.gridItems = new ArrayList();
        this.extraItems = new ArrayList();
        this.authSessionLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DetailsAdProvider(this, 0));
        this.adCode = "";
        this.adTitle = "";
        this.lastAppBarOffset = -1;
    }

    /**
     * Static, and given the fragment explicitly. It restyles both favorite buttons from one flag
     * in a single call: the icon and content description switch with the state, and so does the
     * plain button's tint, while the outline button's tint and stroke colours are the same in both
     * branches. It needs an attached fragment, because requireContext throws otherwise, and a live
     * binding.
     */
    public static final void updateFavoriteButtons(DetailsAdFragment detailsAdFragment, boolean favorite) {
        Context requireContext = detailsAdFragment.requireContext();
        requireContext.getClass();
        // Both descriptions are fetched before the branch, so every call loads two strings
        // whichever state it ends up applying.
        String string = detailsAdFragment.getString(2132017223);
        string.getClass();
        String string2 = detailsAdFragment.getString(2132017222);
        string2.getClass();
        FragmentAdDetailsBinding fragmentAdDetailsBinding = detailsAdFragment.binding;
        // Favorite state: the first icon resource and a resource colour go on the plain button,
        // and the same icon and description go on the outline button. The branch returns early so
        // the other state's settings are not applied on top.
        if (favorite) {
            fragmentAdDetailsBinding.getClass();
            fragmentAdDetailsBinding.favoriteButton.setIconResource(2131231094);
            FragmentAdDetailsBinding fragmentAdDetailsBinding2 = detailsAdFragment.binding;
            fragmentAdDetailsBinding2.getClass();
            fragmentAdDetailsBinding2.favoriteButton.setIconTint(ColorStateList.valueOf(requireContext.getColor(2131099690)));
            FragmentAdDetailsBinding fragmentAdDetailsBinding3 = detailsAdFragment.binding;
            fragmentAdDetailsBinding3.getClass();
            fragmentAdDetailsBinding3.favoriteButton.setContentDescription(string);
            FragmentAdDetailsBinding fragmentAdDetailsBinding4 = detailsAdFragment.binding;
            fragmentAdDetailsBinding4.getClass();
            fragmentAdDetailsBinding4.favoriteOutlineButton.setIconResource(2131231094);
            int color = requireContext.getColor(2131100715);
            FragmentAdDetailsBinding fragmentAdDetailsBinding5 = detailsAdFragment.binding;
            fragmentAdDetailsBinding5.getClass();
            fragmentAdDetailsBinding5.favoriteOutlineButton.setIconTint(ColorStateList.valueOf(color));
            FragmentAdDetailsBinding fragmentAdDetailsBinding6 = detailsAdFragment.binding;
            fragmentAdDetailsBinding6.getClass();
            fragmentAdDetailsBinding6.favoriteOutlineButton.setStrokeColor(ColorStateList.valueOf(requireContext.getColor(2131099790)));
            FragmentAdDetailsBinding fragmentAdDetailsBinding7 = detailsAdFragment.binding;
            fragmentAdDetailsBinding7.getClass();
            fragmentAdDetailsBinding7.favoriteOutlineButton.setContentDescription(string);
            return;
        }
        // Not-favorite state: the second icon resource with a white tint goes on the plain button,
        // and the second description goes on both buttons. The outline button's tint and stroke
        // use the same colours as in the other branch.
        fragmentAdDetailsBinding.getClass();
        fragmentAdDetailsBinding.favoriteButton.setIconResource(2131231095);
        FragmentAdDetailsBinding fragmentAdDetailsBinding9 = detailsAdFragment.binding;
        fragmentAdDetailsBinding9.getClass();
        fragmentAdDetailsBinding9.favoriteButton.setIconTint(ColorStateList.valueOf(requireContext.getColor(android.R.color.white)));
        FragmentAdDetailsBinding fragmentAdDetailsBinding10 = detailsAdFragment.binding;
        fragmentAdDetailsBinding10.getClass();
        fragmentAdDetailsBinding10.favoriteButton.setContentDescription(string2);
        FragmentAdDetailsBinding fragmentAdDetailsBinding11 = detailsAdFragment.binding;
        fragmentAdDetailsBinding11.getClass();
        fragmentAdDetailsBinding11.favoriteOutlineButton.setIconResource(2131231095);
        int color2 = requireContext.getColor(2131100715);
        FragmentAdDetailsBinding fragmentAdDetailsBinding12 = detailsAdFragment.binding;
        fragmentAdDetailsBinding12.getClass();
        fragmentAdDetailsBinding12.favoriteOutlineButton.setIconTint(ColorStateList.valueOf(color2));
        FragmentAdDetailsBinding fragmentAdDetailsBinding13 = detailsAdFragment.binding;
        fragmentAdDetailsBinding13.getClass();
        fragmentAdDetailsBinding13.favoriteOutlineButton.setStrokeColor(ColorStateList.valueOf(requireContext.getColor(2131099790)));
        FragmentAdDetailsBinding fragmentAdDetailsBinding14 = detailsAdFragment.binding;
        fragmentAdDetailsBinding14.getClass();
        fragmentAdDetailsBinding14.favoriteOutlineButton.setContentDescription(string2);
    }

    // Trimmed text, followed on a new line by the trimmed extra text when it is enabled and not empty.
    public static String joinWithExtra(String text, OptionalExtra optionalExtra) {
        // Example: text "  Golf " with an enabled extra of " blue " gives "Golf\nblue". An extra
        // of "   " trims to empty and gives just "Golf", and a null or disabled extra also gives
        // "Golf".
        String result = StringsKt.trim((CharSequence) text).toString();
        if (optionalExtra != null && optionalExtra.enabled) {
            String extra = StringsKt.trim((CharSequence) optionalExtra.value).toString();
            if (extra.length() != 0) {
                result = result + "\n" + extra;
            }
        }
        return result;
    }

    /**
     * Used for both related-ad lists. Orientation 0 is horizontal, and false means the layout is
     * not reversed. Fixed size lets the RecyclerView skip measuring itself again when only its
     * items change, and a null item animator turns off change animations. Each call makes a
     * separate touch listener and returns it, so the caller can store it and remove it in
     * onDestroyView.
     */
    public final SwipeTouchListener setupHorizontalList(RecyclerView recyclerView, RelatedAdsAdapter featureAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        recyclerView.setAdapter(featureAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        SwipeTouchListener swipeTouchListener = new SwipeTouchListener(this, 0);
        recyclerView.addOnItemTouchListener(swipeTouchListener);
        return swipeTouchListener;
    }

    /**
     * Every read goes through the lazy: the first call creates the view model, and later calls
     * return that same instance.
     */
    public final AdDetailsViewModel getViewModel() {
        return (AdDetailsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * With a logged-in session, asks the view model to toggle the saved state for adId, or does
     * nothing if adId is null; this method does not restyle the buttons itself. Without a session,
     * it shows the verification dialog in the child fragment manager under the tag
     * "LoginDialogFragment" and does not toggle.
     */
    public final void onFavoriteClick() {
        if (((AuthSession) this.authSessionLazy.getValue()).isLoggedIn()) {
            String str = this.adId;
            if (str != null) {
                AdDetailsViewModel viewModel = getViewModel();
                viewModel.getClass();
                viewModel.toggleSaved(str);
            }
            return;
        }
        new OtpVerificationFragment().show(getChildFragmentManager(), "LoginDialogFragment");
    }

    /**
     * When notifyViewed is true and adId is set, the id is placed under "viewedAdId" in a result
     * keyed "request_viewed_ad" on the parent fragment manager. This happens before navigateUp, so
     * the result is already stored when a listener for that key becomes active. With false, or
     * with a null adId, only navigateUp runs.
     */
    public final void navigateBack(boolean notifyViewed) {
        if (notifyViewed) {
            String str = this.adId;
            if (str != null) {
                getParentFragmentManager().setFragmentResult("request_viewed_ad", BundleKt.bundleOf(new Pair("viewedAdId", str)));
            }
        }
        FragmentKt.findNavController(this).navigateUp();
    }

    /**
     * Tracking runs only when adId is set: a two-entry map of the phone the repository returns and
     * the ad id is passed with "EVENT_TOKEN" to the tracking helper. The share itself happens
     * either way, using adTitle and adCode as they stand at that moment.
     */
    public final void shareAd() {
        String str = this.adId;
        if (str != null) {
            Pair[] argPairArr = new Pair[2];
            AdDetailsViewModel viewModel = getViewModel();
            viewModel.getClass();
            String phoneNumber = viewModel.repository.userPhone();
            argPairArr[0] = new Pair("phone_number", phoneNumber);
            argPairArr[1] = new Pair("ad_id", str);
            MultiRoleAdapter.Companion.trackAdTraceEvent("EVENT_TOKEN", MapsKt.mapOf(argPairArr), null, null, null);
        }
        // The getClass calls on the helper, the title and the code are null checks. Title and code
        // start as "" in the constructor, so they pass even before the ad loads.
        ShareHelper shareHelper = (ShareHelper) this.shareHelperLazy.getValue();
        Context requireContext = requireContext();
        requireContext.getClass();
        String str2 = this.adTitle;
        String str3 = this.adCode;
        shareHelper.getClass();
        str2.getClass();
        str3.getClass();
        // The message is built from a fixed prefix, the title, a fixed suffix and a blank line,
        // followed by the ad code at the end of a fixed web address. An empty code leaves the
        // address ending at its last slash.
        String sb = (new StringBuilder("\u0622\u06af\u0647\u06cc ").append(str2) +
                " \u062f\u0631 \u062e\u0648\u062f\u0631\u0648\u0628\u0627\u0632\u0627\u0631:\n\nhttps://autolisting.example/ads/v/" + str3);
        // A plain-text ACTION_SEND is wrapped in a chooser with a fixed title, so the user picks
        // the target app on every share. It is started through requireContext, which throws if the
        // fragment has been detached.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", sb);
        requireContext.startActivity(Intent.createChooser(intent,
                "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0627\u0632 \u0637\u0631\u06cc\u0642"));
    }

    /**
     * The tag lookup keeps a second sheet from opening while one is already registered under
     * "AdContactBottomSheet" in the parent manager. The phone is passed to the sheet under the
     * argument key "phone". A null phone throws NullPointerException at the check below, before
     * any sheet is created.
     */
    public final void showContactSheet(String phone) {
        if (getParentFragmentManager().findFragmentByTag("AdContactBottomSheet") != null) {
            return;
        }
        phone.getClass();
        ContactBottomSheet contactBottomSheet = new ContactBottomSheet();
        contactBottomSheet.setArguments(BundleKt.bundleOf(new Pair("phone", phone)));
        contactBottomSheet.show(getParentFragmentManager(), "AdContactBottomSheet");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // With attachToRoot set to false, the view is only inflated against the container's layout
        // parameters. The fragment manager adds the returned root to the container itself.
        View inflate = layoutInflater.inflate(2131558513, viewGroup, false);
        int viewId = R.id.ad_details_code;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_details_code);
        if (textView != null) {
            viewId = R.id.ad_details_date;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_details_date);
            if (textView2 != null) {
                viewId = R.id.ad_details_description;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_details_description);
                if (textView3 != null) {
                    viewId = R.id.ad_details_location;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ad_details_location);
                    if (textView4 != null) {
                        viewId = R.id.ad_details_title;
                        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.ad_details_title);
                        if (appBarLayout != null) {
                            viewId = R.id.detail_ads_chat_button_container;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.detail_ads_chat_button_container);
                            if (frameLayout != null) {
                                viewId = R.id.detail_ads_chat_button_imageView;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.detail_ads_chat_button_imageView);
                                if (frameLayout2 != null) {
                                    viewId = R.id.detail_ads_chat_button_textView;
                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.detail_ads_chat_button_textView);
                                    if (frameLayout3 != null) {
                                        viewId = R.id.details_ad_condition_carContract_image;
                                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.details_ad_condition_carContract_image);
                                        if (materialButton != null) {
                                            viewId = R.id.details_ad_condition_carContract_text;
                                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.details_ad_condition_carContract_text);
                                            if (materialButton2 != null) {
                                                viewId = R.id.details_ad_condition_insurance_image;
                                                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.details_ad_condition_insurance_image);
                                                if (materialButton3 != null) {
                                                    viewId = R.id.details_ad_condition_insurance_text;
                                                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.details_ad_condition_insurance_text);
                                                    if (materialButton4 != null) {
                                                        viewId = R.id.details_ad_condition_paintUpolish_image;
                                                        MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.details_ad_condition_paintUpolish_image);
                                                        if (materialButton5 != null) {
                                                            viewId = R.id.details_ad_condition_paintUpolish_text;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.details_ad_condition_paintUpolish_text);
                                                            if (textView5 != null) {
                                                                viewId = R.id.details_ad_condition_title;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.details_ad_condition_title);
                                                                if (textView6 != null) {
                                                                    viewId = R.id.details_ad_floating_action_button;
                                                                    MaterialButton materialButton6 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.details_ad_floating_action_button);
                                                                    if (materialButton6 != null) {
                                                                        viewId = R.id.details_ad_scroll_view;
                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.details_ad_scroll_view);
                                                                        if (nestedScrollView != null) {
                                                                            viewId = R.id.details_ad_slider_dots_indicator;
                                                                            DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(inflate, R.id.details_ad_slider_dots_indicator);
                                                                            if (dotsIndicator != null) {
                                                                                viewId = R.id.details_ad_slider_gradient_overlay;
                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.details_ad_slider_gradient_overlay);
                                                                                if (linearLayout != null) {
                                                                                    viewId = R.id.details_ad_slider_viewPager;
                                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.details_ad_slider_viewPager);
                                                                                    if (viewPager2 != null) {
                                                                                        viewId = R.id.details_ad_slider_viewPager_parent;
                                                                                        // Looked up only to confirm that it exists; it is
                                                                                        // not kept in the binding. The extra condition
                                                                                        // container further down is handled the same way.
                                                                                        if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.details_ad_slider_viewPager_parent)) != null) {
                                                                                            viewId = R.id.details_ad_slider_viewPager_parent_container;
                                                                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.details_ad_slider_viewPager_parent_container);
                                                                                            if (linearLayoutCompat != null) {
                                                                                                viewId = R.id.details_ad_slider_viewPager_preview;
                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.details_ad_slider_viewPager_preview);
                                                                                                if (recyclerView != null) {
                                                                                                    viewId = R.id.details_ad_slider_viewPager_video;
                                                                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.details_ad_slider_viewPager_video);
                                                                                                    if (shapeableImageView != null) {
                                                                                                        viewId = R.id.details_ad_slider_video_button;
                                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.details_ad_slider_video_button);
                                                                                                        if (linearLayout2 != null) {
                                                                                                            // The root is cast without a check. A layout whose
                                                                                                            // root is not a CoordinatorLayout throws
                                                                                                            // ClassCastException here, after all the views above
                                                                                                            // have already been found.
                                                                                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                                                                            viewId = R.id.details_ad_title;
                                                                                                            MaterialButton materialButton7 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.details_ad_title);
                                                                                                            if (materialButton7 != null) {
                                                                                                                viewId = R.id.details_ads_badge_container;
                                                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.details_ads_badge_container);
                                                                                                                if (linearLayout3 != null) {
                                                                                                                    viewId = R.id.details_ads_badge_list;
                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.details_ads_badge_list);
                                                                                                                    if (recyclerView2 != null) {
                                                                                                                        viewId = R.id.details_ads_compare_ad_list;
                                                                                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.details_ads_compare_ad_list);
                                                                                                                        if (recyclerView3 != null) {
                                                                                                                            viewId = R.id.details_ads_condition_container;
                                                                                                                            FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.details_ads_condition_container);
                                                                                                                            if (frameLayout5 != null) {
                                                                                                                                viewId = R.id.details_ads_extra_condition_container;
                                                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.details_ads_extra_condition_container)) != null) {
                                                                                                                                    viewId = R.id.details_ads_extra_condition_title;
                                                                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.details_ads_extra_condition_title);
                                                                                                                                    if (linearLayout4 != null) {
                                                                                                                                        viewId = R.id.details_ads_extra_condition_title_and_list_container;
                                                                                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.details_ads_extra_condition_title_and_list_container);
                                                                                                                                        if (linearLayout5 != null) {
                                                                                                                                            viewId = R.id.details_ads_extra_condition_title_list;
                                                                                                                                            RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.details_ads_extra_condition_title_list);
                                                                                                                                            if (recyclerView4 != null) {
                                                                                                                                                viewId = R.id.details_ads_location_container;
                                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.details_ads_location_container);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    viewId = R.id.details_same_price_cardView;
                                                                                                                                                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.details_same_price_cardView);
                                                                                                                                                    if (cardView != null) {
                                                                                                                                                        viewId = R.id.details_same_price_grid_ad_report_report;
                                                                                                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.details_same_price_grid_ad_report_report);
                                                                                                                                                        if (appCompatTextView != null) {
                                                                                                                                                            viewId = R.id.details_same_price_grid_price;
                                                                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.details_same_price_grid_price);
                                                                                                                                                            if (textView8 != null) {
                                                                                                                                                                viewId = R.id.details_same_price_see_all;
                                                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.details_same_price_see_all);
                                                                                                                                                                if (textView9 != null) {
                                                                                                                                                                    viewId = R.id.details_similar_ads_see_all;
                                                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.details_similar_ads_see_all);
                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                        viewId = R.id.included_rv_check_list;
                                                                                                                                                                        // Views of the included layout are looked up inside
                                                                                                                                                                        // includedView, with their own tracker innerViewId
                                                                                                                                                                        // so that the error names the missing inner view
                                                                                                                                                                        // rather than the include.
                                                                                                                                                                        View includedView = ViewBindings.findChildViewById(inflate, R.id.included_rv_check_list);
                                                                                                                                                                        if (includedView != null) {
                                                                                                                                                                            int innerViewId = R.id.close_dialog_button;
                                                                                                                                                                            MaterialButton materialButton8 = (MaterialButton) ViewBindings.findChildViewById(includedView, R.id.close_dialog_button);
                                                                                                                                                                            if (materialButton8 != null) {
                                                                                                                                                                                innerViewId = R.id.dialog_title;
                                                                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(includedView, R.id.dialog_title);
                                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                                    innerViewId = R.id.rv_ad_conditions_check_list;
                                                                                                                                                                                    RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(includedView, R.id.rv_ad_conditions_check_list);
                                                                                                                                                                                    if (recyclerView5 != null) {
                                                                                                                                                                                        // The include's root is cast to LinearLayout, and
                                                                                                                                                                                        // the three inner views are wrapped into their own
                                                                                                                                                                                        // binding object before the outer one is built.
                                                                                                                                                                                        BottomSheetBinding bottomSheetBinding = new BottomSheetBinding((LinearLayout) includedView, materialButton8, textView12, recyclerView5, 15);
                                                                                                                                                                                        // The constructor takes the views by position, so
                                                                                                                                                                                        // this argument order must match it exactly. The
                                                                                                                                                                                        // root appears twice: once as the root and once in
                                                                                                                                                                                        // the slot after the video button container.
                                                                                                                                                                                        this.binding = new FragmentAdDetailsBinding(coordinatorLayout, textView, textView2, textView3, textView4, appBarLayout, frameLayout, frameLayout2, frameLayout3, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, textView5, textView6, materialButton6, nestedScrollView, dotsIndicator, linearLayout, viewPager2, linearLayoutCompat, recyclerView, shapeableImageView, linearLayout2, coordinatorLayout, materialButton7, linearLayout3, recyclerView2, recyclerView3, frameLayout5, linearLayout4, linearLayout5, recyclerView4, textView7, cardView, appCompatTextView, textView8, textView9, textView10, bottomSheetBinding);
                                                                                                                                                                                        coordinatorLayout.getClass();
                                                                                                                                                                                        return coordinatorLayout;
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            // Reached only when one of the three included views
                                                                                                                                                                            // is missing; innerViewId names it. The return after
                                                                                                                                                                            // the throw can never run.
                                                                                                                                                                            if (true) throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(innerViewId)));
                                                                                                                                                                            return null;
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
        // Reached when any outer lookup fails. Because the lookups stop at the first null, viewId
        // names that first missing view and none after it.
        if (true) throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        return null;
    }

    /**
     * Every listener that onViewCreated attached is removed while binding still points at the live
     * views, then super runs, and binding is cleared last. Clearing it earlier would make each
     * removal step throw at its getClass check. Each listener field is nulled even when its
     * removal step was skipped.
     */
    @Override
    public final void onDestroyView() {
        AppBarOffsetListener offsetListener = this.appBarOffsetListener;
        if (offsetListener != null) {
            FragmentAdDetailsBinding fragmentAdDetailsBinding = this.binding;
            fragmentAdDetailsBinding.getClass();
            fragmentAdDetailsBinding.appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
        this.appBarOffsetListener = null;
        this.lastAppBarOffset = -1;
        FragmentAdDetailsBinding fragmentAdDetailsBinding2 = this.binding;
        fragmentAdDetailsBinding2.getClass();
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. If that child
        // is something else, the instanceof check skips the removal instead of crashing.
        View childAt = fragmentAdDetailsBinding2.imageSlider.getChildAt(0);
        RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
        SwipeTouchListener swipeTouchListener = this.sliderTouchListener;
        if (swipeTouchListener != null && recyclerView != null) {
            recyclerView.removeOnItemTouchListener(swipeTouchListener);
        }
        this.sliderTouchListener = null;
        SwipeTouchListener swipeTouchListener2 = this.similarAdsTouchListener;
        if (swipeTouchListener2 != null) {
            FragmentAdDetailsBinding fragmentAdDetailsBinding3 = this.binding;
            fragmentAdDetailsBinding3.getClass();
            fragmentAdDetailsBinding3.similarAdsList.removeOnItemTouchListener(swipeTouchListener2);
        }
        this.similarAdsTouchListener = null;
        SwipeTouchListener swipeTouchListener3 = this.samePriceAdsTouchListener;
        if (swipeTouchListener3 != null) {
            FragmentAdDetailsBinding fragmentAdDetailsBinding4 = this.binding;
            fragmentAdDetailsBinding4.getClass();
            fragmentAdDetailsBinding4.samePriceAdsList.removeOnItemTouchListener(swipeTouchListener3);
        }
        this.samePriceAdsTouchListener = null;
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        this.imageSliderAdapter = new ImageSliderAdapter(new AdDetailsCallback(this, 0));
        FragmentAdDetailsBinding fragmentAdDetailsBinding = this.binding;
        fragmentAdDetailsBinding.getClass();
        ViewPager2 viewPager2 = fragmentAdDetailsBinding.imageSlider;
        ImageSliderAdapter multiTypeAdapter2 = this.imageSliderAdapter;
        if (multiTypeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageSliderAdapter");
            throw null;
        }
        viewPager2.setAdapter(multiTypeAdapter2);
        FragmentAdDetailsBinding fragmentAdDetailsBinding2 = this.binding;
        fragmentAdDetailsBinding2.getClass();
        DotsIndicator pagerDotsController = fragmentAdDetailsBinding2.dotsIndicator;
        FragmentAdDetailsBinding fragmentAdDetailsBinding3 = this.binding;
        fragmentAdDetailsBinding3.getClass();
        ViewPager2 viewPager22 = fragmentAdDetailsBinding3.imageSlider;
        // The adapter was set just above, so this is non-null in practice. The attach inside the
        // branch depends on it, and a null adapter falls through to the IllegalStateException at
        // the end of the method.
        RecyclerView.Adapter adapter = viewPager22.getAdapter();
        if (adapter != null) {
            // Attach the dots indicator to the image slider and keep it in sync with the adapter's data.
            pagerDotsController.attachTo(viewPager22);
            FragmentAdDetailsBinding fragmentAdDetailsBinding4 = this.binding;
            fragmentAdDetailsBinding4.getClass();
            // The slider's item animator is turned off and its touch listener added on the pager's
            // internal RecyclerView; both steps are skipped if the first child is not one. The
            // listener is still stored in the field, so onDestroyView can null it.
            View childAt = fragmentAdDetailsBinding4.imageSlider.getChildAt(0);
            RecyclerView recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
            if (recyclerView != null) {
                recyclerView.setItemAnimator(null);
            }
            SwipeTouchListener swipeTouchListener = new SwipeTouchListener(this, 1);
            this.sliderTouchListener = swipeTouchListener;
            if (recyclerView != null) {
                recyclerView.addOnItemTouchListener(swipeTouchListener);
            }
            // Each related-ad list gets its own adapter and, through setupHorizontalList, its own
            // touch listener. Both are stored in fields so that onDestroyView can remove the
            // listeners from the right list.
            this.similarAdsAdapter = new RelatedAdsAdapter(new AdDetailsCallback(this, 3));
            FragmentAdDetailsBinding fragmentAdDetailsBinding5 = this.binding;
            fragmentAdDetailsBinding5.getClass();
            RecyclerView recyclerView2 = fragmentAdDetailsBinding5.similarAdsList;
            RelatedAdsAdapter featureAdapter = this.similarAdsAdapter;
            if (featureAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("similarAdsAdapter");
                throw null;
            }
            this.similarAdsTouchListener = setupHorizontalList(recyclerView2, featureAdapter);
            this.samePriceAdsAdapter = new RelatedAdsAdapter(new AdDetailsCallback(this, 1));
            FragmentAdDetailsBinding fragmentAdDetailsBinding6 = this.binding;
            fragmentAdDetailsBinding6.getClass();
            RecyclerView recyclerView3 = fragmentAdDetailsBinding6.samePriceAdsList;
            RelatedAdsAdapter featureAdapter2 = this.samePriceAdsAdapter;
            if (featureAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("samePriceAdsAdapter");
                throw null;
            }
            this.samePriceAdsTouchListener = setupHorizontalList(recyclerView3, featureAdapter2);
            FragmentAdDetailsBinding fragmentAdDetailsBinding7 = this.binding;
            fragmentAdDetailsBinding7.getClass();
            CoordinatorLayout coordinatorLayout = fragmentAdDetailsBinding7.root;
            coordinatorLayout.getClass();
            ViewInsets.apply(coordinatorLayout, false, false, 13);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            viewLifecycleOwner.getClass();
            // Launched before the ad id check, so this collector also starts on the missing-id
            // path. The view lifecycle scope cancels it when the view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailsAdFlowCollector(this, null, 3));
            Bundle arguments = getArguments();
            // A missing argument bundle and a missing "ad_id" key both give null and take the same
            // exit below.
            String string = arguments != null ? arguments.getString("ad_id") : null;
            this.adId = string;
            if (string == null) {
                // Duration 1 is Toast.LENGTH_LONG. navigateBack(false) leaves without posting the
                // viewed-ad result, and the return skips all the remaining setup.
                Toast.makeText(requireContext(), "\u0622\u06af\u0647\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", 1).show();
                navigateBack(false);
                return;
            }
            FragmentAdDetailsBinding fragmentAdDetailsBinding8 = this.binding;
            fragmentAdDetailsBinding8.getClass();
            // All ten click handlers are AdDetailsClickListener instances built with this fragment
            // and a distinct index from 0 to 9. The two favorite buttons get separate indices, 8
            // and 9, so keep each index paired with its own view when rearranging these lines.
            fragmentAdDetailsBinding8.materialButton5.setOnClickListener(new AdDetailsClickListener(this, 3));
            FragmentAdDetailsBinding fragmentAdDetailsBinding9 = this.binding;
            fragmentAdDetailsBinding9.getClass();
            fragmentAdDetailsBinding9.materialButton6.setOnClickListener(new AdDetailsClickListener(this, 4));
            FragmentAdDetailsBinding fragmentAdDetailsBinding10 = this.binding;
            fragmentAdDetailsBinding10.getClass();
            fragmentAdDetailsBinding10.frameLayout3.setOnClickListener(new AdDetailsClickListener(this, 5));
            FragmentAdDetailsBinding fragmentAdDetailsBinding11 = this.binding;
            fragmentAdDetailsBinding11.getClass();
            fragmentAdDetailsBinding11.frameLayout2.setOnClickListener(new AdDetailsClickListener(this, 6));
            FragmentAdDetailsBinding fragmentAdDetailsBinding12 = this.binding;
            fragmentAdDetailsBinding12.getClass();
            fragmentAdDetailsBinding12.materialButton7.setOnClickListener(new AdDetailsClickListener(this, 7));
            FragmentAdDetailsBinding fragmentAdDetailsBinding13 = this.binding;
            fragmentAdDetailsBinding13.getClass();
            // The grid shows gridItems in two columns. Nested scrolling is turned off on it and on
            // recyclerView so that the outer NestedScrollView scrolls them with the rest of the
            // page instead of each list scrolling on its own.
            fragmentAdDetailsBinding13.featureGrid.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            FragmentAdDetailsBinding fragmentAdDetailsBinding14 = this.binding;
            fragmentAdDetailsBinding14.getClass();
            fragmentAdDetailsBinding14.featureGrid.setHasFixedSize(true);
            FragmentAdDetailsBinding fragmentAdDetailsBinding15 = this.binding;
            fragmentAdDetailsBinding15.getClass();
            fragmentAdDetailsBinding15.featureGrid.setAdapter(new GridAdapter(this.gridItems));
            FragmentAdDetailsBinding fragmentAdDetailsBinding16 = this.binding;
            fragmentAdDetailsBinding16.getClass();
            fragmentAdDetailsBinding16.featureGrid.setNestedScrollingEnabled(false);
            FragmentAdDetailsBinding fragmentAdDetailsBinding17 = this.binding;
            fragmentAdDetailsBinding17.getClass();
            fragmentAdDetailsBinding17.recyclerView.setNestedScrollingEnabled(false);
            FragmentAdDetailsBinding fragmentAdDetailsBinding18 = this.binding;
            fragmentAdDetailsBinding18.getClass();
            fragmentAdDetailsBinding18.favoriteButton.setOnClickListener(new AdDetailsClickListener(this, 8));
            FragmentAdDetailsBinding fragmentAdDetailsBinding19 = this.binding;
            fragmentAdDetailsBinding19.getClass();
            fragmentAdDetailsBinding19.favoriteOutlineButton.setOnClickListener(new AdDetailsClickListener(this, 9));
            FragmentAdDetailsBinding fragmentAdDetailsBinding20 = this.binding;
            fragmentAdDetailsBinding20.getClass();
            fragmentAdDetailsBinding20.materialButton3.setOnClickListener(new AdDetailsClickListener(this, 0));
            FragmentAdDetailsBinding fragmentAdDetailsBinding21 = this.binding;
            fragmentAdDetailsBinding21.getClass();
            fragmentAdDetailsBinding21.materialButton4.setOnClickListener(new AdDetailsClickListener(this, 1));
            FragmentAdDetailsBinding fragmentAdDetailsBinding22 = this.binding;
            fragmentAdDetailsBinding22.getClass();
            fragmentAdDetailsBinding22.linearLayout4.setOnClickListener(new AdDetailsClickListener(this, 2));
            // Tied to the view lifecycle, so the "ad_report_request" listener on the parent
            // manager is removed when the view is destroyed and registered anew with the next
            // view.
            getParentFragmentManager().setFragmentResultListener("ad_report_request", getViewLifecycleOwner(), new FragmentResultListener2(15, this));
            LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
            viewLifecycleOwner1.getClass();
            // Five more collectors, launched only once the id check has passed. Like the first,
            // each runs on the view lifecycle scope, so they are cancelled with the view and
            // started again by the next onViewCreated.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailsAdFlowCollector(this, null, 1));
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            viewLifecycleOwner2.getClass();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailsAdFlowCollector(this, null, 5));
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            viewLifecycleOwner3.getClass();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailsAdFlowCollector(this, null, 11));
            LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
            viewLifecycleOwner4.getClass();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailsAdFlowCollector(this, null, 9));
            LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
            viewLifecycleOwner5.getClass();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailsAdFlowCollector(this, null, 7));
            // Created after the collectors and stored in the field before it is registered, so
            // that onDestroyView can unregister this same instance.
            this.appBarOffsetListener = new AppBarOffsetListener(this, 1);
            FragmentAdDetailsBinding fragmentAdDetailsBinding23 = this.binding;
            fragmentAdDetailsBinding23.getClass();
            AppBarLayout appBarLayout = fragmentAdDetailsBinding23.appBarLayout;
            AppBarOffsetListener offsetListener = this.appBarOffsetListener;
            offsetListener.getClass();
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            // Bound to the view lifecycle and enabled from the start. The dispatcher tries the
            // callbacks added most recently first, so this one takes precedence over the
            // activity's earlier callbacks while the view exists.
            OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new AdDetailsCallback(this, 2));
            String str = this.adId;
            if (str != null) {
                // adId is non-null here because the early return above handled null. The id is
                // given to the view model before loadAd and loadSecondary are called with that
                // same id.
                getViewModel().setAdId(str);
                AdDetailsViewModel viewModel = getViewModel();
                viewModel.getClass();
                // Ad details area: the ad (Q2) into adDetailsState, then its saved state and the
                // related ads into the secondary states, each on the view model's scope.
                viewModel.loadAd(str);
                getViewModel().loadSecondary(str);
            }
            requireActivity().getClass();
            return;
        }
        // Thrown only when the pager had no adapter at the point where the dots indicator would
        // have been attached. In that case none of the later setup has run.
        throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
    }
}
