package unnamed

import android.view.MenuItem
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import ir.fentatra.cartech.presentation.ui.MainActivity

/** Kind 2: a tapped bottom-navigation tab opens its screen through the navigation graph. */
class PurchaseCallbackHolder(private val kind: Int, private val activity: MainActivity) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        kind == 2 && NavigationUI.onNavDestinationSelected(item, activity.navController)
}
