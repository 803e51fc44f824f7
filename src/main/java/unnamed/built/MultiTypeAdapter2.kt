package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.chip.Chip
import ir.fentatra.cartech.R

/**
 * Built copy of MultiTypeAdapter2, kind 0 only: the chips of chosen items (the trim picker's chosen
 * trims, [ChipItem]); a chip's close icon hands its id to [onClose].
 */
class MultiTypeAdapter2(private val onClose: (Any) -> Any?, @JvmField val kind: Int) : ChipAdapter(Diff) {
    private object Diff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as ChipItem).id == (newItem as ChipItem).id
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_trim_chip, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position) as ChipItem
        val chip = holder.itemView as Chip
        chip.text = item.label
        chip.setOnCloseIconClickListener { onClose(item.id) }
    }
}
