package shared

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.City

/** location area: rows of names (item_location_row); a tap hands the row's item to onItemClick. */
open class NameRowAdapter<T>(private val name: (T) -> String?, private val onItemClick: (T) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<T> = emptyList()

    fun submitList(list: List<T>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_location_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = name(item)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}

/** The cities of the ad wizard's city picker; a tap picks one (onItemClick). */
class CityAdapter(onItemClick: (City) -> Unit) : NameRowAdapter<City>({ it.name }, onItemClick)
