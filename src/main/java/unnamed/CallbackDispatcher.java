/*
 * Bundles many unrelated one-argument callbacks into one Function1. The int kind chosen at
 * construction picks a branch of invoke, and target is the object that branch casts and acts on.
 * Each branch also casts the argument to its own type, so kind, target and argument must agree or
 * invoke throws ClassCastException. The branches cover UI handlers (gallery selection, back
 * presses, navigation, bottom sheets, a paging footer), updates to preferences and UI state,
 * dependency registration, serialization text and Room helpers. Most branches return
 * Unit.INSTANCE; the filter branches return a boolean, some return a built object or a string, and
 * case 4 returns null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.fentatra.cartech.data.local.models.FilterState;
import ir.fentatra.cartech.data.remote.models.NewsItem;
import ir.fentatra.cartech.presentation.ui.MainActivity;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.NeedToPaymentStatusFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment;
import ir.fentatra.cartech.presentation.ui.news.NewsDetailsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and any other value falls
     * to the default filter branch.
     */
    public final int kind;
    /**
     * The object the selected branch casts and acts on. Its runtime type must match what that
     * branch expects, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Fixes kind to 19, so invoke treats its argument as a drag offset for the pager of the given
     * SliderSync.
     */
    public CallbackDispatcher(SliderSync target, SliderConfig config) {
        kind = 19;
        this.target = target;
    }

    @Override
    public final Object invoke(Object __value) {
        // Shared counter. Case 0 uses it as the running selection order, and case 9 uses its value
        // 0 as the "not the car category" flag.
        int index = 0;
        // Result of the filter branches when no filter is set, so a missing filter accepts every
        // value.
        boolean defaultResult = true;
        switch (kind) {
            case 0: {
                GalleryPickerFragment galleryPickerFragment = (GalleryPickerFragment) this.target;
                ImageCountItem item = (ImageCountItem) __value;
                item.getClass();
                ArrayList selectedImages = galleryPickerFragment.selectedImages;
                // Tapping a selected image deselects it and clears its order. Tapping an
                // unselected one appends it, unless the limit is reached.
                if (selectedImages.contains(item)) {
                    selectedImages.remove(item);
                    item.order = 0;
                } else {
                    // At the limit the tap is rejected with a short toast (duration 0 is
                    // Toast.LENGTH_SHORT). The selection is left unchanged and no adapter refresh
                    // happens.
                    if (selectedImages.size() >= galleryPickerFragment.maxSelection) {
                        Toast.makeText(galleryPickerFragment.requireContext(),
                                "\u0634\u0645\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f " + galleryPickerFragment.maxSelection
                                + " \u0639\u06a9\u0633 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                                0).show();
                        return Unit.INSTANCE;
                    }
                    selectedImages.add(item);
                    item.order = selectedImages.size();
                }
                // Renumber the selection order after every change
                int size = selectedImages.size();
                int position = 0;
                // Orders are 1-based list positions, so a removal closes the gap: with A, B, C
                // ordered 1, 2, 3, removing B leaves A at 1 and C at 2.
                while (position < size) {
                    Object selected = selectedImages.get(position);
                    position++;
                    int next = index + 1;
                    // index only turns negative after passing Integer.MAX_VALUE, and that case is
                    // reported through throwIndexOverflow.
                    if (index < 0) {
                        CommonHelpers.throwIndexOverflow();
                        throw null;
                    }
                    ((ImageCountItem) selected).order = next;
                    index = next;
                }
                RecyclerAdapter galleryAdapter = galleryPickerFragment.galleryAdapter;
                // galleryAdapter must be assigned before the first tap; otherwise this throws
                // instead of refreshing.
                if (galleryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
                    throw null;
                }
                // The whole adapter is redrawn because renumbering can change the order of every
                // selected item, not just the tapped one.
                galleryAdapter.notifyChanged();
                galleryPickerFragment.updateSelectionViews();
                return Unit.INSTANCE;
            }
            case 1: {
                Completable suspendWorker = (SuspendWorker) this.target;
                Unit unit = Unit.INSTANCE;
                // StartGuard.started is static and only flips once, so only the first invocation
                // across all dispatchers completes the worker. Later ones just return Unit.
                if (StartGuard.started.compareAndSet(false, true)) {
                    suspendWorker.complete(unit);
                }
                return unit;
            }
            case 2: {
                ListController listController = (ListController) this.target;
                ItemEvent event = (ItemEvent) __value;
                ItemKey key = event.getSource().getKey();
                Function2 onItemClick = listController.onItemClick;
                // The click is forwarded with the source's key and item only when a click handler
                // has been set; otherwise it is dropped.
                if (onItemClick != null) {
                    onItemClick.invoke(key, (ListItem) event.getSource().item);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ValueObserver observer = (ValueObserver) this.target;
                ListenerHolder2 holder = (ListenerHolder2) __value;
                // The observer's own state is updated before its optional listener sees the new
                // holder.
                observer.update(holder);
                Function1 listener = observer.listener;
                if (listener != null) {
                    listener.invoke(holder);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DailyUsageTracker tracker = (DailyUsageTracker) this.target;
                MutablePreferences preferences = (MutablePreferences) __value;
                PreferencesKey countKey = DailyUsageTracker.COUNT_KEY;
                long count = 0L;
                // Keep only today's entry in every set-valued preference and count the kept ones
                for (Map.Entry entry : (Set<Map.Entry>) preferences.asMap().entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    PreferencesKey key = (PreferencesKey) entry.getKey();
                    Set value = (Set) entry.getValue();
                    String today = tracker.dayKey(System.currentTimeMillis());
                    // A set without today's key T is removed entirely. A set containing T is
                    // replaced by a one-element set, so {T-1, T} becomes {T}.
                    if (!value.contains(today)) {
                        preferences.remove(key);
                        continue;
                    }
                    Object[] elements = {today};
                    HashSet set = new HashSet<>(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!set.add(element)) {
                        ThrowHelpers.throwIllegalArgument(element, "duplicate element: ");
                        return null;
                    }
                    // Stored as an unmodifiable set holding only today's key.
                    preferences.set(key, Collections.unmodifiableSet(set));
                    count += 1L;
                }
                // The count key holds how many preferences kept today's entry. It is removed
                // rather than stored as zero.
                if (count == 0L) {
                    preferences.remove(countKey);
                } else {
                    preferences.set(countKey, count);
                }
                return null;
            }
            case 5: {
                DefinitionKind definitionKind = DefinitionKind.Singleton;
                Context context = (Context) this.target;
                DependencyModule module = (DependencyModule) __value;
                module.getClass();
                // An Application is registered under Application and also indexed under Context,
                // so both types resolve to one singleton factory. Any other Context is registered
                // under Context only.
                if (context instanceof Application) {
                    ContextDefinition definition = new ContextDefinition(context, 0);
                    ScopeQualifier rootQualifier = ScopeRegistry.ROOT_QUALIFIER;
                    ComponentDefinition component = new ComponentDefinition(rootQualifier,
                            Reflection.getOrCreateKotlinClass(Application.class), null, definition, definitionKind);
                    SingletonFactory factory = new SingletonFactory(component);
                    module.indexPrimaryType(factory);
                    KotlinClass clazz = Reflection.getOrCreateKotlinClass(Context.class);
                    component.secondaryTypes.add(clazz);
                    // The key is the class's full name, then "::", then the root qualifier, which
                    // lets a lookup for Context reach the Application factory.
                    String mapping = ClassNameCache.getFullName(clazz) + "::" + rootQualifier;
                    module.mappings.put(mapping, factory);
                } else {
                    ContextDefinition definition = new ContextDefinition(context, 1);
                    ScopeQualifier rootQualifier = ScopeRegistry.ROOT_QUALIFIER;
                    ComponentDefinition component = new ComponentDefinition(rootQualifier,
                            Reflection.getOrCreateKotlinClass(Context.class), null, definition, definitionKind);
                    module.indexPrimaryType(new SingletonFactory(component));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ObserverHolder observerHolder = (ObserverHolder) this.target;
                EffectScope scope = (EffectScope) __value;
                // Returns a disposer bound to the observer holder; case 7 builds the same disposer
                // type with first argument 2 for a registration.
                return new EffectDisposer(0, observerHolder);
            }
            case 7: {
                ObserverRegistration registration = (ObserverRegistration) this.target;
                EffectScope scope = (EffectScope) __value;
                return new EffectDisposer(2, registration);
            }
            case 8: {
                ItemFilter filter = (ItemFilter) this.target;
                // A null filter accepts the value, returning true.
                return filter != null ? filter.test(__value) : defaultResult;
            }
            case 9: {
                MainActivity mainActivity = (MainActivity) this.target;
                BackCallback callback = (BackCallback) __value;
                int classMarker = MainActivity.classMarker;
                callback.getClass();
                // Looks up the navigation host by view id. If that fragment is not a
                // NavHostFragment, the filter check below is skipped.
                Fragment hostFragment = mainActivity.getSupportFragmentManager().findFragmentById(2131362720);
                Fragment navHostFragment;
                if (hostFragment instanceof NavHostFragment) {
                    navHostFragment = (NavHostFragment) hostFragment;
                } else {
                    navHostFragment = null;
                }
                Fragment primaryFragment;
                FragmentManager childFragmentManager;
                if (navHostFragment != null && (childFragmentManager = navHostFragment.getChildFragmentManager()) != null) {
                    // The primary navigation fragment is the screen currently shown inside the
                    // host.
                    primaryFragment = childFragmentManager.getPrimaryNavigationFragment();
                } else {
                    primaryFragment = null;
                }
                AdsFragment fragment;
                if (primaryFragment instanceof AdsFragment) {
                    fragment = (AdsFragment) primaryFragment;
                } else {
                    fragment = null;
                }
                // On the ads screen, a back press first clears any active filter
                if (fragment != null) {
                    FilterHolder filters = fragment.getViewModel().filters;
                    boolean firstEmpty = Intrinsics.areEqual(filters.firstFilter.getValue(),
                            new FilterState(null, null, null, null, null, null, null, null, null, null, null, null,
                            null, 8191, null));
                    boolean secondEmpty = Intrinsics.areEqual(filters.secondFilter.getValue(),
                            new FilterState(null, null, null, null, null, null, null, null, null, null, null, null,
                            null, 8191, null));
                    boolean thirdEmpty = Intrinsics.areEqual(filters.thirdFilter.getValue(),
                            new FilterState(null, null, null, null, null, null, null, null, null, null, null, null,
                            null, 8191, null));
                    // isCar is 1 only for the CAR category. Any other category counts as an active
                    // filter, just like a non-empty filter.
                    int isCar = filters.category.getValue() == AdCategory.CAR ? 1 : index;
                    // When anything is active, the press only resets the filters and is consumed.
                    // With all three filters equal to a blank FilterState and category CAR, the
                    // press falls through to normal back navigation.
                    if (!firstEmpty || !secondEmpty || !thirdEmpty || isCar == 0) {
                        fragment.getViewModel().filters.resetFilters();
                        return Unit.INSTANCE;
                    }
                }
                NavigationController navController = mainActivity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // Exit only on a second back press within the allowed interval
                if (!navController.popBackStack()) {
                    // Suppose the interval were 2000 ms. A first press at 10000 stores that time
                    // and shows the hint, and a second at 11500 finishes the activity. A second at
                    // 12500 instead stores the new time and shows the hint again.
                    if (SystemClock.elapsedRealtime() - mainActivity.lastBackPressTime <= mainActivity.backPressInterval) {
                        mainActivity.finish();
                    } else {
                        mainActivity.lastBackPressTime = SystemClock.elapsedRealtime();
                        MainBinding binding = mainActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SnackMessage snackMessage = SnackMessage.make((ConstraintLayout) binding.root,
                                "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u06a9\u0645\u0647 \u0628\u0631\u06af\u0634\u062a \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f",
                                -1);
                        MainBinding anchorBinding = mainActivity.binding;
                        if (anchorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Anchored to the bottom navigation so the message appears above it.
                        snackMessage.setAnchor((BottomNavigationView) anchorBinding.bottomNavigation);
                        View view = (TextView) snackMessage.layout.findViewById(2131363018);
                        if (view != null) {
                            // 2 is View.TEXT_ALIGNMENT_TEXT_START, so the text aligns to the start
                            // edge for the layout direction.
                            view.setTextAlignment(2);
                        }
                        snackMessage.show();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                return ((PositionHandler) this.target).onPosition((Integer) __value);
            case 11: {
                MileagesFragment mileagesFragment = (MileagesFragment) this.target;
                Integer integer = (Integer) __value;
                integer.getClass();
                Function1 onSelected = mileagesFragment.onSelected;
                if (onSelected != null) {
                    // The chosen value reaches the callback before dismiss() runs, and dismiss
                    // runs even when no callback is set.
                    onSelected.invoke(integer);
                }
                mileagesFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 12: {
                StorageConfig storageConfig = (StorageConfig) this.target;
                File file = (File) __value;
                file.getClass();
                // Each file gets its own storage, all sharing the config's codec.
                return new FileStorage(storageConfig.codec, file);
            }
            case 13: {
                AdsFragment2 adsFragment2 = (AdsFragment2) this.target;
                // Only an explicit TRUE starts the work; FALSE and null do nothing.
                if (Intrinsics.areEqual((Boolean) __value, Boolean.TRUE)) {
                    LifecycleProvider viewLifecycleOwner = adsFragment2.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    // The task is launched in the scope of the view lifecycle owner, so it is tied
                    // to the fragment's view.
                    UiHelpers.launch(LifecycleHelpers.lifecycleScope(viewLifecycleOwner), null, null,
                            new AdsFragmentTask(adsFragment2, null, 0), 3);
                    BackStackEntry entry = UiHelpers.findNavController(adsFragment2).backStack.previousEntry();
                    if (entry != null) {
                        SavedState savedState = entry.getSavedState();
                        if (savedState != null) {
                            Boolean flag = (Boolean) savedState.read();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Fragment needToPaymentStatusFragment = (NeedToPaymentStatusFragment) this.target;
                if (Intrinsics.areEqual((Boolean) __value, Boolean.TRUE)) {
                    // setResult(-1) is Activity.RESULT_OK. Each getActivity call is null-checked
                    // because the fragment may be detached.
                    Activity activity = needToPaymentStatusFragment.getActivity();
                    if (activity != null) {
                        activity.setResult(-1);
                    }
                    Activity hostActivity = needToPaymentStatusFragment.getActivity();
                    if (hostActivity != null) {
                        hostActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                NewsDetailsFragment newsDetailsFragment = (NewsDetailsFragment) this.target;
                Pair[] pairs = new Pair[1];
                Event event = (Event) __value;
                event.getClass();
                NavigationController navController = UiHelpers.findNavController(newsDetailsFragment);
                Integer newsId = event.newsId;
                pairs[0] = new Pair("newsId", newsId);
                // The news id travels under the "newsId" key, which the destination must read by
                // that name.
                navController.navigate(2131361896, CommonHelpers.bundleOf(pairs), null);
                return Unit.INSTANCE;
            }
            case 16: {
                VisitedNewsFragment visitedNewsFragment = (VisitedNewsFragment) this.target;
                Pair[] pairs = new Pair[1];
                NewsItem item = (NewsItem) __value;
                item.getClass();
                // parseInt throws NumberFormatException when the item's id is not a decimal
                // integer, so such an item never navigates.
                int parseInt = Integer.parseInt(item.getId());
                NavigationController navController = UiHelpers.findNavController(visitedNewsFragment);
                Integer newsId = parseInt;
                pairs[0] = new Pair("newsId", newsId);
                Bundle bundle = CommonHelpers.bundleOf(pairs);
                NavigationOptionsSpec spec = new NavigationOptionsSpec();
                Unit unit = Unit.INSTANCE;
                NavigationOptionsBuilder builder = spec.builder;
                // The same pair of animations is used for forward and pop transitions. singleTop,
                // restoreState and popUpTo are copied from the spec's defaults.
                builder.enterAnim = 2130771998;
                builder.exitAnim = 2130771999;
                builder.popEnterAnim = 2130771998;
                builder.popExitAnim = 2130771999;
                builder.singleTop = spec.singleTop;
                builder.restoreState = spec.restoreState;
                int popUpToId = spec.popUpToId;
                boolean popUpToInclusive = spec.popUpToInclusive;
                builder.popUpToId = popUpToId;
                builder.popUpToInclusive = popUpToInclusive;
                navController.navigate(2131362747, bundle, builder.build());
                return unit;
            }
            case 17:
                ((EventCollector) this.target).add((EventRecord) __value);
                // Always reports TRUE to the caller after adding the record.
                return Boolean.TRUE;
            case 18: {
                OptionsBottomSheet optionsBottomSheet = (OptionsBottomSheet) this.target;
                Pair[] pairs = new Pair[1];
                OptionItem option = (OptionItem) __value;
                option.getClass();
                String optionId = option.id;
                pairs[0] = new Pair("result_option_id", optionId);
                Bundle bundle = CommonHelpers.bundleOf(pairs);
                // The option id goes to the parent fragment manager under
                // "options_bottom_sheet_request". A listener registered there reads it as
                // "result_option_id".
                optionsBottomSheet.getParentFragmentManager().setFragmentResult("options_bottom_sheet_request", bundle);
                optionsBottomSheet.dismiss();
                return Unit.INSTANCE;
            }
            case 19: {
                SliderSync sliderSync = (SliderSync) this.target;
                float floatValue = (Float) __value;
                PagerModel pager = sliderSync.pager;
                // Turns a drag offset into a whole-page step. With pages 400 wide including
                // spacing, an offset of 620 gives 1.55, which rounds to 2. A zero page size yields
                // a step of 0 instead of dividing by zero.
                int delta = MathHelpers.roundToInt(pager.pageSizeWithSpacing() != 0 ? floatValue / pager.pageSizeWithSpacing() : 0.0F);
                // coercePage clamps the target, so from page 3 a step of 2 reaches page 5 only if
                // coercePage allows it.
                int page = pager.coercePage(pager.currentPage() + delta);
                pager.targetPage.setIntValue(page);
                return Unit.INSTANCE;
            }
            case 20: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.target;
                LoadStates loadStates = (LoadStates) __value;
                loadStates.getClass();
                LoadState newState = loadStates.appendState;
                AdapterObservable observable = adapter.observable;
                newState.getClass();
                // Show the footer item only while loading or on error
                if (!Intrinsics.areEqual((LoadState) adapter.loadState, newState)) {
                    LoadState oldState = (LoadState) adapter.loadState;
                    oldState.getClass();
                    int oldShown;
                    if (!(oldState instanceof LoadingState) && !(oldState instanceof ErrorState)) {
                        oldShown = 0;
                    } else {
                        oldShown = 1;
                    }
                    int newShown;
                    if (!(newState instanceof LoadingState) && !(newState instanceof ErrorState)) {
                        newShown = 0;
                    } else {
                        newShown = 1;
                    }
                    if (oldShown != 0 && newShown == 0) {
                        observable.notifyItemsRemoved(0, 1);
                    } else if (newShown != 0 && oldShown == 0) {
                        observable.notifyItemsInserted(0, 1);
                    } else if (oldShown != 0 && newShown != 0) {
                        adapter.notifyItemChanged(0);
                    }
                    // Stored last, so the next call compares against this state.
                    adapter.loadState = newState;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                Tab tab = (Tab) __value;
                MutableUiState uiState = paymentFragment.getViewModel().uiState;
                Object expected;
                PaymentUiState updated;
                // Compare-and-set loop. If another writer changes uiState between the read and the
                // write, the copy is rebuilt from the newer value, so that change is not lost.
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    // The selected tab is the only argument taken from the event; the rest is
                    // copied from the current value.
                    updated = PaymentUiState.copy((PaymentUiState) value, false, false, false, null, tab, null, 47);
                } while (!uiState.compareAndSet(expected, updated));
                return Unit.INSTANCE;
            }
            case 22: {
                ElementDescriptor descriptor = (ElementDescriptor) this.target;
                int intValue = (Integer) __value;
                // For element 1 named "b" whose descriptor has serial name "X", this returns "b:
                // X".
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            }
            case 23:
                ((ResultConsumer) this.target).accept(__value);
                return Unit.INSTANCE;
            case 24: {
                RecomposeScheduler scheduler = (RecomposeScheduler) this.target;
                Throwable th = (Throwable) __value;
                // The completion cause th becomes the cancellation's cause, so it stays visible to
                // whoever observes the cancellation.
                CancellationException cause = new CancellationException("Recomposer effect job completed");
                cause.initCause(th);
                // All phase and job changes happen under stateLock, so they are never seen
                // half-applied.
                synchronized (scheduler.stateLock) {
                    WorkJob runnerJob = scheduler.runnerJob;
                    // With a running job, the recomposer moves to ShuttingDown, cancels the job
                    // and finishes from the completion handler once the job ends. Without a job,
                    // it records the cause and moves straight to ShutDown.
                    if (runnerJob != null) {
                        MutableUiState mutableUiState = scheduler.state;
                        mutableUiState.getClass();
                        mutableUiState.updateState(null, RecomposerPhase.ShuttingDown);
                        runnerJob.cancel(cause);
                        scheduler.workContinuation = null;
                        runnerJob.invokeOnCompletion(new CompletionHandler(25, scheduler, th));
                    } else {
                        scheduler.closeCause = cause;
                        MutableUiState mutableUiState2 = scheduler.state;
                        mutableUiState2.getClass();
                        mutableUiState2.updateState(null, RecomposerPhase.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25:
                // Cases 25 to 28 forward to static helpers of the Room classes, passing the target
                // as the first argument.
                return RoomConnectionManager.a((RoomConnectionManager) this.target, (Continuation2) __value);
            case 26:
                return RoomDatabase.c((RoomDatabase) this.target, (DatabaseConfiguration) __value);
            case 27:
                return RoomDatabase.a((Function0) this.target, (SqliteConnection) __value);
            case 28:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) this.target, (SqliteStatement) __value);
            default: {
                // Same rule as case 8, but the filter is read from the owner at call time, so a
                // replaced filter takes effect immediately.
                ItemFilter filter = ((FilterOwner) this.target).filter;
                return filter != null ? filter.test(__value) : defaultResult;
            }
        }
    }

    /**
     * General constructor. The caller must pair each kind with the target type its branch casts
     * to.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
