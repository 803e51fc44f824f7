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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ir.fentatra.cartech.presentation.ui.utils.NestedScrollableSwipeRefreshLayout;

import java.util.ArrayList;

import unnamed.AddAdCollector;
import unnamed.AddAdOwnerHolder;
import unnamed.AddAdStatusViewModel;
import unnamed.AddAdViewModel;
import unnamed.ActionDialogBinding;
import unnamed.ActivityContract;
import unnamed.ActivityResultLauncher;
import unnamed.AppBarOffsetListener;
import unnamed.BadgeDrawable;
import unnamed.BadgeStates;
import unnamed.BadgeState;
import unnamed.BadgeUtils;
import unnamed.CoroutineLauncher;
import unnamed.DispatchingReceiver;
import unnamed.FragmentCallback;
import unnamed.FragmentClickListener;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.Lazy;
import unnamed.LifecycleOwner;
import unnamed.PostRunnable;
import unnamed.SavedAdsFragmentBinding;
import unnamed.SharedUtils;
import unnamed.ErrorThrower;
import unnamed.ShapeDrawable;
import unnamed.ViewFinder;
import unnamed.ViewModelInitializer;
import unnamed.WindowInsetsUtils;

/**
 * Hosts the ad list screen, with tabs and a pager under a collapsing app bar, plus a toolbar
 * badge. Everything reached through binding is valid only between onCreateView and onDestroyView.
 */
public final class AddAdFragment extends Fragment
{
    public AppBarOffsetListener offsetListener;

    public boolean isSubmitting;

    public boolean isPaused;

    public SavedAdsFragmentBinding binding;

    public DispatchingReceiver notificationReceiver;

    public BadgeDrawable badgeDrawable;

    public boolean needsRefresh;

    /**
     * Null means the badge state has not been applied to the current view yet. It is reset in
     * onDestroyView so the next view starts from unknown.
     */
    public Boolean lastBadgeState;

    public final Lazy viewModel;

    public final Lazy settingsViewModel;

    public final Lazy statusViewModel;

    /**
     * Only this lazy uses SYNCHRONIZED. The view model lazies use NONE and so must only be read
     * from the main thread.
     */
    public final Lazy settingsFactory;

    public final ActivityResultLauncher activityLauncher;

    public AddAdFragment()
    {
        AddAdOwnerHolder ownerHolder = new AddAdOwnerHolder(this, 0);
        ViewModelInitializer initializer = new ViewModelInitializer(this, ownerHolder, 8);
        LazyMode mode = LazyMode.NONE;
        viewModel = LazyFactory.create(mode, initializer);
        AddAdOwnerHolder settingsOwnerHolder = new AddAdOwnerHolder(this, 1);
        settingsViewModel = LazyFactory.create(mode, new ViewModelInitializer(this, settingsOwnerHolder, 9));
        AddAdOwnerHolder statusOwnerHolder = new AddAdOwnerHolder(this, 2);
        statusViewModel = LazyFactory.create(mode, new ViewModelInitializer(this, statusOwnerHolder, 10));
        AddAdOwnerHolder factoryOwnerHolder = new AddAdOwnerHolder(this, 3);
        settingsFactory = LazyFactory.create(LazyMode.SYNCHRONIZED, factoryOwnerHolder);
        // registerForActivityResult has to run before the fragment reaches CREATED, so it is done
        // here in the constructor rather than in a lifecycle callback.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityContract(3), new FragmentCallback(this));
        activityLauncher = launcher;
    }

    // Shows or hides the badge on the toolbar, creating it on first use
    public static final void updateBadge(AddAdFragment fragment, boolean visible)
    {
        // The badge is created once, then kept and reused. Hiding it detaches it from the toolbar
        // but does not drop it.
        BadgeDrawable badge = fragment.badgeDrawable;
        if (visible) {
            if (badge == null) {
                Context context = fragment.requireContext();
                badge = new BadgeDrawable(context, null);
                BadgeStates states = badge.state;
                int gravity = states.currentState.badgeGravity;
                BadgeState currentState = states.currentState;
                BadgeState overridingState = states.overridingState;
                // Gravity is written to both states, and bounds are recomputed only when the
                // gravity actually changes.
                if (gravity != 8388659) {
                    overridingState.badgeGravity = 8388659;
                    currentState.badgeGravity = 8388659;
                    badge.updateBounds();
                }
                int color = fragment.requireContext().getColor(2131100709);
                overridingState.backgroundColor = color;
                currentState.backgroundColor = color;
                ColorStateList colorList = ColorStateList.valueOf(states.currentState.backgroundColor);
                ShapeDrawable shapeDrawable = badge.shapeDrawable;
                // Refill and invalidate only when the colour list differs, to avoid a redraw on
                // every call.
                if (shapeDrawable.drawableState.fillColor != colorList) {
                    shapeDrawable.setFillColor(colorList);
                    badge.invalidateSelf();
                }
                badge.setBadgeVisible(true);
                fragment.badgeDrawable = badge;
            }
            SavedAdsFragmentBinding b0 = fragment.binding;
            View toolbar = (MaterialToolbar) b0.toolbar;
            // Posted to the toolbar's queue so the badge work runs after the toolbar's pending
            // layout. This runs on every visible call, not just on the first.
            toolbar.post(new PostRunnable(7, toolbar, badge));
            badge.setBadgeVisible(true);
            return;
        }
        // Nothing to detach if the badge was never shown.
        if (badge != null) {
            badge.setBadgeVisible(false);
            SavedAdsFragmentBinding b0 = fragment.binding;
            BadgeUtils.detachBadge(badge, (MaterialToolbar) b0.toolbar);
        }
    }

