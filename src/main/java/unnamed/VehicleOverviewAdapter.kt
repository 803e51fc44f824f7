/*
 * Fills the cards of the paged overview grid. PagingDataAdapter receives the pages and uses Diff
 * to work out which cards change. Each new card gets a Holder that finds its three views once.
 * onBindViewHolder fills them from the item at that position and sets the tap.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewListItem

/**
 * vehicle overviews area: the overview list's paged grid (VehicleOverviewsFragment.getAdapter): one card per overview
 * (image, title, power and fuel); a tap hands the item to [onItemClick].
 */
class VehicleOverviewAdapter(private val onItemClick: (VehicleOverviewListItem) -> Unit) :
    PagingDataAdapter<VehicleOverviewListItem, VehicleOverviewAdapter.Holder>(Diff) {

    /**
     * The !! checks make a layout that lacks any of these ids fail when the card is created rather
     * than at bind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.imgOverview)!!
        val title: TextView = view.findViewById<TextView>(R.id.tvOverviewTitle)!!
        val subtitle: TextView = view.findViewById<TextView>(R.id.tvOverviewSubtitle)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_vehicle_overview, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item is a placeholder not yet loaded; the card is left as it was.
        val item = getItem(position) ?: return
        holder.title.text = item.title
        // Blank parts are dropped before joining, so no lone separator shows: power "150 hp" with
        // blank fuel gives "150 hp".
        holder.subtitle.text = listOf(item.power, item.fuel).filter { it.isNotBlank() }.joinToString(" • ")
        // Cleared first so a recycled card never keeps the previous item's image, even when this
        // item has no URL.
        AvatarImageLoader.clear(holder.image)
        if (!item.imageUrl.isNullOrBlank()) AvatarImageLoader.load(holder.image, item.imageUrl)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<VehicleOverviewListItem>() {
        /**
         * The same id means the same card; contents are compared with equals, so any changed field
         * rebinds it.
         */
        override fun areItemsTheSame(a: VehicleOverviewListItem, b: VehicleOverviewListItem) = a.id == b.id
        override fun areContentsTheSame(a: VehicleOverviewListItem, b: VehicleOverviewListItem) = a == b
    }
}
