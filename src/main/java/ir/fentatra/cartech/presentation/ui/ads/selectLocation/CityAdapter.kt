/*
 * Draws SelectCityFragment's location list with item_check_row rows: items mixes
 * ProvinceRowUiModel and CityRowUiModel entries, and submitList replaces them and the
 * whole-province flag together, then rebinds every row. The boxes write straight to the view
 * model's cityFilter: the province row toggles the whole province, and a city row sets that city's
 * checked state.
 */
package ir.fentatra.cartech.presentation.ui.ads.selectLocation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import unnamed.CityRowUiModel
import unnamed.ProvinceRowUiModel

/**
 * location area: the rows of SelectCityFragment, each with a check box: the whole province
 * (toggleProvince), then its cities (setCityChecked).
 */
class CityAdapter(private val fragment: SelectCityFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Any> = emptyList()
    /** The province's row is checked when the whole province is chosen. */
    private var wholeProvince = false

    fun submitList(list: List<Any>, whole: Boolean) {
        items = list
        wholeProvince = whole
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_check_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val label = holder.itemView.findViewById<TextView>(R.id.row_label)!!
        val check = holder.itemView.findViewById<CheckBox>(R.id.row_check)!!
        // The old listener comes off first, or setting a recycled row's box would fire the
        // previous item's listener and change the filter.
        check.setOnCheckedChangeListener(null)
        val places = fragment.getViewModel().cityFilter
        when (val item = items[position]) {
            is ProvinceRowUiModel -> {
                label.text = item.text
                // The province box shows the flag given to submitList, not a value from the item.
                check.isChecked = wholeProvince
                // The new value is ignored: toggleProvince flips the province whatever the box now
                // shows.
                check.setOnCheckedChangeListener { _, _ -> places.toggleProvince(item.id) }
            }
            is CityRowUiModel -> {
                label.text = item.text
                check.isChecked = item.checked
                check.setOnCheckedChangeListener { _, checked -> places.setCityChecked(item.provinceId, checked, item.id) }
            }
        }
        // A tap anywhere on the row toggles the box, which fires the listener set above.
        holder.itemView.setOnClickListener { check.toggle() }
    }
}
