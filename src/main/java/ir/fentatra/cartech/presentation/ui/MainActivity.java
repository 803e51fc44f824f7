/*
 * Hosts the main screen: a navigation host fragment, a second fragment container used for overlays
 * such as the gallery, and a bottom navigation bar. onCreate validates the layout, builds the
 * binding, refreshes session and push state, enqueues background workers and wires navigation and
 * back handling. It then routes the launching intent, and onNewIntent routes later intents the
 * same way: a payment-result deep link first, otherwise an "action" extra. Tab switches are posted
 * to the bottom navigation view, so they run in posting order after the current frame. The in-app
 * notification receiver is created at the end of onCreate and is registered only between onResume
 * and onPause.
 */
package ir.fentatra.cartech.presentation.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import ir.fentatra.cartech.data.worker.DataSyncWorker;
import ir.fentatra.cartech.data.worker.UpdateUserLastTimeActionWorker;
import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActionConfirmDialogFragment;
import unnamed.ActivityTask;
import unnamed.AuthSession;
import unnamed.CallbackDispatcher;
import unnamed.CallbackHelper;
import unnamed.DeferredAction;
import unnamed.DestinationListener;
import unnamed.FontScaleActivity;
import unnamed.ImageGalleryFragment;
import unnamed.InAppNotificationReceiver;
import unnamed.ItemReselectListener;
import unnamed.MainActivityLaunchCoroutine;
import unnamed.MainLazyInitializer;
import unnamed.MainViewBinding;
import unnamed.PaymentClickListener;
import unnamed.PreferenceKeys;
import unnamed.PurchaseCallbackHolder;
import unnamed.PushRegistrar;
import unnamed.ReEngagementPrefs;
import unnamed.ServerResponseCollector;
import unnamed.SessionViewModel;
import unnamed.TaskRunnable;
import unnamed.VersionCheckJob;

