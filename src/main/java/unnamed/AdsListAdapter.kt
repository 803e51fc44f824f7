/*
 * Binds paged ads to the item_ad card. onBindViewHolder fills each card from its ListingNode, with
 * priceText and timeAgo turning the raw price and publish date into display text. The caller fills
 * viewedIds; a rebind with the "viewed" payload then changes only the card's alpha, without
 * reloading the thumbnail. Taps go to itemClick, and long presses go to optionsClick when one is
 * given.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import java.text.NumberFormat
import java.time.Duration
import java.time.Instant
import java.util.Locale

/**
 * The ads list's cards: thumbnail, title, price (or negotiable / installments), place and time,
 * km, year, photo count, the urgent and featured badges. Ads opened before are dimmed.
 */
class AdsListAdapter(
    private val itemClick: (ListingNode) -> Unit,
    private val optionsClick: ((ListingNode) -> Unit)? = null,
) : PagingDataAdapter<ListingNode, AdsListAdapter.Holder>(ItemComparator(3) as DiffUtil.ItemCallback<ListingNode>) {
    /** Ids of the ads opened from this list. */
    @JvmField val viewedIds: MutableSet<String> = LinkedHashSet()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById<ImageView>(R.id.ad_thumbnail)!!
        val title: TextView = view.findViewById<TextView>(R.id.ad_title)!!
        val price: TextView = view.findViewById<TextView>(R.id.ad_price)!!
        val place: TextView = view.findViewById<TextView>(R.id.ad_place_time)!!
        val km: TextView = view.findViewById<TextView>(R.id.ad_km)!!
        val year: TextView = view.findViewById<TextView>(R.id.ad_year)!!
        val photos: TextView = view.findViewById<TextView>(R.id.ad_photo_count)!!
        val urgent: TextView = view.findViewById<TextView>(R.id.ad_badge_urgent)!!
        val featured: TextView = view.findViewById<TextView>(R.id.ad_badge_featured)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_ad, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item, such as a paging placeholder that has not loaded yet, returns without
        // binding anything.
        val ad = getItem(position) ?: return
        // The thumbnail from the server; a plain placeholder until it loads or when the ad has none.
        Glide.with(holder.thumbnail).load(ad.thumbnailImageUrl).placeholder(R.drawable.ic_photo).error(R.drawable.ic_photo).centerCrop().into(holder.thumbnail)
        holder.title.text = ad.title
        holder.price.text = priceText(ad)
        // Empty parts are dropped before joining: an unreadable or empty publish date gives a null
        // time, and a blank city or a null neighborhood is left out, so a time and a city give
        // "time | city".
        holder.place.text = listOfNotNull(timeAgo(ad.publishDate?.toString()), ad.cityName.takeIf { it.isNotBlank() }, ad.neighborhood)
            .joinToString(" | ")
        // Any mileage status other than ZERO_KM shows the km with US-style grouping, so 12500
        // becomes 12,500.
        holder.km.text = if (ad.mileageStatus == LocationInfo.ZERO_KM) "صفر کیلومتر" else "${number(ad.mileageKm.toDouble())} کیلومتر"
        holder.year.text = ad.buildYear.orEmpty()
        holder.year.visibility = if (ad.buildYear.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.photos.text = ad.imageCount.toString()
        holder.photos.visibility = if (ad.imageCount > 0) View.VISIBLE else View.GONE
        holder.urgent.visibility = if (ad.isUrgent) View.VISIBLE else View.GONE
        holder.featured.visibility = if (ad.isFeatured) View.VISIBLE else View.GONE
        // The alpha is set in both directions because holders are recycled and may still carry a
        // previous ad's dimming.
        holder.itemView.alpha = if (ad.id in viewedIds) 0.5f else 1f
        holder.itemView.setOnClickListener { itemClick(ad) }
        // The long press is consumed only when optionsClick exists; otherwise the false result
        // lets it pass on.
        holder.itemView.setOnLongClickListener { optionsClick?.invoke(ad); optionsClick != null }
    }

    /**
     * When every payload is "viewed", only alpha is recomputed; any other payload, or none, goes
     * to the super call, which leads to the full bind above.
     */
    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        // A "viewed" payload only dims the card.
        if (payloads.isNotEmpty() && payloads.all { it == "viewed" }) {
            val ad = getItem(position) ?: return
            holder.itemView.alpha = if (ad.id in viewedIds) 0.5f else 1f
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        /**
         * Formats the value as an integer with comma grouping; the Double is rounded, so 1500000.0
         * gives 1,500,000.
         */
        private fun number(value: Double): String = NumberFormat.getIntegerInstance(Locale.US).format(value)

        /** The price in toman, or the sale terms when the ad has no price. */
        @JvmStatic
        fun priceText(ad: ListingNode): String = when {
            // Only a positive price is shown; zero, which the query's parser also uses for a
            // missing price, falls through to the sale type.
            ad.price > 0 -> "${number(ad.price)} تومان"
            ad.saleType == SaleType.INSTALLMENT -> "اقساطی"
            else -> "توافقی"
        }

        /** "n minutes/hours/days ago" for an ISO instant; null when it can't be read. */
        @JvmStatic
        fun timeAgo(iso: String?): String? {
            // Null input, or a string Instant.parse rejects, returns null, so the empty default
            // publish date yields no time part.
            val time = iso?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return null
            // Negative spans, from a date in the future, are clamped to 0 and show the just-now
            // text.
            val minutes = Duration.between(time, Instant.now()).toMinutes().coerceAtLeast(0)
            return when {
                minutes < 1 -> "لحظاتی پیش"
                minutes < 60 -> "$minutes دقیقه پیش"
                // Integer division floors, so 150 minutes shows 2 hours and 3000 minutes shows 2
                // days (3000 / 1440).
                minutes < 24 * 60 -> "${minutes / 60} ساعت پیش"
                else -> "${minutes / (24 * 60)} روز پیش"
            }
        }
    }
}
