package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ir.fentatra.cartech.presentation.ui.MainActivity

/** Kind 2: the bottom navigation shows on the tab screens only. */
class DestinationListener(private val kind: Int, private val activity: MainActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (kind != 2) return
        activity.binding.child.visibility = if (destination.id in activity.tabIds) View.VISIBLE else View.GONE
    }
}
