/*
 * Toggles one view of the home screen's binding on every navigation change, deciding only by the
 * new destination's id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import ir.fentatra.cartech.presentation.ui.pricesnews.PricesNewsFragment;

/** Shows the home screen's tabs only while the home destination (2131362735) is current. */
public final class NavigationListener implements NavController.OnDestinationChangedListener {
    private final PricesNewsFragment fragment;
    private final NavController navController;

    public NavigationListener(PricesNewsFragment fragment, NavController navController) {
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // The binding is read on each call because it can be null once the fragment's view is
        // gone, and then the change is ignored.
        PricesNewsBinding binding = fragment.binding;
        if (binding != null) {
            // Any other destination hides the view.
            binding.second.setVisibility(destination.getId() == 2131362735 ? View.VISIBLE : View.GONE);
        }
    }
}
