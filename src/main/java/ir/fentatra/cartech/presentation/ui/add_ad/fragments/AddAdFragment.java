/*
 * Builds a screen from an app bar with a toolbar, tabs, a pager inside a swipe-refresh layout and
 * two buttons, and backs it with view models that are resolved lazily through Koin-style
 * initializers. onCreateView gathers the required views into one binding. onViewCreated then
 * starts four collectors on the view lifecycle scope, sets the click, menu and refresh callbacks,
 * and adds an app-bar offset listener that onDestroyView removes again. A local broadcast receiver
 * is registered in onResume and unregistered in onPause, so it listens only while the fragment is
 * resumed. updateBadge and getBottomOffset are static helpers that read the fragment's binding or
 * resources, so they must run while the view exists.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.fragments;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ir.fentatra.cartech.presentation.ui.utils.NestedScrollableSwipeRefreshLayout;

import ir.fentatra.cartech.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AddAdCollector;
import unnamed.AddAdOwnerHolder;
import unnamed.AddAdStatusViewModel;
import unnamed.AddAdViewModel;
import unnamed.AppBarOffsetListener;
import unnamed.FragmentCallback;
import unnamed.FragmentClickListener;
import unnamed.DispatchingReceiver;
import unnamed.OtpVerificationFragment;
import unnamed.KoinViewModelInitializer;
import unnamed.SavedAdsFragmentBinding;
import unnamed.ViewInsets;

public final class AddAdFragment extends Fragment
{
    /**
     * Kept in a field so onDestroyView can remove the same instance it added; null before
     * onViewCreated and after onDestroyView.
     */
    public AppBarOffsetListener offsetListener;

    public boolean isSubmitting;

    public boolean isPaused;

    /**
     * Set in onCreateView and cleared in onDestroyView, so any access outside that window
     * dereferences null.
     */
    public SavedAdsFragmentBinding binding;

    /**
     * Created once per fragment instance in onCreate, so the same receiver is registered in
     * onResume and unregistered in onPause even across view recreations.
     */
    public DispatchingReceiver notificationReceiver;

    /**
     * Stays null until updateBadge first shows the badge, then is reused on later calls.
     */
    public BadgeDrawable badgeDrawable;

    public boolean needsRefresh;

    /**
     * Boxed so that null can mean no state recorded; onDestroyView resets it to null.
     */
    public Boolean lastBadgeState;

    /**
     * The three view models use LazyThreadSafetyMode.NONE, which does no locking, so they must be
     * read from one thread, here the main thread of the lifecycle callbacks.
     */
    public final Lazy viewModel;

    public final Lazy settingsViewModel;

    public final Lazy statusViewModel;

    /**
     * Unlike the view models, this value is SYNCHRONIZED, so concurrent first reads still produce
     * a single instance.
     */
    public final Lazy settingsFactory;

    public final ActivityResultLauncher activityLauncher;

    public AddAdFragment()
    {
        // Nothing is resolved yet: each Lazy builds its value on its first getValue call, after
        // the fragment is attached, and the constructor only records an owner holder and an
        // integer selector for each.
        AddAdOwnerHolder ownerHolder = new AddAdOwnerHolder(this, 0);
        KoinViewModelInitializer initializer = new KoinViewModelInitializer(this, ownerHolder, 8);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        viewModel = LazyKt.lazy(mode, initializer);
        AddAdOwnerHolder settingsOwnerHolder = new AddAdOwnerHolder(this, 1);
        settingsViewModel = LazyKt.lazy(mode, new KoinViewModelInitializer(this, settingsOwnerHolder, 9));
        AddAdOwnerHolder statusOwnerHolder = new AddAdOwnerHolder(this, 2);
        statusViewModel = LazyKt.lazy(mode, new KoinViewModelInitializer(this, statusOwnerHolder, 10));
        AddAdOwnerHolder factoryOwnerHolder = new AddAdOwnerHolder(this, 3);
        settingsFactory = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, factoryOwnerHolder);
        // registerForActivityResult must be called before the fragment is created, which is why
        // the launcher is registered in the constructor rather than in a later callback.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentCallback(this));
        activityLauncher = launcher;
    }

    // Shows or hides the badge on the toolbar, creating it on first use
    public static final void updateBadge(AddAdFragment fragment, boolean visible)
    {
        // Every call goes through the cached field, so repeated calls with visible true create at
        // most one BadgeDrawable.
        BadgeDrawable badge = fragment.badgeDrawable;
        if (visible) {
            if (badge == null) {
                Context context = fragment.requireContext();
                badge = BadgeDrawable.create(context);
                int gravity = badge.getBadgeGravity();
                // Gravity is written only when it differs from the fixed value required here.
                if (gravity != 8388659) {
                    badge.setBadgeGravity(8388659);
                }
                int color = fragment.requireContext().getColor(2131100709);
                // BadgeDrawable refills and invalidates only when the colour differs, to avoid a
                // redraw on every call.
                badge.setBackgroundColor(color);
                badge.setVisible(true);
                fragment.badgeDrawable = badge;
            }
            SavedAdsFragmentBinding b0 = fragment.binding;
            MaterialToolbar toolbar = (MaterialToolbar) b0.toolbar;
            final BadgeDrawable shown = badge;
            // The attach is posted to the toolbar's message queue, so it runs on a later main-loop
            // pass instead of immediately; the final copy of the badge exists for the lambda
            // capture.
            toolbar.post(() -> BadgeUtils.attachBadgeDrawable(shown, toolbar, R.id.action_notifications));
            badge.setVisible(true);
            return;
        }
        // With visible false and no badge ever created, nothing happens; otherwise the badge is
        // hidden and detached from the same menu item it was attached to.
        if (badge != null) {
            badge.setVisible(false);
            SavedAdsFragmentBinding b0 = fragment.binding;
            BadgeUtils.detachBadgeDrawable(badge, (MaterialToolbar) b0.toolbar, R.id.action_notifications);
        }
    }

    // Space taken by the button including its bottom margin plus 16dp
    public static final float getBottomOffset(MaterialButton button, AddAdFragment fragment)
    {
        // A zero height, as before layout, returns 0 without adding the margin or the 16dp.
        int height = button.getHeight();
        if (height == 0) {
            return 0.0F;
        }
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        // Layout params without margins contribute a bottom margin of 0.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        float offset = height + (params != null ? params.bottomMargin : 0);
        // Example: a height of 120px, a bottom margin of 24px and a density of 2.0 give 144 + 32 =
        // 176px.
        return fragment.getResources().getDisplayMetrics().density * 16.0F + offset;
    }

    public final AddAdViewModel getViewModel()
    {
        return (AddAdViewModel) viewModel.getValue();
    }

    // my-ads area: the state AddAdTabsCoroutine keeps between the login-state emissions.
    /** Whether the list (true) or the guest view (false) was shown last. */
    public boolean contentVisible;

    /** Set while the list is shown; the notifications are loaded once per shown period. */
    public boolean tabsShown;

    public final AddAdStatusViewModel getStatusViewModel()
    {
        return (AddAdStatusViewModel) statusViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // onCreate runs once per instance, unlike onViewCreated, so the receiver outlives any
        // recreation of the view.
        notificationReceiver = new DispatchingReceiver(0, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // missingId always holds the id currently being looked up, so the lookups stop at the
        // first absent view and the exception names that view.
        View view = inflater.inflate(2131558506, container, false);
        int missingId = 2131361958;
        AppBarLayout appBar = (AppBarLayout) view.findViewById(2131361958);
        if (appBar != null) {
            missingId = 2131362072;
            MaterialButton actionButton = (MaterialButton) view.findViewById(2131362072);
            if (actionButton != null) {
                missingId = 2131362090;
                MaterialButton secondaryButton = (MaterialButton) view.findViewById(2131362090);
                if (secondaryButton != null) {
                    missingId = 2131362616;
                    LinearLayout contentLayout = (LinearLayout) view.findViewById(2131362616);
                    if (contentLayout != null) {
                        missingId = 2131362623;
                        CoordinatorLayout coordinator = (CoordinatorLayout) view.findViewById(2131362623);
                        if (coordinator != null) {
                            missingId = 2131363079;
                            NestedScrollableSwipeRefreshLayout refreshLayout = (NestedScrollableSwipeRefreshLayout) view.findViewById(
                                    2131363079);
                            if (refreshLayout != null) {
                                missingId = 2131363082;
                                TabLayout tabLayout = (TabLayout) view.findViewById(2131363082);
                                if (tabLayout != null) {
                                    missingId = 2131363152;
                                    MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(2131363152);
                                    if (toolbar != null) {
                                        missingId = 2131363290;
                                        ViewPager2 pager = (ViewPager2) view.findViewById(2131363290);
                                        if (pager != null) {
                                            FrameLayout root = (FrameLayout) view;
                                            // The nine views and the root go into one binding; the
                                            // layout root must be a FrameLayout or the cast
                                            // throws.
                                            this.binding = new SavedAdsFragmentBinding(root, appBar, actionButton, secondaryButton, contentLayout,
                                                    coordinator, refreshLayout, tabLayout, toolbar, pager, 2);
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
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Broadcasts with the action in_app_notification_event that are sent while the fragment is
        // paused are not received, because onPause unregisters this receiver.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(notificationReceiver, new IntentFilter("in_app_notification_event"));
        // The status refresh on resume happens only while needsRefresh is set; the flag is not
        // cleared here.
        if (needsRefresh) {
            ((AddAdStatusViewModel) statusViewModel.getValue()).refresh();
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(notificationReceiver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each AddAdCollector, distinguished by its integer selector, runs in the view lifecycle
        // scope, so it is cancelled when the view is destroyed, and the next onViewCreated
        // launches fresh ones.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddAdCollector(this, null, 3));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddAdCollector(this, null, 6));
        SavedAdsFragmentBinding b0 = binding;
        ((MaterialButton) b0.actionButton).setOnClickListener(new FragmentClickListener(this, 0));
        // The guest view's login button opens the login sheet, as the profile tab's does.
        ((MaterialButton) b0.secondaryButton).setOnClickListener(v -> new OtpVerificationFragment().show(getChildFragmentManager(), "LoginDialogFragment"));
        // Toolbar menu clicks and the refresh gesture go to new FragmentCallback instances, the
        // same type that the constructor passes as the activity-result callback.
        SavedAdsFragmentBinding b1 = binding;
        ((MaterialToolbar) b1.toolbar).setOnMenuItemClickListener(new FragmentCallback(this));
        SavedAdsFragmentBinding b2 = binding;
        ((NestedScrollableSwipeRefreshLayout) b2.refreshLayout).setOnRefreshListener(new FragmentCallback(this));
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddAdCollector(this, null, 8));
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddAdCollector(this, null, 1));
        // The listener is stored before it is added so that onDestroyView removes this exact
        // instance.
        offsetListener = new AppBarOffsetListener(this, 0);
        SavedAdsFragmentBinding b3 = binding;
        AppBarLayout appBarLayout = (AppBarLayout) b3.appBar;
        AppBarOffsetListener appBarOffsetListener = offsetListener;
        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener);
        SavedAdsFragmentBinding b4 = binding;
        ViewInsets.apply((FrameLayout) b4.root, true, false, 13);
    }

    @Override
    public final void onDestroyView()
    {
        // The listener is removed before binding is cleared, because the app bar is reachable only
        // through the binding.
        AppBarOffsetListener appBarOffsetListener = offsetListener;
        if (appBarOffsetListener != null) {
            SavedAdsFragmentBinding b0 = binding;
            ((AppBarLayout) b0.appBar).removeOnOffsetChangedListener(appBarOffsetListener);
        }
        offsetListener = null;
        // Clearing lastBadgeState lets the next view start with no recorded badge state.
        lastBadgeState = null;
        super.onDestroyView();
        // binding is nulled only after super.onDestroyView, so the views stay reachable during the
        // superclass teardown.
        binding = null;
    }
}
