package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment;

/**
 * One lambda class for several fragment callbacks; the selector is fixed at construction and picks
 * the branch invoke runs.
 */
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
            // Both lists are cleared to empty before the reload launches on the IO dispatcher, so
            // they start empty while it runs; the screen is then popped.
            case 1:
                CityFilterViewModel cityFilterViewModel = selectProvinceFragment.getViewModel().cityFilterViewModel;
                cityFilterViewModel.trimsState.update(null, EmptyList.INSTANCE);
                cityFilterViewModel.cityMapState.update(null, EmptyList.INSTANCE);
                LaunchScope scope = ViewModelScopes.scopeOf(cityFilterViewModel);
                DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new LocationLoadCoroutine(cityFilterViewModel, null, 0), 2);
                CoroutineLauncher.navController(selectProvinceFragment).popBackStack();
                return unit;
            case 2:
                // Returns the holder rather than Unit; its view is bound to the fragment's child
                // fragment manager.
                ExtrasHolder extrasHolder = new ExtrasHolder();
                FragmentManager childFragmentManager = selectProvinceFragment.getChildFragmentManager();
                extrasHolder.extrasView = new ExtrasView(extrasHolder, childFragmentManager);
                return extrasHolder;
            // Every selector other than 0 to 2 lands here. requireActivity throws if the fragment
            // is not attached, and the activity is passed twice to the registry.
            default:
                FragmentActivity requireActivity = selectProvinceFragment.requireActivity();
                int level = ConsentConfig.level;
                Object defaultApiObject = UserConsentRegistry.defaultApi;
                ApiOptions options = ApiOptionsDefaults.NONE;
                ApiSettings settings = ApiSettings.DEFAULT_SETTINGS;
                RegistryApi defaultApi = UserConsentRegistry.defaultApi;
                return new UserConsentRegistry(requireActivity, requireActivity, defaultApi, options, settings);
        }
    }
}
