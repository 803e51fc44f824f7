package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import ir.fentatra.cartech.presentation.ui.MainActivity
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity

/**
 * Kind 2: the bottom navigation shows on the tab screens only. Kind 0 (the ad wizard): the bottom
 * bar shows on the steps only (not on the status and payment screens) and follows the new step.
 */
class DestinationListener(private val kind: Int, private val target: Any) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (kind == 0) {
            val wizard = target as AdCreationActivity
            val step = destination.id != ir.fentatra.cartech.R.id.needToPaymentStatusFragment &&
                destination.id != ir.fentatra.cartech.R.id.paymentFragment
            wizard.binding.bottomBar.visibility = if (step) View.VISIBLE else View.GONE
            wizard.updateButtons()
            return
        }
        if (kind != 2) return
        val activity = target as MainActivity
        activity.binding.child.visibility = if (destination.id in activity.tabIds) View.VISIBLE else View.GONE
    }
}
