/*
 * Handles one callback of the province-selection screen for the fragment it holds, and the kind
 * given at construction picks the branch. invoke casts its argument to the type that kind expects
 * and returns Unit; a chip whose id is neither key type returns null instead. A new search cancels
 * the running search job. A known location with pending cities starts a coroutine. A province pick
 * in multi-selection mode navigates to the city list. City picks and single-selection province
 * picks throw.
 */
package unnamed;

import android.location.Location;
import android.widget.Toast;

import ir.fentatra.cartech.data.local.models.City;
import ir.fentatra.cartech.data.local.models.Province;
import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.core.os.BundleKt;
import ir.fentatra.cartech.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Callbacks of the province picker by kind: 0 search query, 1 settings result,
// 2 current location, 3 province picked, 4 city picked, otherwise a list event.
public final class ProvinceSelectionCallback implements Function1 {
    public final int kind;
    public final SelectProvinceFragment fragment;

    public ProvinceSelectionCallback(SelectProvinceFragment f, int i) {
        this.kind = i;
        this.fragment = f;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.kind;
        // This null is returned only for a chip id that is neither a ProvinceKey nor a CityKey.
        Unit unitResult = null;
        SelectProvinceFragment fragment = this.fragment;
        Unit unitResult2 = Unit.INSTANCE;
        switch (i) {
            case 0: {
                String query = (String) obj;
                query.getClass();
                // Cancelling the previous job means only the latest query's search keeps running,
                // and the new job is stored for the next call.
                Job job = fragment.searchJob;
                if (job != null) {
                    job.cancel(null);
                }
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // Because the search runs in the view lifecycle scope, it is cancelled when the
                // view is destroyed.
                fragment.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> { SelectProvinceFragment.search(fragment, query); return Unit.INSTANCE; });
                return unitResult2;
            }
            case 1: {
                // The argument is ignored here; this kind only re-runs the location settings
                // check.
                fragment.checkLocationSettings();
                return unitResult2;
            }
            case 2: {
                Location location = (Location) obj;
                if (location != null) {
                    List list = (List) fragment.getViewModel().cityFilter.pendingCitiesState.getValue();
                    // With no pending cities, the location is not used.
                    if (!list.isEmpty()) {
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        viewLifecycleOwner.getClass();
                        // This job is not stored, so a later search does not cancel it.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(fragment, list, location, null, 7));
                    }
                } else {
                    // Shown with duration 1, Toast.LENGTH_LONG, when the location is null.
                    Toast.makeText(fragment.requireContext(), "\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f. \u0644\u0637\u0641\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.", 1).show();
                }
                return unitResult2;
            }
            case 3: {
                Province province = (Province) obj;
                province.getClass();
                // Single selection always throws for a province pick.
                if (fragment.singleSelection) {
                    // The ad wizard's view model (AdCreationViewModel) is not built yet.
                    throw new IllegalStateException("single selection belongs to the ad wizard, not built yet");
                } else {
                    androidx.navigation.NavController navigator = FragmentKt.findNavController(fragment);
                    // The id and name travel to the city list destination under these two keys.
                    Pair[] pairs = new Pair[]{new Pair("province_id", province.getId()), new Pair("province_name", province.getName())};
                    // Passing null NavOptions keeps the action's own options.
                    navigator.navigate(R.id.action_onboardingLocationFragment_to_cityListFragment, BundleKt.bundleOf(pairs), null);
                }
                return unitResult2;
            }
            case 4: {
                // A city pick throws whatever the selection mode.
                City city = (City) obj;
                city.getClass();
                // The ad wizard's view model (AdCreationViewModel) is not built yet.
                throw new IllegalStateException("single selection belongs to the ad wizard, not built yet");
            }
            default: {
                // A closed chip of the chosen places (FeatureAdapter, view type 1).
                ChipItem2 event = (ChipItem2) obj;
                event.getClass();
                // In single selection, closed chips are ignored but still return Unit.
                if (fragment.singleSelection) {
                    return unitResult2;
                }
                if (event.id instanceof ProvinceKey) {
                    // Closing a province chip toggles that whole province.
                    fragment.getViewModel().cityFilter.toggleProvince(((ProvinceKey) event.id).getProvinceId());
                } else if (event.id instanceof CityKey) {
                    CityFilterViewModel holder = fragment.getViewModel().cityFilter;
                    CityKey changeEvent = (CityKey) event.id;
                    // Closing a city chip sets only that city in its province to unchecked
                    // (false).
                    holder.setCityChecked(changeEvent.getProvinceId(), false, changeEvent.getCityId());
                } else {
                    return unitResult;
                }
                return unitResult2;
            }
        }
    }
}
