package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationBodyFragment

/**
 * The body step's views (layout 0x7f0d0062): the body colour card (card2), the body status card
 * (card1) and the interior colour card (card3), each with the text of its pick.
 */
class ProfileBinding(
    @JvmField val root: View,
    @JvmField val card2: View,
    @JvmField val card2Text: View,
    @JvmField val card1: View,
    @JvmField val card1Text: View,
    @JvmField val card3: View,
    @JvmField val card3Text: View,
    @Suppress("unused") @JvmField val kind: Int,
)

/** A list of lookup rows offered in a dialog; the picked row goes to [onPick]. */
internal fun showOptionPicker(view: View, title: Int, options: List<DisplayableItem>?, onPick: (DisplayableItem) -> Unit) {
    val rows = options ?: return
    MaterialAlertDialogBuilder(view.context)
        .setTitle(title)
        .setItems(rows.map { it.text }.toTypedArray()) { dialog, which -> onPick(rows[which]); dialog.dismiss() }
        .show()
}

/** The body step's cards: 0 body status, 1 body colour, 2 interior colour (each picked from a list). */
class CardClickListener(private val fragment: AdCreationBodyFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val vm = fragment.getViewModel()
        val form = vm.formStateLive.value as TemporaryAd?
        @Suppress("UNCHECKED_CAST")
        when (index) {
            0 -> showOptionPicker(v, ir.fentatra.cartech.R.string.ad_creation_body_status, vm.photoLive.value as List<DisplayableItem>?) {
                vm.setBodyCondition(it.id, form?.bodyColorId, form?.interiorColorId)
            }
            1 -> showOptionPicker(v, ir.fentatra.cartech.R.string.ad_creation_body_color, vm.tipLive.value as List<DisplayableItem>?) {
                vm.setBodyCondition(form?.bodyStatusId, it.id, form?.interiorColorId)
            }
            else -> showOptionPicker(v, ir.fentatra.cartech.R.string.ad_creation_interior_color, vm.tipLive.value as List<DisplayableItem>?) {
                vm.setBodyCondition(form?.bodyStatusId, form?.bodyColorId, it.id)
            }
        }
    }
}

/**
 * The body step's observers: 0 the body statuses, 1 the form, 2 the colours. Each redraws the three
 * cards (the picked names, a marked stroke when picked); Next opens when all three are picked.
 */
class BodyObserver(private val fragment: AdCreationBodyFragment, @Suppress("unused") private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding ?: return
        val vm = fragment.getViewModel()
        val form = vm.formStateLive.value as TemporaryAd? ?: return
        @Suppress("UNCHECKED_CAST") val statuses = vm.photoLive.value as List<DisplayableItem>?
        @Suppress("UNCHECKED_CAST") val colors = vm.tipLive.value as List<DisplayableItem>?
        val context = fragment.requireContext()
        val active = context.getColor(2131100736)
        val inactive = context.getColor(2131100724)
        fun show(card: View, text: View, id: String?, rows: List<DisplayableItem>?) {
            (text as TextView).text = rows?.firstOrNull { it.id == id }?.text ?: "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"
            (card as MaterialCardView).strokeColor = if (id.isNullOrBlank()) inactive else active
        }
        show(binding.card1, binding.card1Text, form.bodyStatusId, statuses)
        show(binding.card2, binding.card2Text, form.bodyColorId, colors)
        show(binding.card3, binding.card3Text, form.interiorColorId, colors)
        vm.setNextEnabled(!form.bodyStatusId.isNullOrBlank() && !form.bodyColorId.isNullOrBlank() && !form.interiorColorId.isNullOrBlank())
    }
}
