/*
 * Fetches one ad with its seller by ad code, shows the seller's ad in a list and opens that ad's
 * details on a tap. SellerProfileLoad runs AdByCodeQuery through the view model's repository
 * inside viewModelScope. It turns the Resource into SellerLoaded or SellerError and writes that
 * into the view model's state. SellerAdsAdapter binds ListingDetails2 rows to item_related_ad
 * views and passes each tapped item to its callback. ItemHandler is one such callback, navigating
 * to adDetailsFragment with the item's id.
 */
package unnamed

// Ad details area: the seller page's (SellerProfileFragment) query, states, binding, adapter and
// click handler, under the names the screen calls them by.

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.Resource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ir.fentatra.cartech.presentation.ui.profile.fragments.SellerProfileFragment

/** Q6: the ad with [adCode] and its seller, read into ListingDetails2. */
class AdByCodeQuery(adCode: String) : SimpleQuery<AdByCodeQuery.Data>(
    "AdByCode",
    "query AdByCode(\$adCode: String!) { adByCode(adCode: \$adCode) { id adCode title status sale_type is_urgent is_featured price " +
        "publish_date mileage_km mileage_status neighborhood city{name} build_year{shamsi_year_title miladi_year_title} build_year_type " +
        "images{id image_url thumbnail_url is_primary} user{id fullName avatarUrl isVerified isNationalIdVerified accountType memberSinceYear} } }",
    mapOf("adCode" to adCode),
) {
    class Data(@JvmField val ad: ListingDetails2) : com.apollographql.apollo.api.Query.Data

    override fun parse(data: Map<String, Any?>): Data {
        // The ad and its user are required: `!!` throws if the server sends null for either, so
        // parsing fails instead of building a partial ListingDetails2.
        val a = data["adByCode"].obj()!!
        val user = a["user"].obj()!!
        // build_year may be absent; a null year object gives a null AdBuildYear further down.
        val year = a["build_year"].obj()
        @Suppress("UNCHECKED_CAST")
        val images = (a["images"] as? List<Map<String, Any?>>).orEmpty().map {
            Badge(it["id"].str() ?: "", it["image_url"].str(), it["thumbnail_url"].str(), it["is_primary"] == true)
        }
        // status is matched against each AdStatus value by equality with the raw JSON value, and
        // no match gives UNKNOWN__. Any Number price becomes a Double and anything else null.
        // mileage_km goes through int(), so 12000 and "12000" both give 12000. Only the city name
        // is read; the city and province ids are left empty.
        return Data(ListingDetails2(
            a["id"].str()!!, a["adCode"].str() ?: "", a["title"].str() ?: "",
            AdStatus.entries.firstOrNull { it.value == a["status"] } ?: AdStatus.UNKNOWN__,
            SaleType.safeValueOf(a["sale_type"].str()), a["is_urgent"] == true, a["is_featured"] == true,
            (a["price"] as? Number)?.toDouble(), a["publish_date"], a["mileage_km"].int(),
            a["mileage_status"]?.let { LocationInfo.safeValueOf(it.str()) }, a["neighborhood"].str(),
            AdCity("", a["city"].obj()?.get("name").str() ?: "", AdProvince("", "")),
            year?.let { AdBuildYear("", it["shamsi_year_title"].str(), it["miladi_year_title"].str()) },
            a["build_year_type"].str() ?: "", images,
            UserInfo(user["id"].str() ?: "", user["fullName"].str(), user["avatarUrl"].str(), user["isVerified"] == true,
                user["accountType"].str(), user["memberSinceYear"].str()),
        ))
    }
}

/** The seller page's state: loading, failed, or the ad with its seller. */
interface SellerState
/**
 * Loading carries no data, so one shared object serves every load.
 */
object SellerLoading : SellerState
class SellerError(@JvmField val message: String) : SellerState
class SellerLoaded(@JvmField val profile: ListingDetails2) : SellerState

