package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.Province

/** location area: the provinces of the ad wizard's province picker; a tap picks one (onItemClick). */
class LocationAdapter(
    private val onItemClick: (Province) -> Unit,
    @Suppress("unused") private val onFindByLocation: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Province> = emptyList()

    fun submitList(list: List<Province>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_location_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val province = items[position]
        (holder.itemView as TextView).text = province.name
        holder.itemView.setOnClickListener { onItemClick(province) }
    }
}
