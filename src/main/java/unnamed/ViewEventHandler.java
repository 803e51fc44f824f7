/*
 * Function object that dispatches on an integer kind, casts target and the argument to the types
 * that kind uses, and performs one UI or state action. The kinds cover navigation to listing and
 * overview screens, selection callbacks in pickers and dialogs, copying values into a TemporaryAd,
 * scroll delegation, text-field layer updates, and recording reads for snapshot observers. Most
 * kinds return VoidResult.INSTANCE; kinds 1, 6 and 7 return a computed value. Calling getClass on
 * an argument acts as a null check before the argument is used.
 */
package unnamed;

import android.os.Bundle;

import ir.fentatra.cartech.data.local.models.BuildYear;
import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewListItem;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment;
import ir.fentatra.cartech.presentation.ui.profile.fragments.SavedAdsFragment;
import ir.fentatra.cartech.presentation.ui.profile.fragments.SellerProfileFragment;
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment;

import java.util.List;

public final class ViewEventHandler implements OneArgFunction {
    public final int kind;
    public final Object target;

    public ViewEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                SavedAdsFragment fragment = (SavedAdsFragment) target;
                ListingDetails it = (ListingDetails) obj;
                it.getClass();

                EventArgs currentDest = CoroutineLauncher.findNavigator(fragment).backStack.current();
                // The action id depends on which destination is on top of the back stack.
                // 2131362737 selects 2131361893; anything else, including an empty back stack,
                // selects 2131361899.
                int actionId = (currentDest != null && currentDest.destination.id == 2131362737)
                        ? 2131361893
                        : 2131361899;