public final class MainActivity extends FontScaleActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned only in onCreate once all three required child views are found; any read before
     * that throws an uninitialized-property exception.
     */
    public MainViewBinding binding;
    /**
     * Holds five fixed menu item resource IDs built in the constructor; two of them are also
     * targets of navigateToTab in handleAction.
     */
    public final Set<Integer> tabIds;
    public NavController navController;
    /**
     * NONE mode creates the view model on first access without locking, so it must only be read on
     * the main thread, as onCreate and onStart do.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainLazyInitializer(this, 3));
    /**
     * Its value is cast to AuthSession in onCreate, whatever the property name suggests.
     */
    public final Lazy appUpdateManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MainLazyInitializer(this, 2));
    public boolean firstLaunch = true;
    public long lastTime;
    public float alpha;
    public View overlayView;
    /**
     * Runs overlayRemover on the main thread; both removeOverlay and onStop cancel any pending run
     * before touching the overlay.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActivityTask overlayRemover = new ActivityTask(4, this);
    public final long delayMillis = 2000L;
    public final int pollInterval = 100;
    /**
     * Created as the last step of a successful onCreate; onResume and onPause throw if it is still
     * unset.
     */
    public InAppNotificationReceiver notificationReceiver;
    public boolean initialized;

    public MainActivity() {
        Integer numValueOf = 2131362736;
        this.tabIds = SetsKt.setOf(new Integer[]{2131362724, 2131362737, 2131362723, 2131362735, numValueOf});
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MainLazyInitializer(this, 1));
    }

    /**
     * Dispatches on the action string from a notification or intent extra; unknown actions, and
     * open_url without a "url" extra, do nothing. open_url starts a viewer for the URI and
     * finishes this activity; if starting it throws, the error is logged and the activity stays
     * open.
     */
    public final void handleAction(String action, Intent intent) {
        switch (action) {
            case "open_url":
                String stringExtra = intent.getStringExtra("url");
                if (stringExtra != null) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse(stringExtra))));
                        finish();
                        return;
                    } catch (Exception e) {
                        Log.e("ActionHandler", "Failed to open URL: " + stringExtra, e);
                        return;
                    }
                }
                return;
            case "open_news_detail":
                String stringExtra2 = intent.getStringExtra("news_id");
                // toIntOrNull yields null for a missing or non-numeric id, e.g. "12a" becomes
                // null, and that null is still passed on.
                Integer newsId = stringExtra2 != null ? StringsKt.toIntOrNull(stringExtra2) : null;
                navigateToTab(2131362735, BundleKt.bundleOf(new Pair("initialTab", 1)));
                MainViewBinding mainBinding = this.binding;
                if (mainBinding != null) {
                    ((BottomNavigationView) mainBinding.child).post(new TaskRunnable(5, newsId, this));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case "show_ad_list":
                navigateToTab(2131362723, null);
                return;
            case "show_price_list":
                // This is the same tab as news detail, but opened at inner tab 0 instead of 1.
                navigateToTab(2131362735, BundleKt.bundleOf(new Pair("initialTab", 0)));
                return;
            default:
                return;
        }
    }

    /**
     * Only the "identity" flow clears its three stored steps. Any other flow is a bank gateway's
     * return: the payment screen shown verifies its pending order, as its retry does.
     */
    public final void handlePaymentResult(Uri uri) {
        if (Intrinsics.areEqual(uri.getQueryParameter("flow"), "identity")) {
            ReEngagementPrefs store = ReEngagementPrefs.getInstance(this);
            store.put(PreferenceKeys.IDENTITY_FLOW_STEP, null);
            store.put(PreferenceKeys.IDENTITY_FLOW_DATA, null);
            store.put(PreferenceKeys.IDENTITY_FLOW_EXTRA, null);
        } else {
            // The primary navigation fragment of the nav host's child manager is the destination
            // currently on screen; anything other than a PaymentFragment is ignored.
            Fragment hostFragment = getSupportFragmentManager().findFragmentById(2131362720);
            Fragment current = hostFragment != null ? hostFragment.getChildFragmentManager().getPrimaryNavigationFragment() : null;
            if (current instanceof PaymentFragment) {
                new PaymentClickListener((PaymentFragment) current, 1).onClick(null);
            }
        }
    }

    /**
     * Cancels the pending auto-removal, then detaches the overlay's insets listener. The exit
     * animation plays only while the view is attached and the activity is not finishing or
     * destroyed. overlayView is cleared only when the view still has a ViewGroup parent; otherwise
     * the reference is kept.
     */
    public final void removeOverlay() {
        this.handler.removeCallbacks(this.overlayRemover);
        View view = this.overlayView;
        if (view != null) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            ViewParent parent = view.getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (group != null) {
                if (view.isAttachedToWindow() && !isFinishing() && !isDestroyed()) {
                    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130772028));
                }
                view.setVisibility(8);
                group.removeView(view);
                this.overlayView = null;
            }
        }
    }

    /**
     * Posts the switch instead of performing it, so it runs on a later main-loop pass. Calling
     * this before onCreate has built the binding throws.
     */
    public final void navigateToTab(int itemId, Bundle args) {
        MainViewBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BottomNavigationView) mainBinding.child).post(new DeferredAction(itemId, 4, this, args));
    }

    /**
     * Shows the update sheet for every status of the version check but "active"; a sheet already
     * shown is not shown twice.
     */
    public final void handleState(String status) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if ("active".equals(status) || fragmentManager.findFragmentByTag("ActionConfirmDialog") != null) return;
        ActionConfirmDialogFragment sheet = new ActionConfirmDialogFragment();
        sheet.setArguments(BundleKt.bundleOf(new Pair("status", status)));
        sheet.show(fragmentManager, "ActionConfirmDialog");
    }

    /**
     * Does nothing while a gallery is already present, so repeated taps open only one. It is added
     * on top of the second container's content rather than replacing it. The back-stack entry lets
     * Back remove it, and i becomes the initial index into the copied URL array.
     */
    public final void showFullScreenGallery(int i, ArrayList<String> arrayList) {
        if (getSupportFragmentManager().findFragmentByTag("FullScreenGallery") != null) return;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);

        Fragment fragment = new ImageGalleryFragment();
        Bundle args = new Bundle();
        args.putStringArray("image_urls", arrayList.toArray(new String[0]));
        args.putInt("initial_index", i);
        fragment.setArguments(args);

        transaction.add(2131362456, fragment, "FullScreenGallery");
        transaction.addToBackStack("FullScreenGallery");
        transaction.commit();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the same container ID and primary-fragment lookup as handlePaymentResult to find
        // the visible destination.
        Fragment hostFragment = getSupportFragmentManager().findFragmentById(2131362720);
        NavHostFragment navHost = hostFragment instanceof NavHostFragment ? (NavHostFragment) hostFragment : null;
        Fragment current = null;
        if (navHost != null) {
            FragmentManager childFragmentManager = navHost.getChildFragmentManager();
            if (childFragmentManager != null) {
                current = childFragmentManager.getPrimaryNavigationFragment();
            }
        }
        if (current instanceof PaymentFragment) {
            ((PaymentFragment) current).getViewModel().resultHandler.getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        View viewInflate = getLayoutInflater().inflate(2131558430, null, false);

        // Check the required child views; the missing one is reported below
        int missingId = 2131362456;
        // Each failed check leaves missingId at the ID of the view not found, and the code then
        // falls through to the throw at the end of this method.
        if ((FragmentContainerView) ViewBindings.findChildViewById(viewInflate, 2131362456) != null) {
            ConstraintLayout root = (ConstraintLayout) viewInflate;
            if ((FragmentContainerView) ViewBindings.findChildViewById(viewInflate, 2131362720) != null) {
                BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(viewInflate, 2131362722);
                if (bottomNav != null) {
                    // Only the root and the bottom navigation are kept; the two fragment
                    // containers are checked for presence but not stored.
                    this.binding = new MainViewBinding(3, root, bottomNav);
                    setContentView(root);
                    getWindow().setNavigationBarColor(getColor(2131099706));

                    // Resolving this lazy here creates the session; it is reset only when it has a
                    // state and reports that a reset is needed.
                    AuthSession session = (AuthSession) appUpdateManager.getValue();
                    ReEngagementPrefs prefs = ReEngagementPrefs.getInstance(this);
                    ReEngagementPrefs store = prefs.getStore();
                    if (session.getState() != null && session.shouldReset()) {
                        session.reset();
                    }
                    // The current version is written on every create, before the last-prompt
                    // values are compared against it.
                    store.put(PreferenceKeys.APP_VERSION, "1.4.0");
                    String userId = prefs.getUserId();
                    if (userId != null && userId.length() != 0) {
                        boolean sameVersion = Intrinsics.areEqual(store.read(PreferenceKeys.LAST_PROMPT_VERSION), "1.4.0");
                        boolean sameUser = userId.equals(store.read(PreferenceKeys.LAST_PROMPT_USER));
                        // With a signed-in user, registration repeats only when the version or
                        // user differs from the last prompt. For example, a stored last-prompt
                        // version of "1.3.0" makes sameVersion false and triggers registration.
                        // Without a user id, any active session registers.
                        if (session.isActive() && (!sameVersion || !sameUser)) {
                            PushRegistrar.register(this, false);
                        }
                    } else if (session.isActive()) {
                        PushRegistrar.register(this, false);
                    }

                    FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new CallbackHelper(2, this));

                    // Enqueued as a one-time request on every onCreate, including when the
                    // activity is recreated.
                    OneTimeWorkRequest lastActionRequest = new OneTimeWorkRequest.Builder(UpdateUserLastTimeActionWorker.class).build();
                    WorkManager workerContext = WorkManager.getInstance(this);
                    workerContext.enqueue(lastActionRequest);

                    SessionViewModel sessionViewModel = (SessionViewModel) viewModel.getValue();
                    // The started flag makes the version check launch only once per view model
                    // instance, however many times onCreate runs against it.
                    if (!sessionViewModel.started) {
                        sessionViewModel.started = true;
                        sessionViewModel.versionCheckJob = BuildersKt.launch(ViewModelKt.getViewModelScope(sessionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new VersionCheckJob(sessionViewModel));
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MainActivityLaunchCoroutine(this, 2));

                    // The cast assumes this container holds a NavHostFragment; any other fragment
                    // type causes a ClassCastException here.
                    Fragment navHostFragment = getSupportFragmentManager().findFragmentById(2131362720);
                    NavController controller = ((NavHostFragment) navHostFragment).getNavController();
                    this.navController = controller;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    controller.addOnDestinationChangedListener(new DestinationListener(2, this));

                    MainViewBinding binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BottomNavigationView) binding1.child).setOnItemSelectedListener(new PurchaseCallbackHolder(2, this));

                    MainViewBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BottomNavigationView) binding2.child).setOnItemReselectedListener(new ItemReselectListener());

                    // Registered with this activity as lifecycle owner and enabled, so it handles
                    // Back while the activity is at least started.
                    OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new CallbackDispatcher(9, this));

                    Intent intent = getIntent();
                    Uri data;
                    if (intent != null && (data = intent.getData()) != null && Intrinsics.areEqual(data.getScheme(), "cartech")
                            && Intrinsics.areEqual(data.getHost(), "payment-result")) {
                        handlePaymentResult(data);
                    } else {
                        Intent currentIntent = getIntent();
                        String action;
                        if (currentIntent != null && (action = currentIntent.getStringExtra("action")) != null) {
                            handleAction(action, getIntent());
                            // Removing the extra after handling it stops a later read of the same
                            // intent from repeating the action.
                            getIntent().removeExtra("action");
                        } else if (Build.VERSION.SDK_INT >= 33) {
                            // Runs only when the intent carries neither a payment link nor an
                            // action, and only on API level 33 or higher.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MainActivityLaunchCoroutine(this, 0));
                        }
                    }

                    OneTimeWorkRequest syncRequest = new OneTimeWorkRequest.Builder(DataSyncWorker.class).build();
                    WorkManager syncWorkerContext = WorkManager.getInstance(this);
                    syncWorkerContext.enqueue(syncRequest);

                    // Created last, so onResume, which follows onCreate, always finds it set.
                    this.notificationReceiver = new InAppNotificationReceiver(this);
                    return;
                }
                missingId = 2131362722;
            } else {
                missingId = 2131362720;
            }
        }
        // Reports the resource name of the first missing view, in the order the container, the nav
        // host and the bottom navigation were checked.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Uri data = intent.getData();
        if (data != null && Intrinsics.areEqual(data.getScheme(), "cartech") && Intrinsics.areEqual(data.getHost(), "payment-result")) {
            handlePaymentResult(data);
            return;
        }
        String stringExtra = intent.getStringExtra("action");
        if (stringExtra != null) {
            handleAction(stringExtra, intent);
            intent.removeExtra("action");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        InAppNotificationReceiver receiver = this.notificationReceiver;
        if (receiver != null) {
            broadcasts.unregisterReceiver(receiver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("notificationReceiver");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        InAppNotificationReceiver receiver = this.notificationReceiver;
        if (receiver != null) {
            broadcasts.registerReceiver(receiver, new IntentFilter("in_app_notification_event"));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("notificationReceiver");
            throw null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        SessionViewModel prefs = (SessionViewModel) viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(prefs), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ServerResponseCollector(0, prefs));
        SessionViewModel prefs2 = (SessionViewModel) viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(prefs2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ServerResponseCollector(1, prefs2));
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.handler.removeCallbacks(this.overlayRemover);
        View view = this.overlayView;
        if (view != null) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            view.setOnTouchListener(null);
            view.setVisibility(8);
            ViewParent parent = view.getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (group != null) {
                group.removeView(view);
            }
            this.overlayView = null;
        }
    }
}
