/*
 * A one-row RecyclerView adapter that holds a search field and a location button. Each edit of the
 * field stores its text and passes it to onQuery, and a tap on the button calls onGeo. getQuery
 * and getSearchText both return the last text the field reported.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R

/**
 * location area: the province picker's first row: the search field (each change is passed to
 * onQuery) and "use my location" (onGeo).
 */
class HeaderWithGeoAdapter(
    private val onQuery: (String) -> Unit,
    private val onGeo: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The search field, while its row is shown. */
    @JvmField var searchInput: EditText? = null
    /**
     * Empty until the user types, and not reset when a new row is created.
     */
    private var text: String = ""

    fun getQuery(): String = text
    fun getSearchText(): String = text

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_location_header, parent, false)
        // The listeners are attached here rather than in onBindViewHolder, so each created row
        // gets one watcher; searchInput then points at the newest row's field.
        val input = view.findViewById<EditText>(R.id.location_search)!!
        searchInput = input
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                text = s?.toString() ?: ""
                onQuery(text)
            }
        })
        view.findViewById<View>(R.id.location_geo)!!.setOnClickListener { onGeo() }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Nothing to bind: the row's state lives in its views and in text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
