/*
 * Handles a single-argument UI event chosen by kind and always returns Unit for the kinds it
 * handles, throwing IllegalStateException for any other. Kind 0 takes an AdListRow tapped in
 * SavedAdsFragment and navigates with its id under "ad_id". Kind 2 handles a closed trim chip in
 * SelectTrimsFragment, updating the shared car filter view model.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment;
import ir.fentatra.cartech.presentation.ui.profile.fragments.SavedAdsFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Built copy of the first commit's unnamed/ViewEventHandler.java holding only the kinds whose
 * callers are built: 0, a saved ad's row opens its details; 2, a chip of the trim picker's chosen
 * trims closed.
 */
public final class ViewEventHandler implements Function1 {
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
                AdListRow it = (AdListRow) obj;
                it.getClass();

                NavBackStackEntry currentDest = FragmentKt.findNavController(fragment).getCurrentBackStackEntry();
                // When the current back stack entry's destination has one specific id the first
                // action is used; with no current entry or any other destination, the second.
                int actionId = (currentDest != null && currentDest.getDestination().getId() == 2131362737)
                        ? 2131361893
                        : 2131361899;

                String adId = it.getId();
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("ad_id", adId)});
                NavController navigator = FragmentKt.findNavController(fragment);
                navigator.navigate(actionId, bundle, null);
                return Unit.INSTANCE;
            }
            case 2: {
                SelectTrimsFragment fragment = (SelectTrimsFragment) target;
                // A null argument throws NullPointerException here before any filter change.
                obj.getClass();

                // The select-all marker launches the trim update in the filter view model's scope;
                // an Integer unchecks that trim for the fragment's brand and model; any other
                // value changes nothing.
                if (obj.equals("select_all_trims_id")) {
                    CarFilterViewModel carFilterViewModel = fragment.getViewModel().filters;
                    // Brand and model ids are read before the launch, so the coroutine uses the
                    // values from the moment of the tap.
                    int brandId = fragment.brandId;
                    int modelId = fragment.modelId;
                    carFilterViewModel.getClass();
                    BuildersKt.launch(carFilterViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) ->
                            new TrimSelectionUpdater().updateTrims(carFilterViewModel, brandId, modelId, continuation));
                } else if (obj instanceof Integer) {
                    int trimId = (Integer) obj;
                    fragment.getViewModel().filters.setTrimChecked(fragment.brandId, fragment.modelId, trimId, false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ViewEventHandler kind " + kind + " is not in the build");
        }
    }
}
