/*
 * Shows the brand, model and search rows as a label with an optional check box. Assigning a new
 * row list redraws every row. Binding detaches the old check listener before setting the check, so
 * a recycled holder never reports the previous row's state.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R

/** A row of the brand, model and search lists: its text, its check (if any) and what a tap does. */
class CheckRow(val key: String, val label: String, val checked: Boolean?, val onCheck: (Boolean) -> Unit, val onOpen: () -> Unit)

class CheckRowAdapter : RecyclerView.Adapter<CheckRowAdapter.Holder>() {
    var rows: List<CheckRow> = emptyList()
        set(value) {
            field = value
            // There is no diffing: every assignment rebinds all visible rows.
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws at holder creation if the layout lacks either id.
         */
        val check: CheckBox = view.findViewById<CheckBox>(R.id.row_check)!!
        val label: TextView = view.findViewById<TextView>(R.id.row_label)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_check_row, parent, false))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.label.text = row.label
        // Without this, setting isChecked below would fire the last bound row's onCheck.
        holder.check.setOnCheckedChangeListener(null)
        // A null check hides the box, but tapping the row still calls onOpen.
        holder.check.visibility = if (row.checked == null) View.GONE else View.VISIBLE
        holder.check.isChecked = row.checked == true
        holder.check.setOnCheckedChangeListener { _, checked -> row.onCheck(checked) }
        holder.itemView.setOnClickListener { row.onOpen() }
    }
}
