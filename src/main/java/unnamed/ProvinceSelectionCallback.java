package unnamed;

import android.location.Location;
import android.widget.Toast;

import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.local.models.Province;
import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;

import java.util.List;

// Callbacks of the province picker by kind: 0 search query, 1 settings result,
// 2 current location, 3 province picked, 4 city picked, otherwise a list event.
public final class ProvinceSelectionCallback implements Callback {
    public final int kind;
    public final SelectProvinceFragment fragment;

    public ProvinceSelectionCallback(SelectProvinceFragment f, int i) {
        this.kind = i;
        this.fragment = f;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.kind;
        Unit unitResult = null;
        SelectProvinceFragment fragment = this.fragment;
        Unit unitResult2 = Unit.INSTANCE;
        // Each kind casts obj to a different type, so a callback must only receive values of its
        // own kind's type.
        switch (i) {
            case 0: {
                String query = (String) obj;
                query.getClass();
                // Cancel the previous search so that only the latest query's job stays active.
                Job job = fragment.searchJob;
                if (job != null) {
                    job.cancel(null);
                }
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // The new job is kept so the next query can cancel it.
                fragment.searchJob = AudioTables.launch(ApolloExtensionsKt.getLifecycleScope(viewLifecycleOwner), null, null, new SuspendLambdaDispatcher(fragment, query, null, 6), 3);
                return unitResult2;
            }
            case 1: {
                // The result itself is not read; every settings result runs checkLocationSettings
                // again.
                SettingsResult result = (SettingsResult) obj;
                fragment.checkLocationSettings();
                return unitResult2;
            }
            case 2: {
                Location location = (Location) obj;
                if (location != null) {
                    // In single-selection mode the provinces come from the location view model,
                    // otherwise from the category holder.
                    List list = fragment.singleSelection ? (List) fragment.getLocationViewModel().provincesState.flow.getValue() : (List) fragment.getViewModel().categoryHolder.provincesState.flow.getValue();
                    // If no provinces are loaded yet, the location is dropped without any message.
                    if (!list.isEmpty()) {
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        viewLifecycleOwner.getClass();
                        AudioTables.launch(ApolloExtensionsKt.getLifecycleScope(viewLifecycleOwner), null, null, new MultiCaseSuspendLambda(fragment, list, location, null, 7), 3);
                    }
                } else {
                    // A null location only shows a toast; duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(fragment.requireContext(), "\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f. \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.", 1).show();
                }
                return unitResult2;
            }
            case 3: {
                Province province = (Province) obj;
                province.getClass();
                // Single selection opens the ad city list with single_selection_for_ad set to
                // true; otherwise the onboarding city list gets only the id and name.
                if (fragment.singleSelection) {
                    LocationViewModel locationViewModel = fragment.getLocationViewModel();
                    int id = province.getId();
                    AdLocationState value = (AdLocationState) locationViewModel.adLocationState.getValue();
                    // Update the ad state only when the province changes
                    if (value == null || value.provinceId != id) {
                        // The state is left untouched if it already holds this province.
                        locationViewModel.updateState(new StateUpdateLambda(id, 21));
                    }
                    FragmentNavigator navigator = AudioTables.findNavController(fragment);
                    KeyValuePair[] pairs = new KeyValuePair[]{new KeyValuePair("province_id", province.getId()), new KeyValuePair("province_name", province.getName()), new KeyValuePair("single_selection_for_ad", true)};
                    navigator.navigate(R.id.action_provinceList_to_cityList, BundleFactory.bundleOf(pairs), null);
                } else {
                    FragmentNavigator navigator = AudioTables.findNavController(fragment);
                    KeyValuePair[] pairs = new KeyValuePair[]{new KeyValuePair("province_id", province.getId()), new KeyValuePair("province_name", province.getName())};
                    navigator.navigate(R.id.action_onboardingLocationFragment_to_cityListFragment, BundleFactory.bundleOf(pairs), null);
                }
                return unitResult2;
            }
            case 4: {
                City city = (City) obj;
                city.getClass();
                fragment.getLocationViewModel().selectCity(city);
                // With false, adCategoryFragment stays on the stack and becomes the visible
                // destination.
                AudioTables.findNavController(fragment).popBackStack(R.id.adCategoryFragment, false);
                return unitResult2;
            }
            default: {
                ListEvent event = (ListEvent) obj;
                event.getClass();
                // List events are ignored in single-selection mode.
                if (fragment.singleSelection) {
                    return unitResult2;
                }
                if (event instanceof ItemEvent) {
                    fragment.getViewModel().categoryHolder.onItem(((ItemEvent) event).item);
                } else if (event instanceof ItemChangeEvent) {
                    CategoryHolder holder = fragment.getViewModel().categoryHolder;
                    ItemChangeEvent changeEvent = (ItemChangeEvent) event;
                    // Every change event is forwarded with false as the second argument.
                    holder.onItemChange(changeEvent.item, false, changeEvent.payload);
                } else {
                    // Other event types go to throwInvalidKind, and null is returned instead of
                    // Unit if that call returns.
                    ErrorUtils.throwInvalidKind();
                    return unitResult;
                }
                return unitResult2;
            }
        }
    }
}