    // Space taken by the button including its bottom margin plus 16dp
    public static final float getBottomOffset(MaterialButton button, AddAdFragment fragment)
    {
        int height = button.getHeight();
        if (height == 0) {
            return 0.0F;
        }
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        // Layout params without margins count as a zero bottom margin.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        float offset = height + (params != null ? params.bottomMargin : 0);
        return fragment.getResources().getDisplayMetrics().density * 16.0F + offset;
    }

    public final AddAdViewModel getViewModel()
    {
        return (AddAdViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, not per view. onResume registers it and onPause
        // unregisters it, so it only receives while the fragment is resumed.
        notificationReceiver = new DispatchingReceiver(0, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(2131558506, container, false);
        // missingId is advanced before each lookup, so the failure message names the first view
        // that is absent.
        int missingId = 2131361958;
        AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(view, 2131361958);
        if (appBar != null) {
            missingId = 2131362072;
            MaterialButton actionButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362072);
            if (actionButton != null) {
                missingId = 2131362090;
                MaterialButton secondaryButton = (MaterialButton) ViewFinder.findChildViewById(view, 2131362090);
                if (secondaryButton != null) {
                    missingId = 2131362616;
                    LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362616);
                    if (contentLayout != null) {
                        missingId = 2131362623;
                        CoordinatorLayout coordinator = (CoordinatorLayout) ViewFinder.findChildViewById(view, 2131362623);
                        if (coordinator != null) {
                            missingId = 2131363079;
                            NestedScrollableSwipeRefreshLayout refreshLayout = (NestedScrollableSwipeRefreshLayout) ViewFinder.findChildViewById(view,
                                    2131363079);
                            if (refreshLayout != null) {
                                missingId = 2131363082;
                                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, 2131363082);
                                if (tabLayout != null) {
                                    missingId = 2131363152;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view, 2131363152);
                                    if (toolbar != null) {
                                        missingId = 2131363290;
                                        ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, 2131363290);
                                        if (pager != null) {
                                            FrameLayout root = (FrameLayout) view;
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
        ErrorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        ActionDialogBinding.getInstance(requireContext()).registerReceiver(notificationReceiver, new IntentFilter("in_app_notification_event"));
        // needsRefresh is only read here, so a refresh happens only when the fragment comes back
        // to the resumed state.
        if (needsRefresh) {
            ((AddAdStatusViewModel) statusViewModel.getValue()).refresh();
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        ActionDialogBinding.getInstance(requireContext()).unregisterReceiver(notificationReceiver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // These collectors use the view lifecycle scope, so they are cancelled with the view and
        // started again for each new view.
        CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner), null, null, new AddAdCollector(this, null, 3), 3);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner2), null, null, new AddAdCollector(this, null, 6), 3);
        SavedAdsFragmentBinding b0 = binding;
        ((MaterialButton) b0.actionButton).setOnClickListener(new FragmentClickListener(this, 0));
        SavedAdsFragmentBinding b1 = binding;
        ((MaterialToolbar) b1.toolbar).setOnMenuItemClickListener(new FragmentCallback(this));
        SavedAdsFragmentBinding b2 = binding;
        ((NestedScrollableSwipeRefreshLayout) b2.refreshLayout).setOnRefreshListener(new FragmentCallback(this));
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner3), null, null, new AddAdCollector(this, null, 8), 3);
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        CoroutineLauncher.launch(SharedUtils.getOrCreateScope(viewLifecycleOwner4), null, null, new AddAdCollector(this, null, 1), 3);
        // Kept in a field so that onDestroyView can remove this exact instance from the app bar.
        offsetListener = new AppBarOffsetListener(this, 0);
        SavedAdsFragmentBinding b3 = binding;
        AppBarLayout appBarLayout = (AppBarLayout) b3.appBar;
        AppBarOffsetListener appBarOffsetListener = offsetListener;
        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener);
        SavedAdsFragmentBinding b4 = binding;
        WindowInsetsUtils.applyInsets((FrameLayout) b4.root, true, false, 13);
    }

    @Override
    public final void onDestroyView()
    {
        // Must run before binding is cleared below, because the app bar is reached through
        // binding.
        AppBarOffsetListener appBarOffsetListener = offsetListener;
        if (appBarOffsetListener != null) {
            SavedAdsFragmentBinding b0 = binding;
            ArrayList arrayList = ((AppBarLayout) b0.appBar).listeners;
            if (arrayList != null) {
                arrayList.remove(appBarOffsetListener);
            }
        }
        offsetListener = null;
        lastBadgeState = null;
        super.onDestroyView();
        binding = null;
    }
}
