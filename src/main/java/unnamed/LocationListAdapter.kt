/*
 * Puts an "all of Iran" row first in multi-selection, then the submitted rows, picking view type
 * and layout from each row's class and the selection mode. Position p past that first row reads
 * items[p - allIranRow], and a tap or check change goes to the matching callback with the row's
 * province or city.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.data.local.models.Province

/**
 * location area: the province picker's rows after its header: "all of Iran" (multi-selection
 * only: onAllIran clears the choice), provinces (onProvince opens the province) and, while
 * searching, cities (a check box, onCityChecked; in single selection a tap, onCity).
 */
class LocationListAdapter(
    private val onProvince: (Province) -> Unit,
    private val onCityChecked: (City, Boolean) -> Any?,
    private val onAllIran: () -> Any?,
    private val singleSelection: Boolean,
    private val onCity: ((City) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Any> = emptyList()

    fun submitList(list: List<Any>?) = submitList(list, null)

    /**
     * Replaces the list and redraws every row, then runs commit at once, since nothing is diffed
     * in the background; null counts as an empty list.
     */
    fun submitList(list: List<Any>?, commit: Runnable?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
        commit?.run()
    }

    /**
     * Rows ahead of items: 1 (all of Iran) in multi-selection, else 0. Example: multi-selection
     * with [province, city] has 3 rows, and position 2 reads items[1].
     */
    private val allIranRow = if (singleSelection) 0 else 1

    override fun getItemCount(): Int = items.size + allIranRow

    override fun getItemViewType(position: Int): Int = when {
        position < allIranRow -> 0
        items[position - allIranRow] is ProvinceRowUiModel -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only a city row in multi-selection gets the check-box layout; the all-Iran, province and
        // single-selection city rows share the plain row.
        val layout = if (viewType == 2 && !singleSelection) R.layout.item_check_row else R.layout.item_location_row
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (position < allIranRow) {
            view.findViewById<TextView>(R.id.location_name)!!.setText(R.string.location_all_iran)
            view.setOnClickListener { onAllIran() }
            return
        }
        when (val item = items[position - allIranRow]) {
            is ProvinceRowUiModel -> {
                view.findViewById<TextView>(R.id.location_name)!!.text = item.text
                view.setOnClickListener { onProvince(item.province) }
            }
            is CityRowUiModel -> if (singleSelection) {
                view.findViewById<TextView>(R.id.location_name)!!.text = item.text
                view.setOnClickListener { onCity?.invoke(item.city) }
            } else {
                view.findViewById<TextView>(R.id.row_label)!!.text = item.text
                val check = view.findViewById<CheckBox>(R.id.row_check)!!
                // A recycled box may still carry another city's listener, so it is removed before
                // the state is set; otherwise setting isChecked would report the old city.
                check.setOnCheckedChangeListener(null)
                check.isChecked = item.checked
                check.setOnCheckedChangeListener { _, checked -> onCityChecked(item.city, checked) }
                // A tap anywhere on the row flips the box, which reaches onCityChecked through the
                // listener above.
                view.setOnClickListener { check.toggle() }
            }
        }
    }
}
