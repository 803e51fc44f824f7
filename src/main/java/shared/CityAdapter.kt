package shared

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.City

/** location area: the cities of the ad wizard's city picker; a tap picks one (onItemClick). */
class CityAdapter(private val onItemClick: (City) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<City> = emptyList()

    fun submitList(list: List<City>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_location_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val city = items[position]
        (holder.itemView as TextView).text = city.name
        holder.itemView.setOnClickListener { onItemClick(city) }
    }
}
