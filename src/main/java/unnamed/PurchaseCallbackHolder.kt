package unnamed

import android.view.MenuItem
import android.view.View
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import ir.fentatra.cartech.presentation.ui.MainActivity
import ir.fentatra.cartech.presentation.ui.vehicleoverview.VehicleOverviewDetailFragment

/**
 * Kind 2: a tapped bottom-navigation tab opens its screen through the navigation graph.
 * Kind 23 (vehicle overviews area): the overview detail's scroll fades its sticky header in.
 */
class PurchaseCallbackHolder(private val kind: Int, private val target: Any) :
    NavigationBarView.OnItemSelectedListener, View.OnScrollChangeListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        kind == 2 && NavigationUI.onNavDestinationSelected(item, (target as MainActivity).navController)

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = target as VehicleOverviewDetailFragment
        if (kind == 23 && fragment.binding != null) fragment.updateHeaderAlpha(scrollY)
    }
}
