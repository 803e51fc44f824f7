package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewEquipmentItem
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewSpecRow

// vehicle overviews area: the rows of the overview detail's lists (OverviewAdapter): the flattened spec groups
// (Answer: a group title, then its indexed rows) and equipment groups (Question), their view holders and bindings.

/** The base of OverviewAdapter and MultiTypeAdapter2: a list adapter over its row objects. */
abstract class ChipAdapter(diff: DiffUtil.ItemCallback<Any>) : ListAdapter<Any, BaseViewHolder>(diff) {
    /** Shows [items]; [done] runs once they are in. */
    fun submitItems(items: List<*>, done: Runnable) = submitList(items.filterNotNull(), done)
}

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Key specs (OverviewAdapter's default kind 3) compare by equality. */
class ItemDiffer(@Suppress("UNUSED_PARAMETER") kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

/** An equipment group's entry: its title, or one of its items with its index in the group. */
sealed class Question
data class TextQuestion(@JvmField val id: String, @JvmField val text: String) : Question()
data class LabeledQuestion(@JvmField val text: String, @JvmField val label: Int, @JvmField val item: VehicleOverviewEquipmentItem) : Question()

/** A spec group's entry: its title, or one of its rows with its index in the group. */
sealed class Answer
data class TextAnswer(@JvmField val id: String, @JvmField val text: String) : Answer()
data class LabeledAnswer(@JvmField val text: String, @JvmField val label: Int, @JvmField val item: VehicleOverviewSpecRow) : Answer()

/** The views of one row, in the order the adapter reads them. */
class OverviewRowBinding(
    @JvmField val first: View,
    @JvmField val second: View,
    @JvmField val third: View,
    @JvmField val fourth: View?,
    @JvmField val fifth: View?,
) {
    companion object {
        /** A label/value row (layout 0x7f0d00c2): the root, the label and the value. */
        @JvmStatic
        fun inflateGuidelineItem(inflater: LayoutInflater, parent: ViewGroup): OverviewRowBinding {
            val view = inflater.inflate(2131558594, parent, false)
            ViewBindings.findChildViewById<View>(view, 2131362137) ?: throw missing(view, 2131362137)
            val label = ViewBindings.findChildViewById<TextView>(view, 2131362583) ?: throw missing(view, 2131362583)
            val value = ViewBindings.findChildViewById<TextView>(view, 2131363276) ?: throw missing(view, 2131363276)
            return OverviewRowBinding(view as ConstraintLayout, label, value, null, null)
        }

        private fun missing(view: View, id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}

class EquipmentViewHolder(@JvmField val binding: OverviewRowBinding) : BaseViewHolder(binding.first)
class FaqViewHolder(@JvmField val binding: OverviewRowBinding) : BaseViewHolder(binding.first)
class SpecHeaderViewHolder(@JvmField val textView: TextView) : BaseViewHolder(textView)
class SpecRowViewHolder(@JvmField val binding: OverviewRowBinding) : BaseViewHolder(binding.first)
class KeySpecViewHolder(@JvmField val binding: OverviewRowBinding) : BaseViewHolder(binding.first)

/** Rows alternate their background by their index in the group, so neighbouring rows read apart. */
object RowStyler {
    @JvmStatic
    fun applyPosition(row: View, index: Int) {
        row.setBackgroundColor(if (index % 2 == 0) Color.TRANSPARENT else Color.argb(0x14, 0, 0, 0))
    }
}
