package unnamed

import android.os.Bundle
import androidx.navigation.navOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.fentatra.cartech.presentation.ui.MainActivity

/**
 * Switches MainActivity to a tab (kind 4). Without arguments the tab is selected as a tap would;
 * with arguments its screen is opened with them and the tab marked selected.
 */
class DeferredAction(
    private val itemId: Int,
    private val kind: Int,
    private val activity: MainActivity,
    private val args: Bundle?,
) : Runnable {
    override fun run() {
        if (kind != 4) return
        val bottomNav = activity.binding.child as BottomNavigationView
        if (args == null) {
            bottomNav.selectedItemId = itemId
            return
        }
        val navController = activity.navController
        navController.navigate(itemId, args, navOptions {
            popUpTo(navController.graph.startDestinationId) { saveState = false }
            launchSingleTop = true
        })
        bottomNav.menu.findItem(itemId)?.isChecked = true
    }
}
