package unnamed

import android.view.View
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationMilageStatusFragment

/** The mileage step's status buttons: 0 zero km, 1 remittance, 2 used (the km field shows). */
class StatusClickListener(private val fragment: AdCreationMilageStatusFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val status = when (index) { 0 -> "zero_km"; 1 -> "remittance"; else -> "used" }
        fragment.getViewModel().selectStatus(status, null)
    }
}
