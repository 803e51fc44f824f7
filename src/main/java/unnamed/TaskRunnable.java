/*
 * Packs many small deferred actions into one Runnable. The constructor stores an integer type plus
 * two untyped objects, and run() switches on type, casts receiver and payload to that case's
 * classes, and performs one action. The actions include completing a CompletionSource, navigating,
 * reporting media metrics, classifying the active network, swapping a playback surface and
 * refreshing a fragment's views. Callers must pair each type with objects of the matching classes,
 * because a mismatch only surfaces as a ClassCastException when run() executes. Any type outside 0
 * to 28 falls into the default branch, which expects a SurfaceListenerTask and a ListenerEvent.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.TransactionExecutor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.messaging.FirebaseMessaging;

import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewDetail;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewEquipmentGroup;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewEquipmentItem;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewSpecGroup;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewSpecRow;
import ir.fentatra.cartech.presentation.ui.MainActivity;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectBrandsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment;
import ir.fentatra.cartech.presentation.ui.ads.search.SearchFragment;
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewDetailFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have dedicated cases; negative values and values
     * above 28 run the default branch.
     */
    public final int type;
    /**
     * First constructor object; its class depends on type, for example an IntentHandler for 0, a
     * CompletionSource owner for 1 and 3, or a list of brands for 20.
     */
    public final Object receiver;
    /**
     * Second constructor object: usually the argument handed to the receiver, or, in the fragment
     * cases, the fragment whose views are updated.
     */
    public final Object payload;

    /**
     * Each case returns right after its action, so exactly one branch runs per call and nothing
     * falls through into the next case.
     */
    @Override
    public final void run() {
        switch (this.type) {
            // Forwards the Intent to its handler on whatever thread runs this task.
            case 0: {
                IntentHandler intentHandler = (IntentHandler) this.receiver;
                Intent intent = (Intent) this.payload;
                intentHandler.handle(intent);
                return;
            }
            // Runs the receiver's call and completes the CompletionSource with its return value.
            // An Exception thrown by the call is delivered through setException instead of
            // propagating out of run(); Errors are not caught.
            case 1: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.receiver;
                CompletionSource completionSource = (CompletionSource) this.payload;
                try {
                    FirebaseMessaging firebaseMessaging2 = (FirebaseMessaging) firebaseMessaging;
                    Object result = firebaseMessaging2.a();
                    completionSource.setResult(result);
                    return;
                } catch (Exception exception) {
                    completionSource.setException(exception);
                    return;
                }
            }
            // Dispatches the event on the thread that runs this task.
            case 2: {
                EventDispatcher eventDispatcher = (EventDispatcher) this.receiver;
                Event event = (Event) this.payload;
                eventDispatcher.dispatch(event);
                return;
            }
            // Same completion pattern as type 1, with the value produced by TokenSource.fetch.
            case 3: {
                TokenSource token = (TokenSource) this.receiver;
                CompletionSource completionSource = (CompletionSource) this.payload;
                try {
                    TokenSource token2 = (TokenSource) token;
                    Object result = token2.fetch();
                    completionSource.setResult(result);
                    return;
                } catch (Exception exception) {
                    completionSource.setException(exception);
                    return;
                }
            }
            // Reports the job as finished; false as the second argument asks the platform not to
            // reschedule it.
            case 4: {
                JobService jobService = (JobInfoSchedulerService) this.receiver;
                JobParameters jobParameters = (JobParameters) this.payload;
                int ignored = JobInfoSchedulerService.r;
                jobService.jobFinished(jobParameters, false);
                return;
            }
            // Opens the news details destination with the news id, but only while the activity is
            // not finishing. outcome stays the Unit value on success and becomes a FailureValue
            // wrapping anything thrown.
            case 5: {
                Object outcome = UnitValue.INSTANCE;
                Integer newsId = (Integer) this.receiver;
                MainActivity mainActivity = (MainActivity) this.payload;
                int i = MainActivity.DEFAULT_INDEX;
                // A null id or a finishing activity skips navigation and logs a warning instead.
                if (newsId != null && !mainActivity.isFinishing()) {
                    try {
                        EventSource eventSource = mainActivity.navController;
                        // An uninitialized navController throws inside the try block, so it is
                        // caught below and logged like any other navigation failure rather than
                        // crashing the task.
                        if (eventSource == null) {
                            NullChecks.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        // The id goes into the argument bundle under the key newsId.
                        Bundle bundle = BundleBuilder.bundleOf(new KeyValue("newsId", newsId));
                        NavOptionsSpec navOptionsSpec = new NavOptionsSpec();
                        NavOptionsConfig optionsConfig = navOptionsSpec.builder;
                        int i2 = MainActivity.DEFAULT_INDEX;
                        // The same two animation resources serve both directions: enter and
                        // pop-enter share one, and exit and pop-exit share the other.
                        optionsConfig.enterAnim = 2130771998;
                        optionsConfig.exitAnim = 2130771999;
                        optionsConfig.popEnterAnim = 2130771998;
                        optionsConfig.popExitAnim = 2130771999;
                        // Single-top, restore-state and pop-up-to settings are copied from the
                        // fresh NavOptionsSpec, so they keep whatever values it was constructed
                        // with.
                        optionsConfig.launchSingleTop = navOptionsSpec.launchSingleTop;
                        optionsConfig.restoreState = navOptionsSpec.restoreState;
                        int popUpToId = navOptionsSpec.popUpToId;
                        boolean popUpToInclusive = navOptionsSpec.popUpToInclusive;
                        optionsConfig.popUpToId = popUpToId;
                        optionsConfig.popUpToInclusive = popUpToInclusive;
                        eventSource.navigate(2131362747, bundle, optionsConfig.build());
                    } catch (Throwable th) {
                        outcome = new FailureValue(th);
                    }
                    // Only a non-null throwable from exceptionOrNull is logged; a successful
                    // navigation leaves outcome as the Unit value and logs nothing.
                    Throwable error = Outcomes.exceptionOrNull(outcome);
                    if (error != null) {
                        Log.e("ActionHandler", "navigate news_details failed", error);
                    }
                } else {
                    Log.w("ActionHandler", "Invalid news_id or context");
                }
                return;
            }
            // Recomputes the state from the binding and the machine's config, with 0 as the third
            // argument, and stores it in stateRef, replacing the previous value.
            case 6: {
                StateMachine errorRef = (StateMachine) this.receiver;
                CheckBoxBinding checkBoxBinding = (CheckBoxBinding) this.payload;
                errorRef.stateRef.set(errorRef.computeState(checkBoxBinding, errorRef.config, 0));
                return;
            }
            // Types 7 to 11 each forward one platform media metrics object to the matching static
            // report method of MetricsRecorder, passing the recorder explicitly because those
            // methods are static.
            case 7: {
                MetricsRecorder metricsRecorder = (MetricsRecorder) this.receiver;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.payload;
                MetricsRecorder.reportTrackChange(metricsRecorder, trackChangeEvent);
                return;
            }
            case 8: {
                MetricsRecorder metricsRecorder2 = (MetricsRecorder) this.receiver;
                NetworkEvent networkEvent = (NetworkEvent) this.payload;
                MetricsRecorder.reportNetworkEvent(metricsRecorder2, networkEvent);
                return;
            }
            case 9: {
                MetricsRecorder metricsRecorder3 = (MetricsRecorder) this.receiver;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.payload;
                MetricsRecorder.reportPlaybackError(metricsRecorder3, playbackErrorEvent);
                return;
            }
            case 10: {
                MetricsRecorder metricsRecorder4 = (MetricsRecorder) this.receiver;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.payload;
                MetricsRecorder.reportPlaybackMetrics(metricsRecorder4, playbackMetrics);
                return;
            }
            case 11: {
                MetricsRecorder metricsRecorder5 = (MetricsRecorder) this.receiver;
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.payload;
                MetricsRecorder.reportPlaybackState(metricsRecorder5, playbackStateEvent);
                return;
            }
            // Hands the metrics event to the consumer.
            case 12: {
                EventConsumer eventConsumer = (EventConsumer) this.receiver;
                MetricsEvent metricsEvent = (MetricsEvent) this.payload;
                eventConsumer.accept(metricsEvent);
                return;
            }
            // Listens for the connectivity-change broadcast action on the given context, through a
            // DispatchingReceiver built with code 5 around the NetworkMonitor.
            case 13: {
                NetworkMonitor networkMonitor = (NetworkMonitor) this.receiver;
                Context context = (Context) this.payload;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                DispatchingReceiver dispatchingReceiver = new DispatchingReceiver(5, networkMonitor);
                context.registerReceiver(dispatchingReceiver, intentFilter);
                return;
            }
            // Classifies the active network into one integer code and reports it to the
            // NetworkMonitor held by the DispatchingReceiver.
            case 14: {
                DispatchingReceiver dispatchingReceiver2 = (DispatchingReceiver) this.receiver;
                Context context = (Context) this.payload;
                // The receiver's target is cast to NetworkMonitor, so the DispatchingReceiver must
                // have been built around one, as in type 13.
                NetworkMonitor networkMonitor2 = (NetworkMonitor) dispatchingReceiver2.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // 3 is the starting value. It survives only for types 0, 4 and 5 with subtype 1 or
                // 2, because those subtype cases break without assigning.
                int networkType = 3;
                // A missing ConnectivityManager, or a SecurityException while reading the active
                // network, yields 0.
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, yields 1.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type = activeNetworkInfo.getType();
                            // Types 0, 4 and 5 are refined by subtype. Subtypes 3 to 12, 14, 15
                            // and 17 give 4; 13 gives 5; 18 gives 2; 20 gives 9 from SDK 29 on and
                            // 0 before; any other subtype gives 6. For example, type 0 with
                            // subtype 16 ends as 6.
                            if (type == 0 || type == 4 || type == 5) {
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                            break;
                                        } else {
                                            networkType = 0;
                                            break;
                                        }
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            } else if (type == 1) {
                                networkType = 2;
                            } else if (type != 6) {
                                if (type != 9) {
                                    networkType = 8;
                                } else {
                                    networkType = 7;
                                }
                            } else {
                                networkType = 5;
                            }
                        } else {
                            networkType = 1;
                        }
                    } catch (SecurityException unused) {
                        networkType = 0;
                    }
                } else {
                    networkType = 0;
                }
                // On SDK 31 and later, a code of 5 is not dispatched directly; the monitor is
                // handed to NetworkCallbackHelper.register instead. Every other combination
                // dispatches the code at once.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    NetworkCallbackHelper.register(context, networkMonitor2);
                } else {
                    networkMonitor2.dispatchState(networkType);
                }
                return;
            }
            case 15: {
                PlayerView playerView = (PlayerView) this.receiver;
                Bitmap bitmap = (Bitmap) this.payload;
                PlayerView.a(playerView, bitmap);
                return;
            }
            // Notifies each listener with the change event and false as the second argument. The
            // notifier's lock is held for the whole pass, so other threads that take the same lock
            // cannot change the list mid-iteration.
            case 16: {
                ListenerNotifier listenerNotifier = (ListenerNotifier) this.receiver;
                ChangeEvent changeEvent = (ChangeEvent) this.payload;
                synchronized (listenerNotifier.lock) {
                    ArrayList arrayList = listenerNotifier.listeners;
                    int i3 = 0;
                    // The size is read once before the loop, and the index advances before each
                    // callback.
                    int size = arrayList.size();
                    while (i3 < size) {
                        ChangeListener listener = (ChangeListener) arrayList.get(i3);
                        i3++;
                        listener.onChanged(changeEvent, false);
                    }
                }
                return;
            }
            // Binds the result value to the presenter.
            case 17: {
                Presenter presenter = (Presenter) this.receiver;
                ResultValue resultValue = (ResultValue) this.payload;
                presenter.bind(resultValue);
                return;
            }
            // Applies the typeface through the callback.
            case 18: {
                ItemTouchCallback itemTouchCallback = (ItemTouchCallback) this.receiver;
                Typeface typeface = (Typeface) this.payload;
                itemTouchCallback.applyTypeface(typeface);
                return;
            }
            // Acts only while the fragment still has a binding and only when the list uses a
            // LinearLayoutManager; any other layout manager, or none, leaves the list untouched.
            case 19: {
                SearchFragment searchFragment = (SearchFragment) this.receiver;
                RecyclerView recyclerView = (RecyclerView) this.payload;
                if (searchFragment.binding != null) {
                    LinearLayoutManager linearLayoutManager = null;
                    Object layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        linearLayoutManager = (LinearLayoutManager) layoutManager;
                    }
                    if (linearLayoutManager != null) {
                        linearLayoutManager.d1(0);
                    }
                }
                return;
            }
            // Targets the last position, size minus 1, and skips an empty list, where that index
            // would be -1. For 12 brands the call receives 11.
            case 20: {
                List brands = (List) this.receiver;
                SelectBrandsFragment selectBrandsFragment = (SelectBrandsFragment) this.payload;
                if (!brands.isEmpty()) {
                    ListBinding binding = selectBrandsFragment.binding;
                    binding.getClass();
                    ((RecyclerView) binding.recyclerView).h0(brands.size() - 1);
                }
                return;
            }
            // Maps the filter section's ordinal to one of eight section views, 0 to the first
            // through 7 to the eighth. Any other ordinal calls BranchErrors.noWhenBranchMatched
            // and returns without touching the scroll view.
            case 21: {
                FilterSection filterSection = (FilterSection) this.receiver;
                SelectFiltersFragment selectFiltersFragment = (SelectFiltersFragment) this.payload;
                View sectionView;
                switch (filterSection.ordinal()) {
                    case 0: {
                        FiltersBinding binding = selectFiltersFragment.binding;
                        binding.getClass();
                        sectionView = binding.firstSection;
                        break;
                    }
                    case 1: {
                        FiltersBinding binding = selectFiltersFragment.binding;
                        binding.getClass();
                        sectionView = binding.secondSection;
                        break;
                    }
                    case 2: {
                        FiltersBinding binding = selectFiltersFragment.binding;
                        binding.getClass();
                        sectionView = binding.thirdSection;
                        break;
                    }
                    case 3: {
                        FiltersBinding binding = selectFiltersFragment.binding;
                        binding.getClass();
                        sectionView = binding.fourthSection;
                        break;
                    }
                    case 4: {
                        FiltersBinding binding = selectFiltersFragment.binding;
                        binding.getClass();
                        sectionView = binding.fifthSection;
                        break;
                    }
                    case 5: {
                        FiltersBinding binding = selectFiltersFragment.binding;
                        binding.getClass();
                        sectionView = binding.sixthSection;
                        break;
                    }
                    case 6: {
                        FiltersBinding binding = selectFiltersFragment.binding;
                        binding.getClass();
                        sectionView = binding.seventhSection;
                        break;
                    }
                    case 7: {
                        FiltersBinding binding = selectFiltersFragment.binding;
                        binding.getClass();
                        sectionView = binding.eighthSection;
                        break;
                    }
                    default:
                        BranchErrors.noWhenBranchMatched();
                        return;
                }
                FiltersBinding filtersBinding = selectFiltersFragment.binding;
                filtersBinding.getClass();
                NestedScrollView scrollView = filtersBinding.scrollView;
                // Both values passed on are deltas from the current scroll position: minus scrollX
                // horizontally, and the section top minus scrollY vertically. With scrollY 300 and
                // a section top of 1200, the vertical delta is 900.
                int top = sectionView.getTop();
                scrollView.u(0 - scrollView.getScrollX(), false, top - scrollView.getScrollY());
                return;
            }
            // Same last-index rule as type 20, applied to the models list of SelectModelsFragment.
            case 22: {
                List models = (List) this.receiver;
                SelectModelsFragment selectModelsFragment = (SelectModelsFragment) this.payload;
                if (!models.isEmpty()) {
                    FocusManager binding = selectModelsFragment.binding;
                    binding.getClass();
                    ((RecyclerView) binding.firstView).h0(models.size() - 1);
                }
                return;
            }
            // Same last-index rule, for the trims list of SelectTrimsFragment.
            case 23: {
                ArrayList trims = (ArrayList) this.receiver;
                SelectTrimsFragment selectTrimsFragment = (SelectTrimsFragment) this.payload;
                if (!trims.isEmpty()) {
                    FocusManager binding = selectTrimsFragment.binding;
                    binding.getClass();
                    ((RecyclerView) binding.firstView).h0(trims.size() - 1);
                }
                return;
            }
            // Swaps the playback surface for one built on the new texture. The old texture and
            // surface are captured first, the new pair is stored, and each listener's delegate
            // receives the new surface. Only then are the old texture and surface released, so
            // delegates are switched away from the old surface before it is released.
            case 24: {
                SurfaceState surfaceState = (SurfaceState) this.receiver;
                SurfaceTexture newTexture = (SurfaceTexture) this.payload;
                SurfaceTexture surfaceTexture = surfaceState.texture;
                Surface surface = surfaceState.surface;
                Surface surface2 = new Surface(newTexture);
                surfaceState.texture = newTexture;
                surfaceState.surface = surface2;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // meanwhile do not disturb this loop.
                for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) surfaceState.listeners) {
                    surfaceListener.delegate.setSurface(surface2);
                }
                // The null checks cover the first swap, when no earlier texture or surface exists.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                return;
            }
            // Shows the selection event in the sheet's extras view, with 3 as the second argument.
            case 25: {
                BottomSheetBinding bottomSheetBinding = (BottomSheetBinding) this.receiver;
                SelectionEvent selectionEvent = (SelectionEvent) this.payload;
                ((ExtrasView) bottomSheetBinding.extrasView).show(selectionEvent, 3);
                return;
            }
            case 26: {
                Runnable runnable = (Runnable) this.receiver;
                TransactionExecutor transactionExecutor = (TransactionExecutor) this.payload;
                TransactionExecutor.a(runnable, transactionExecutor);
                return;
            }
            case 27: {
                UserMetadata userMetadata = (UserMetadata) this.receiver;
                List rollouts = (List) this.payload;
                UserMetadata.b(userMetadata, rollouts);
                return;
            }
            // Fills the vehicle overview screen, but only when the view binding still exists and
            // the detail passed in equals the fragment's current overviewDetail. A late result for
            // an older detail, or for a destroyed view, is dropped.
            case 28: {
                VehicleOverviewDetailFragment vehicleOverviewDetailFragment = (VehicleOverviewDetailFragment) this.receiver;
                VehicleOverviewDetail overviewDetail = (VehicleOverviewDetail) this.payload;
                if (vehicleOverviewDetailFragment.binding != null && NullChecks.areEqual(vehicleOverviewDetailFragment.overviewDetail, overviewDetail)) {
                    ChipAdapter specsAdapter = vehicleOverviewDetailFragment.specsAdapter;
                    List<VehicleOverviewSpecGroup> specGroups = overviewDetail.getSpecGroups();
                    specsAdapter.getClass();
                    specGroups.getClass();
                    // The specs list is flattened. Each group adds a header TextAnswer with its id
                    // and title, then one LabeledAnswer per row carrying the group id and the
                    // row's 0-based index. Two groups with 2 and 1 rows give 5 items: header, row
                    // 0, row 1, header, row 0.
                    List arrayList2 = new ArrayList();
                    Iterator it2 = specGroups.iterator();
                    while (it2.hasNext()) {
                        VehicleOverviewSpecGroup vehicleOverviewSpecGroup = (VehicleOverviewSpecGroup) it2.next();
                        ItemListBuilder listBuilder = BundleBuilder.listBuilder();
                        listBuilder.add(new TextAnswer(vehicleOverviewSpecGroup.getId(), vehicleOverviewSpecGroup.getTitle()));
                        int i4 = 0;
                        for (Object next : vehicleOverviewSpecGroup.getRows()) {
                            int nextIndex = i4 + 1;
                            // The counter only goes negative after int overflow past
                            // Integer.MAX_VALUE rows, which is reported through
                            // throwIndexOverflow.
                            if (i4 < 0) {
                                BundleBuilder.throwIndexOverflow();
                                throw null;
                            }
                            VehicleOverviewSpecRow specRow = (VehicleOverviewSpecRow) next;
                            listBuilder.add(new LabeledAnswer(vehicleOverviewSpecGroup.getId(), i4, specRow));
                            i4 = nextIndex;
                        }
                        // Each group's built list is appended to the combined list in group order.
                        CollectionUtils.addAll(arrayList2, BundleBuilder.build(listBuilder));
                    }
                    specsAdapter.submitList(arrayList2);
                    HomeLayoutBinding binding2 = vehicleOverviewDetailFragment.binding;
                    binding2.getClass();
                    // Each section is hidden with GONE (8) when its source list is empty and shown
                    // with VISIBLE (0) otherwise.
                    binding2.extrasSection.setVisibility(overviewDetail.getSpecGroups().isEmpty() ? 8 : 0);
                    ChipAdapter tagsAdapter = vehicleOverviewDetailFragment.tagsAdapter;
                    List<VehicleOverviewEquipmentGroup> equipmentGroups = overviewDetail.getEquipmentGroups();
                    tagsAdapter.getClass();
                    equipmentGroups.getClass();
                    // Equipment groups are flattened the same way, with TextQuestion headers
                    // followed by LabeledQuestion items indexed from 0.
                    List arrayList3 = new ArrayList();
                    Iterator it3 = equipmentGroups.iterator();
                    while (it3.hasNext()) {
                        VehicleOverviewEquipmentGroup vehicleOverviewEquipmentGroup = (VehicleOverviewEquipmentGroup) it3.next();
                        ItemListBuilder listBuilder2 = BundleBuilder.listBuilder();
                        listBuilder2.add(new TextQuestion(vehicleOverviewEquipmentGroup.getId(), vehicleOverviewEquipmentGroup.getTitle()));
                        int i5 = 0;
                        for (Object next2 : vehicleOverviewEquipmentGroup.getItems()) {
                            int nextIndex2 = i5 + 1;
                            if (i5 < 0) {
                                BundleBuilder.throwIndexOverflow();
                                throw null;
                            }
                            VehicleOverviewEquipmentItem equipmentItem = (VehicleOverviewEquipmentItem) next2;
                            listBuilder2.add(new LabeledQuestion(vehicleOverviewEquipmentGroup.getId(), i5, equipmentItem));
                            i5 = nextIndex2;
                        }
                        CollectionUtils.addAll(arrayList3, BundleBuilder.build(listBuilder2));
                    }
                    tagsAdapter.submitList(arrayList3);
                    HomeLayoutBinding binding3 = vehicleOverviewDetailFragment.binding;
                    binding3.getClass();
                    binding3.firstSection.setVisibility(overviewDetail.getEquipmentGroups().isEmpty() ? 8 : 0);
                    boolean emptyPros = overviewDetail.getPros().isEmpty();
                    boolean emptyCons = overviewDetail.getCons().isEmpty();
                    // The shared pros-and-cons section shows when either list has entries, while
                    // each card follows its own list. With pros present and cons empty, the
                    // section and the pros card show and the cons card is hidden.
                    boolean hasProsOrCons = !(emptyPros && emptyCons);
                    HomeLayoutBinding binding4 = vehicleOverviewDetailFragment.binding;
                    binding4.getClass();
                    binding4.actionsSection.setVisibility(hasProsOrCons ? 0 : 8);
                    HomeLayoutBinding binding5 = vehicleOverviewDetailFragment.binding;
                    binding5.getClass();
                    binding5.infoCard.setVisibility(!emptyPros ? 0 : 8);
                    HomeLayoutBinding binding6 = vehicleOverviewDetailFragment.binding;
                    binding6.getClass();
                    binding6.summaryCard.setVisibility(!emptyCons ? 0 : 8);
                    // Pros and cons are submitted only when non-empty, so an empty list leaves the
                    // adapter's earlier contents in place behind a hidden card.
                    if (!emptyPros) {
                        vehicleOverviewDetailFragment.ratingAdapter.submitList(overviewDetail.getPros());
                    }
                    if (!emptyCons) {
                        vehicleOverviewDetailFragment.similarAdapter.submitList(overviewDetail.getCons());
                    }
                    // The FAQ list is always submitted, even when empty, and its section is hidden
                    // in that case.
                    vehicleOverviewDetailFragment.commentsAdapter.submitList(overviewDetail.getFaq());
                    HomeLayoutBinding binding7 = vehicleOverviewDetailFragment.binding;
                    binding7.getClass();
                    binding7.fourthSection.setVisibility(overviewDetail.getFaq().isEmpty() ? 8 : 0);
                    // The cached alpha percentage of -1 and the two cleared visibility flags reset
                    // the header state before updateHeaderAlpha runs with the current scroll
                    // offset.
                    vehicleOverviewDetailFragment.lastAlphaPercent = -1;
                    vehicleOverviewDetailFragment.overlayVisible = false;
                    vehicleOverviewDetailFragment.toolbarVisible = false;
                    HomeLayoutBinding binding8 = vehicleOverviewDetailFragment.binding;
                    binding8.getClass();
                    vehicleOverviewDetailFragment.updateHeaderAlpha(binding8.scrollContainer.getScrollY());
                    HomeLayoutBinding binding9 = vehicleOverviewDetailFragment.binding;
                    binding9.getClass();
                    ExtrasView loadingIndicator = binding9.loadingIndicator;
                    HomeLayoutBinding binding10 = vehicleOverviewDetailFragment.binding;
                    binding10.getClass();
                    // The measured height of the scroll container is passed, together with the
                    // loading indicator's container, to applyAlpha.
                    float measuredHeight = KoinResolver.measureHeight(binding10.scrollContainer);
                    KoinResolver.applyAlpha((FrameLayout) loadingIndicator.container, measuredHeight);
                }
                return;
            }
            // Any type not matched above lands here: the event is dispatched to the listener set
            // of the surface listener's delegate.
            default: {
                SurfaceListenerTask surfaceListenerTask = (SurfaceListenerTask) this.receiver;
                ListenerEvent listenerEvent = (ListenerEvent) this.payload;
                SurfaceListener surfaceListener = surfaceListenerTask.surfaceListener;
                String tag = PlaybackLog.TAG;
                CheckBoxBinding.dispatch(surfaceListener.delegate.listenerSet, listenerEvent);
                return;
            }
        }
    }

    /**
     * The constructor checks nothing; whether type, receiver and payload fit together is only
     * tested by the casts in run().
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.payload = obj2;
    }
}