                String adId = it.listingId;
                // The listing id is passed to the next screen under the key ad_id, the same key
                // kind 4 uses.
                Bundle bundle = BundleBuilder.toBundle(new ArgPair[]{new ArgPair("ad_id", adId)});
                EventSource navigator = CoroutineLauncher.findNavigator(fragment);
                navigator.navigate(actionId, bundle, null);
                return VoidResult.INSTANCE;
            }
            case 1: {
                DraggableScrollController controller = (DraggableScrollController) target;
                LongResult distance = (LongResult) obj;

                // The distance is passed along with the controller's own delta callback and phase.
                // Whatever the controller returns is wrapped as the result.
                long remainder = controller.dispatchScroll(controller.onDelta, distance.value, controller.phase);
                return new LongResult(remainder);
            }
            case 2: {
                SelectTrimsFragment fragment = (SelectTrimsFragment) target;
                obj.getClass();

                // The select-all marker string launches TrimSelectionUpdater for the fragment's
                // brand and model in the view model's scope. An Integer toggles that single trim,
                // passing false as the last argument. Any other value is ignored.
                if (obj.equals("select_all_trims_id")) {
                    CarFilterViewModel carFilterViewModel = fragment.getViewModel().carFilter;
                    int brandId = fragment.brandId;
                    int modelId = fragment.modelId;
                    carFilterViewModel.getClass();
                    CoroutineLauncher.launch$default(ViewModelScope.of(carFilterViewModel), null, null, new TrimSelectionUpdater(carFilterViewModel,
                            brandId, modelId, null), 3);
                } else if (obj instanceof Integer) {
                    int trimId = (Integer) obj;
                    fragment.getViewModel().carFilter.toggleModelSelection(fragment.brandId, fragment.modelId, trimId, false);
                }
                return VoidResult.INSTANCE;
            }
            case 3: {
                ItemPickerDialog dialog = (ItemPickerDialog) target;
                DisplayableItem item = (DisplayableItem) obj;
                item.getClass();
                // The selection is passed on before the dialog closes, so the callback runs while
                // the dialog is still open.
                dialog.onItemSelected.invoke(item);
                dialog.close();
                return VoidResult.INSTANCE;
            }
            case 4: {
                SellerProfileFragment fragment = (SellerProfileFragment) target;
                SellerListing listing = (SellerListing) obj;
                listing.getClass();

                String adId = listing.id;
                Bundle bundle = BundleBuilder.toBundle(new ArgPair[]{new ArgPair("ad_id", adId)});
                EventSource navigator = CoroutineLauncher.findNavigator(fragment);
                // Unlike kind 0, this action id is fixed, whatever the current destination.
                navigator.navigate(2131362276, bundle, null);
                return VoidResult.INSTANCE;
            }
            case 5: {
                PropertyHolder holder = (PropertyHolder) target;
                PropertyScope scope = (PropertyScope) obj;
                // Copies the holder's value into the scope through PropertySetters.assign.
                PropertySetters.assign(scope, holder.value);
                return VoidResult.INSTANCE;
            }
            case 6: {
                MeasureSupplier supplier = (MeasureSupplier) target;
                List values = (List) obj;
                // Appends one freshly supplied value per call and returns TRUE whatever add
                // reports.
                values.add(supplier.invoke());
                return Boolean.TRUE;
            }
            case 7: {
                NoArgFunction provider = (NoArgFunction) target;
                // The argument is only null-checked. The result is whatever the provider returns,
                // regardless of the argument's value.
                obj.getClass();
                return provider.invoke();
            }
            case 8: {
                City city = (City) target;
                TemporaryAd temporaryAd = (TemporaryAd) obj;
                temporaryAd.getClass();

                // A null city sets the ad's city id to null rather than failing.
                Integer cityId = (city != null) ? Integer.valueOf(city.getId()) : null;
                temporaryAd.cityId = cityId;
                return VoidResult.INSTANCE;
            }
            case 9: {
                DisplayableItem item = (DisplayableItem) target;

                Integer id = item.id;
                String text = item.text;
                TemporaryAd temporaryAd = (TemporaryAd) obj;
                temporaryAd.getClass();

                // Id and text are copied together, so the stored year id and its label stay in
                // step.
                temporaryAd.yearId = id;
                temporaryAd.yearText = text;
                return VoidResult.INSTANCE;
            }
            case 10: {
                // Copies each property and marks the changed ones in the flags.
                TextFieldLayer textFieldState = (TextFieldLayer) target;
                TextFieldLayerBuilder builder = (TextFieldLayerBuilder) obj;

                // Layout direction, density and offsets go through the builder's setters. Each
                // remaining property is compared here and sets its flag bit only when it differs,
                // so a second call with the same state adds no bits from these checks.
                builder.setLayoutDirection(textFieldState.layoutDirection);
                builder.setDensity(textFieldState.density);
                float innerTextFieldFontScale = textFieldState.fontScale;
                if (builder.fontScale != innerTextFieldFontScale) {
                    builder.changedFlags |= 4;
                    builder.fontScale = innerTextFieldFontScale;
                }
                // Offsets are reset to zero on every call, whatever the state holds.
                builder.setOffsetX(0.0f);
                builder.setOffsetY(0.0f);

                float innerTextFieldAlpha = textFieldState.alpha;
                if (builder.alpha != innerTextFieldAlpha) {
                    builder.changedFlags |= 2048;
                    builder.alpha = innerTextFieldAlpha;
                }

                long textSelectionColors = textFieldState.selectionColor;
                long current = builder.selectionColor;
                int defaultOrigin = LayerOrigin.DEFAULT;
                if (current != textSelectionColors) {
                    builder.changedFlags |= 4096;
                    builder.selectionColor = textSelectionColors;
                }

                FieldTextStyle contentTextStyle = textFieldState.textStyle;
                if (!Equality.areEqual(builder.textStyle, contentTextStyle)) {
                    builder.changedFlags |= 8192;
                    builder.textStyle = contentTextStyle;
                }

                boolean showClearButton = textFieldState.showClearButton;
                if (builder.showClearButton != showClearButton) {
                    builder.changedFlags |= 16384;
                    builder.showClearButton = showClearButton;
                }

                long iconColor = textFieldState.iconColor;
                if (!ColorValues.same(builder.iconColor, iconColor)) {
                    builder.changedFlags |= 64;
                    builder.iconColor = iconColor;
                }

                long clearIconColor = textFieldState.clearIconColor;
                if (!ColorValues.same(builder.clearIconColor, clearIconColor)) {
                    builder.changedFlags |= 128;
                    builder.clearIconColor = clearIconColor;
                }

                int imeAction = textFieldState.imeAction;
                if (builder.imeAction != imeAction) {
                    builder.changedFlags |= 524288;
                    builder.imeAction = imeAction;
                }

                KeyboardOption keyboardType = textFieldState.keyboardType;
                if (!Equality.areEqual(builder.keyboardType, keyboardType)) {
                    builder.changedFlags |= 1048576;
                    builder.keyboardType = keyboardType;
                }
                return VoidResult.INSTANCE;
            }
            case 11: {
                SnapshotWatcher snapshotFlowManager = (SnapshotWatcher) target;
                SnapshotSubscription subscription = snapshotFlowManager.subscription;
                subscription.getClass();

                if (!Equality.areEqual(snapshotFlowManager.subscription, subscription)) {
                    ErrorReporter.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                WatchSet set = snapshotFlowManager.workingWatchSet;
                Object sole = snapshotFlowManager.workingSoleWatchedObject;
                // The first watched object is kept alone in workingSoleWatchedObject. A second one
                // moves both into a new WatchSet and clears the single slot, and from then on each
                // object is added to the set. Only one of the two fields should be non-null at a
                // time; the else branch reports through ErrorReporter when both are.
                if (set == null) {
                    if (sole == null) {
                        snapshotFlowManager.workingSoleWatchedObject = obj;
                    } else {
                        WatchSet newSet = WatchSets.EMPTY;
                        WatchSet created = new WatchSet();
                        created.add(sole);
                        created.add(obj);

                        snapshotFlowManager.workingWatchSet = created;
                        snapshotFlowManager.workingSoleWatchedObject = null;
                    }
                } else {
                    if (sole != null) {
                        ErrorReporter.report("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    set.add(obj);
                }
                return VoidResult.INSTANCE;
            }
            case 12: {
                StateObserverRegistry stateQueueManager = (StateObserverRegistry) target;

                // Everything runs under the registry's lock, so the current record, key and value
                // counts are read and updated together.
                synchronized (stateQueueManager.lock) {
                    ScopeRecord record = stateQueueManager.currentRecord;
                    record.getClass();

                    Object key = record.currentKey;
                    key.getClass();

                    int index = record.currentToken;
                    ValueCounts watchSet = record.currentValues;
                    // The ValueCounts for the current key is created on the first read, made
                    // current and registered in valuesByKey, so later reads under the same key
                    // reuse it.
                    if (watchSet == null) {
                        ValueCounts created = new ValueCounts();
                        record.currentValues = created;
                        record.valuesByKey.put(key, created);
                        watchSet = created;
                    }

                    record.recordRead(obj, index, key, watchSet);
                }
                return VoidResult.INSTANCE;
            }
            case 13: {
                TwoArgFunction block = (TwoArgFunction) target;
                ExtrasView extrasView = BundleBuilder.extras;
                StateChange changes = (StateChange) obj;

                Object currentArgs = changes.state.getValue();

                // The block receives the state's current value first and, second, the payload
                // passed through the extras transform.
                block.invoke(currentArgs, ((OneArgFunction) extrasView.transform).invoke(changes.payload));
                return VoidResult.INSTANCE;
            }
            case 14: {
                VehicleOverviewsFragment fragment = (VehicleOverviewsFragment) target;
                VehicleOverviewListItem overview = (VehicleOverviewListItem) obj;
                overview.getClass();

                int overviewId = overview.getId();
                // pendingReload is set before navigating, so while it stays true, further taps do
                // nothing. Navigation also needs the current destination id to be 2131363279;
                // otherwise the tap is ignored and the flag is not set.
                if (!fragment.pendingReload) {
                    EventSource navigator = CoroutineLauncher.findNavigator(fragment);
                    EventArgs currentListDest = navigator.backStack.current();

                    if (currentListDest != null && currentListDest.destination.id == 2131363279) {
                        fragment.pendingReload = true;

                        ArgPair[] args = new ArgPair[1];
                        args[0] = new ArgPair("overviewId", overviewId);
                        Bundle bundle = BundleBuilder.toBundle(args);

                        // The builder gets one animation pair for enter and pop-enter and another
                        // for exit and pop-exit. It also takes the spec's default single-top,
                        // restore-state and pop-up-to values.
                        NavigationOptionsSpec options = new NavigationOptionsSpec();
                        NavigationOptionsBuilder builder = options.builder;

                        builder.enterAnim = 2130771998;
                        builder.exitAnim = 2130771999;
                        builder.popEnterAnim = 2130771998;
                        builder.popExitAnim = 2130771999;
                        builder.singleTop = options.singleTop;
                        builder.restoreState = options.restoreState;
                        int popUpTo = options.popUpToId;
                        boolean inclusive = options.inclusive;
                        builder.popUpToId = popUpTo;
                        builder.popUpToInclusive = inclusive;

                        navigator.navigate(2131361913, bundle, builder.build());
                    }
                }
                return VoidResult.INSTANCE;
            }
            default: {
                YearPickerDialog picker = (YearPickerDialog) target;
                BuildYear buildYear = (BuildYear) obj;
                buildYear.getClass();

                // The selection callback is optional, but the picker closes whether or not one is
                // set.
                OneArgFunction onSelected = picker.onSelected;
                if (onSelected != null) {
                    onSelected.invoke(buildYear);
                }
                picker.close();
                return VoidResult.INSTANCE;
            }
        }
    }
}
