/*
 * Runs one of four actions for a SelectProvinceFragment, chosen by selector on each invoke. The
 * actions are: request location permission, reset the city filter and leave the screen, create a
 * PermissionManager, or get a fused location client. The first two return Unit, and the last two
 * return the object they create.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.gms.location.LocationServices;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;

public final class ProvinceFragmentProvider implements Function0 {
    public final SelectProvinceFragment fragment;
    public final int selector;

    public ProvinceFragmentProvider(SelectProvinceFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        SelectProvinceFragment selectProvinceFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                selectProvinceFragment.requestLocationPermission();
                return unit;
            case 1:
                // Both maps are emptied before the reload starts, so until it finishes they hold
                // no old entries.
                CityFilterViewModel cityFilterViewModel = selectProvinceFragment.getViewModel().cityFilter;
                cityFilterViewModel.trimsState.setValue(MapsKt.emptyMap());
                cityFilterViewModel.cityMapState.setValue(MapsKt.emptyMap());
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(cityFilterViewModel);
                // launch returns at once and the job runs on the IO dispatcher in the view model's
                // scope, so popping the back stack next does not wait for the load.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LocationLoadCoroutine(cityFilterViewModel, null, 0));
                FragmentKt.findNavController(selectProvinceFragment).popBackStack();
                return unit;
            case 2:
                FragmentManager childFragmentManager = selectProvinceFragment.getChildFragmentManager();
                return new PermissionManager(childFragmentManager);
            default:
                // requireActivity throws if the fragment is not attached to an activity.
                FragmentActivity requireActivity = selectProvinceFragment.requireActivity();
                return LocationServices.getFusedLocationProviderClient(requireActivity);
        }
    }
}
