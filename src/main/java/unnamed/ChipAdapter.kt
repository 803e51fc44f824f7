package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import ir.fentatra.cartech.R

/**
 * The chips of chosen items (the trim picker's chosen trims): a chip's close icon hands its id to
 * [onClose]; [submitItems] runs its task once the new chips are in.
 */
class ChipAdapter(private val onClose: (Any) -> Any?) : ListAdapter<ChipItem, ChipAdapter.Holder>(Diff) {
    class Holder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    private object Diff : DiffUtil.ItemCallback<ChipItem>() {
        override fun areItemsTheSame(oldItem: ChipItem, newItem: ChipItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChipItem, newItem: ChipItem) = oldItem == newItem
    }

    fun submitItems(items: List<ChipItem>, done: Runnable) = submitList(items, done)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_trim_chip, parent, false) as Chip)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.chip.text = item.label
        holder.chip.setOnCloseIconClickListener { onClose(item.id) }
    }
}
