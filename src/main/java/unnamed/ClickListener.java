/*
 * One click listener class dispatches on kind to nineteen branches (cases 0 through 17 plus a
 * default). Each branch casts the two stored objects to the types it expects. Most branches
 * forward the clicked item to a callback held by an adapter or host. Others write to view models,
 * store a preference, copy text to the clipboard, navigate, or toggle a filter. kind and the
 * argument types must agree at construction, because a mismatch surfaces only as a
 * ClassCastException on click.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.data.local.models.FilterState;
import ir.fentatra.cartech.data.local.models.SearchAdsResultItem;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewCategory;
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewListItem;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment;
import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectCityFragment;
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewsFragment;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ClickListener implements View.OnClickListener {

    // Selects which click handler below this instance runs.
    public final int kind;
    /**
     * Usually the owner of the callback (adapter, fragment, sheet or host). For kind 15 it is the
     * text to copy, and for the default branch it is the view holder.
     */
    public final Object first;
    /**
     * The clicked item, or the collaborator paired with first (the adapter in the default branch,
     * the tracking holder in kind 15).
     */
    public final Object second;

    public ClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        switch (this.kind) {
            // Cases 0, 1, 2, 4, 5, 8 through 13 and 16 only forward the item, or a value read from
            // it, to a callback on the first object, with no null or position checks.
            case 0: {
                RelatedAdsAdapter adapter = (RelatedAdsAdapter) this.first;
                RelatedAdUiModel ad = (RelatedAdUiModel) this.second;
                adapter.clickListener.invoke(ad);
                return;
            }
            case 1: {
                AddAdSelectionAdapter selectionAdapter = (AddAdSelectionAdapter) this.first;
                ListingDetails item = (ListingDetails) this.second;
                ((Function1) selectionAdapter.source).invoke(item);
                return;
            }
            case 2: {
                PremiumAdAdapter adapter = (PremiumAdAdapter) this.first;
                SearchAdsResultItem item = (SearchAdsResultItem) this.second;
                ((AdItemHolder) adapter.clickHandler).invoke(item);
                return;
            }
            case 3: {
                AnimatedListSheetFragment sheet = (AnimatedListSheetFragment) this.first;
                ItemValue item = (ItemValue) this.second;
                SelectionCallback callback = sheet.adapter;
                // The sheet's callback is optional and receives the item's value as a string. The
                // sheet dismisses whether or not a callback is set.
                if (callback != null) {
                    callback.invoke(String.valueOf(item.value));
                }
                sheet.dismiss();
                return;
            }
            case 4: {
                ToggleAdapter toggleAdapter = (ToggleAdapter) this.first;
                HeaderFeedItem item = (HeaderFeedItem) this.second;
                ((ChipHandler) toggleAdapter.callback).invoke(item);
                return;
            }
            case 5: {
                AddAdSelectionAdapter selectionAdapter = (AddAdSelectionAdapter) this.first;
                ChipItem chip = (ChipItem) this.second;
                ((ChipHandler) selectionAdapter.source).invoke(chip.value);
                return;
            }
            case 6: {
                SelectCityFragment fragment = (SelectCityFragment) this.first;
                CityItem item = (CityItem) this.second;
                ((AdCreationViewModel) fragment.sharedViewModel$delegate.getValue()).setSelectedCity(item.name);
                // The city name is stored in the shared view model before navigating, so the media
                // step that follows can read the selection.
                CoroutineLauncher.findNavigator(fragment).navigateTo(R.id.action_selectCityFragment_to_addMediaFragment, false);
                return;
            }
            case 7: {
                SelectFiltersFragment fragment = (SelectFiltersFragment) this.first;
                SaleType option = (SaleType) this.second;
                // Toggles membership of the option in the current filter state. An option already
                // present is passed with false (removed), otherwise with true; for example,
                // clicking a selected sale type deselects it.
                boolean contains = ((FilterState) fragment.getViewModel().filterManager.stateHolder._state.getValue()).getSaleTypes().contains(option);
                fragment.getViewModel().filterManager.toggleSaleType(option, !contains);
                return;
            }
            case 8: {
                TrimAdapterHost host = (TrimAdapterHost) this.first;
                ModelItem item = (ModelItem) this.second;
                host.onTrimClick.invoke(item.value);
                return;
            }
            case 9: {
                AddAdSelectionAdapter selectionAdapter = (AddAdSelectionAdapter) this.first;
                SelectedChip chip = (SelectedChip) this.second;
                ((SelectModelsAction) selectionAdapter.source).invoke(chip.value);
                return;
            }
            case 10: {
                AddAdSelectionAdapter selectionAdapter = (AddAdSelectionAdapter) this.first;
                EquipmentChipItem chip = (EquipmentChipItem) this.second;
                ((Function1) selectionAdapter.source).invoke(chip.value);
                return;
            }
            case 11: {
                RelatedAdsAdapter adapter = (RelatedAdsAdapter) this.first;
                FeatureChipItem chip = (FeatureChipItem) this.second;
                adapter.clickListener.invoke(chip.value);
                return;
            }
            case 12: {
                AddAdSelectionAdapter selectionAdapter = (AddAdSelectionAdapter) this.first;
                ListingPreview listing = (ListingPreview) this.second;
                ((Function1) selectionAdapter.source).invoke(listing);
                return;
            }
            case 13: {
                ItemActionHost itemActionHost = (ItemActionHost) this.first;
                ItemData data = (ItemData) this.second;
                itemActionHost.onAction.invoke(data);
                return;
            }
            case 14: {
                RadioDialogFragment dialog = (RadioDialogFragment) this.first;
                ReEngagementPrefs prefs = (ReEngagementPrefs) this.second;
                CheckBoxBinding checkBoxBinding = dialog.binding;
                // Maps the checked option to a stored number: optionEnable gives 2,
                // optionEnableGmailOnly gives 1, and no selection or any other id gives -1.
                int checkedRadioButtonId = ((RadioGroup) checkBoxBinding.radioGroup).getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.optionEnable) {
                    i = 2;
                } else if (checkedRadioButtonId == R.id.optionEnableGmailOnly) {
                    i = 1;
                } else {
                    i = -1;
                }
                // The same number goes to the preference update and then to tracking, and only
                // afterwards is the dialog dismissed.
                CoroutineLauncher.launchBlocking(new PreferenceUpdate(prefs.dataStore, PreferenceKeys.radioOption, i, null, 1));
                Tracker.track(i);
                dialog.dismiss();
                return;
            }
            case 15: {
                String str = (String) this.first;
                Context context = ((TrackingHolder) this.second).context;
                // Null or blank text does nothing. Otherwise the text goes on the clipboard as
                // plain text under a fixed label, and a short toast (duration 0) confirms it.
                if (str != null && !StringChecks.isBlank(str)) {
                    Object systemService = context.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Transaction Ref ID", str));
                    Toast.makeText(context, "کد پیگیری کپی شد", 0).show();
                    return;
                }
                return;
            }
            case 16: {
                VehicleHost host = (VehicleHost) this.first;
                VehicleOverviewListItem item = (VehicleOverviewListItem) this.second;
                host.onItemClick.invoke(item);
                return;
            }
            case 17: {
                VehicleOverviewsFragment fragment = (VehicleOverviewsFragment) this.first;
                VehicleOverviewCategory category = (VehicleOverviewCategory) this.second;
                StateValue selectedCategory = fragment.getViewModel()._selectedCategory;
                // Compares by reference with the current selection. Only a different category is
                // written back, so a reselect leaves the stored value untouched.
                boolean areEqual = selectedCategory.getValue() == category;
                if (!areEqual) {
                    selectedCategory.setValue(category);
                }
                // Chip styles are refreshed on every click, whether or not the category changed.
                fragment.updateChipStyles();
                // Runs only while the list can still scroll up, meaning it is not at the top.
                // initialized is set before the recycler, app bar and layout manager are called.
                if (((RecyclerView) fragment.binding.recycler).canScrollVertically(-1)) {
                    fragment.initialized = true;
                    ((RecyclerView) fragment.binding.recycler).o0();
                    ((AppBarLayout) fragment.binding.appBar).f(true, true, true);
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) fragment.binding.recycler).getLayoutManager();
                    LinearLayoutManager linearLayoutManager = null;
                    // The layout manager is used only when it is a GridLayoutManager. Any other
                    // type leaves the local null, and the call on it is skipped.
                    if (layoutManager instanceof GridLayoutManager) {
                        linearLayoutManager = (GridLayoutManager) layoutManager;
                    }
                    if (linearLayoutManager != null) {
                        linearLayoutManager.d1(0);
                    }
                }
                // Reselecting the current category forces a reload.
                if (areEqual) {
                    fragment.getAdapter().refresh();
                    return;
                }
                return;
            }
            default: {
                SingleViewHolder holder = (SingleViewHolder) this.first;
                SingleViewAdapter adapter = (SingleViewAdapter) this.second;
                // A position of -1 (no adapter position, such as during removal) is ignored.
                // Otherwise the item at that position in the adapter's list is passed to its
                // action.
                if (holder.getPosition() != -1) {
                    ((Function1) adapter.action).invoke(((List) adapter.items).get(holder.getPosition()));
                    return;
                }
                return;
            }
        }
    }
}