/** The seller page's store owner (kind 1: the page itself). */
class FragmentValueProducer(@JvmField val owner: SellerProfileFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any {
    /**
     * Returns the fragment it was built with, whatever kind was passed.
     */
    override fun invoke(): Any = owner
}

/** The views of fragment_seller_profile (layout 0x7f0d0085), in the order the page looks them up. */
class SellerProfileBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val avatarPlaceholder: View,
    @JvmField val backButton: View,
    @JvmField val firstActionButton: MaterialButton,
    @JvmField val secondActionButton: MaterialButton,
    @JvmField val errorMessage: TextView,
    @JvmField val contentScroll: NestedScrollView,
    @JvmField val errorView: LinearLayout,
    @JvmField val avatar: ShapeableImageView,
    @JvmField val loadingView: LinearLayout,
    @JvmField val sellerAdsList: RecyclerView,
    @JvmField val sellerName: TextView,
    @JvmField val summary: TextView,
    @JvmField val toolbarTitle: TextView,
    @JvmField val verifiedBadge: TextView,
)

/** The seller's ad (shown when published): a tap opens its details (ItemHandler kind 4). The page calls it FuelHost (byte kind 0), a name the transactions list already holds. */
class SellerAdsAdapter(private val onClick: (ListingDetails2) -> Unit) :
    ListAdapter<ListingDetails2, RecyclerView.ViewHolder>(ItemComparator(23) as DiffUtil.ItemCallback<ListingDetails2>) {
    /**
     * The inflated row gets new MATCH_PARENT × WRAP_CONTENT list params so it spans the list's
     * width. The holder caches no views, so each bind looks them up again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_related_ad, parent, false).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        // `!!` requires item_related_ad to contain every id looked up here; a missing one throws
        // during binding.
        view.findViewById<TextView>(R.id.related_ad_title)!!.text = item.title
        // Negotiable and installment ads show a fixed label in place of the price. Every other
        // sale type is formatted by PolicyHolder.formatToman with the raw, possibly null, price.
        view.findViewById<TextView>(R.id.related_ad_price)!!.text = when (item.saleType) {
            SaleType.NEGOTIABLE -> "توافقی"
            SaleType.INSTALLMENT -> "اقساطی"
            else -> PolicyHolder.formatToman(item.price, true)
        }
        // A null neighborhood is dropped, so city "A" with neighborhood "B" gives "A، B" and with
        // none gives just "A".
        view.findViewById<TextView>(R.id.related_ad_specs)!!.text = listOfNotNull(item.city.name, item.neighborhood).joinToString("، ")
        val image = view.findViewById<ImageView>(R.id.related_ad_image)!!
        // Only Badge images are considered, ordered by BadgeComparator(13), and the first one is
        // used. An empty list gives null.
        val primary = item.images.filterIsInstance<Badge>().sortedWith(BadgeComparator(13)).firstOrNull()
        // The thumbnail is preferred and the full URL used when it is null. With no image at all
        // Glide shows the placeholder drawable, since placeholder and error are the same drawable.
        Glide.with(image).load(primary?.thumbnailUrl ?: primary?.url).placeholder(R.drawable.details_ad_image_placeholder)
            .error(R.drawable.details_ad_image_placeholder).into(image)
        // The listener is set again on each bind, so a recycled row always reports its current
        // item.
        view.setOnClickListener { onClick(item) }
    }
}

/** Kind 4: the seller's ad opens its details (adDetailsFragment {ad_id}). */
class ItemHandler(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: SellerProfileFragment) : (ListingDetails2) -> Unit {
    override fun invoke(item: ListingDetails2) {
        // Only the ad's id is passed, under "ad_id"; the kind given to the constructor plays no
        // part.
        fragment.findNavController().navigate(R.id.adDetailsFragment, bundleOf("ad_id" to item.id))
    }
}

/** PlaceViewModel's load: Q6 into its state. */
object SellerProfileLoad {
    @JvmStatic
    fun load(viewModel: PlaceViewModel, adCode: String, errorMessage: String) {
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            val result = viewModel.repository.graphQl.fetchAdByCode(adCode)
            // A blank server error message is replaced by the caller's errorMessage; a non-blank
            // one is shown as sent.
            viewModel.state.updateState(null, when (result) {
                is Resource.Success -> SellerLoaded(result.data)
                is Resource.Error -> SellerError(result.message.ifBlank { errorMessage })
            })
        }
    }
}
