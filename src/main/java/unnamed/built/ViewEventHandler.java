package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import ir.fentatra.cartech.presentation.ui.profile.fragments.SavedAdsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Built copy of the MIXED ViewEventHandler: only the kinds whose callers are built (0, a saved
 * ad's row opens its details).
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
            case 0:
            default: {
                SavedAdsFragment fragment = (SavedAdsFragment) target;
                AdListRow it = (AdListRow) obj;
                // Throws if the clicked item is null.
                it.getClass();

                NavBackStackEntry currentDest = FragmentKt.findNavController(fragment).getCurrentBackStackEntry();
                // Picks one of two navigation actions by the destination on top of the back stack.
                // With an empty back stack the second is used.
                int actionId = (currentDest != null && currentDest.getDestination().getId() == 2131362737)
                        ? 2131361893
                        : 2131361899;

                String adId = it.getId();
                // The listing id travels under the "ad_id" key, the same key kind 4 uses.
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("ad_id", adId)});
                NavController navigator = FragmentKt.findNavController(fragment);
                navigator.navigate(actionId, bundle, null);
                return Unit.INSTANCE;
            }
        }
    }
}
