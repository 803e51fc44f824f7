package unnamed

// Ad details area: the ad details screen's (DetailsAdFragment) view model, states, records, binding,
// adapters and listeners, each under the name the screen and its observer call it by, with only
// the kinds they use.

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewAdSummary
import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewKeySpec
import ir.fentatra.cartech.presentation.ui.MainActivity
import ir.fentatra.cartech.presentation.ui.ads.adDetails.DetailsAdFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ---- the ad(id) query's records (CarAd's parts) ----

/** An {id name} (or {id label}) part of the ad: brand, model, trim, body status, fuel, installment options. */
data class IdNamePair(@JvmField val id: String, @JvmField val name: String?)

/** A colour {id text}. */
data class TextItem(@JvmField val id: String, @JvmField val name: String?)

data class AdCategoryRef(@JvmField val value: String)

data class AdProvince(@JvmField val id: String, @JvmField val name: String)

data class AdCity(@JvmField val id: String, @JvmField val name: String, @JvmField val province: AdProvince)

data class AdBuildYear(@JvmField val id: String, @JvmField val shamsiValue: String?, @JvmField val gregorianValue: String?)

/** One picture of the ad (images{id image_url thumbnail_url is_primary}). */
data class Badge(@JvmField val id: String, @JvmField val url: String?, @JvmField val thumbnailUrl: String?, @JvmField val primary: Boolean)

/** The primary picture first, the others in their order (kind 13). */
class BadgeComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<Badge> {
    override fun compare(a: Badge, b: Badge): Int = (if (a.primary) 0 else 1) - (if (b.primary) 0 else 1)
}

/** The seller, as the ad's user{...} gives it. */
data class UserInfo(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val avatar: String?,
    @JvmField val verified: Boolean,
    @JvmField val role: String?,
    @JvmField val memberSinceYear: String?,
) {
    // The query selects neither: the phone is shown and chat is off only when the server says so.
    @JvmField val hidePhone: Boolean = false
    @JvmField val disableChat: Boolean = false
}

/** CarAd's hash and toString helpers. */
object AdDetailsHashes {
    @JvmStatic fun combine(result: Int, value: Any?, factor: Int): Int = (result + (value?.hashCode() ?: 0)) * factor
    @JvmStatic fun combine(result: Int, value: Boolean, factor: Int): Int = (result + value.hashCode()) * factor
    @JvmStatic fun appendFields(sb: StringBuilder, n1: String, v1: Any?, n2: String, v2: Any?) {
        sb.append(n1).append(v1).append(n2).append(v2)
    }
}

private const val AD_FIELDS = "id ad_category_id brand{id name} model{id name} trim{id name} status adCategory{id} " +
    "publish_date title description sale_type price city{id name province{id name}} neighborhood is_urgent is_featured " +
    "build_year{id shamsi_year_title miladi_year_title} build_year_type mileage_status mileage_km body_color{id text} " +
    "gearbox_type body_status{id name} interior_color{id text} fuel_type{id name} motorcycle_fuel_type{id name} " +
    "truck_fuel_type{id name} installment_down_payment installment_months_option{id label} " +
    "installment_check_due_option{id label} installment_second_down_payment installment_delivery_time_option{id label} " +
    "installment_amount_per_installment adCode user{id fullName avatarUrl isVerified isNationalIdVerified accountType} " +
    "images{id image_url thumbnail_url is_primary} vehicleOverviewSummary{id headline canonicalPath ctaLabel glanceSpecs{id label value}}"

/** Q2: the ad with [id], read into CarAd. */
class AdQuery(id: String) : SimpleQuery<AdQuery.Data>("Ad", "query Ad(\$id: String!) { ad(id: \$id) { $AD_FIELDS } }", mapOf("id" to id)) {
    class Data(@JvmField val ad: CarAd?) : com.apollographql.apollo.api.Query.Data

    override fun parse(data: Map<String, Any?>) = Data(data["ad"].obj()?.let { carAd(it) })

    private fun idName(v: Any?, key: String = "name") = v.obj()?.let { IdNamePair(it["id"].str() ?: "", it[key].str()) }
    private fun num(v: Any?) = (v as? Number)?.toDouble()

    private fun carAd(a: Map<String, Any?>): CarAd {
        val city = a["city"].obj()!!
        val province = city["province"].obj()!!
        val year = a["build_year"].obj()
        val user = a["user"].obj()!!
        @Suppress("UNCHECKED_CAST")
        val images = (a["images"] as? List<Map<String, Any?>>).orEmpty().map {
            Badge(it["id"].str() ?: "", it["image_url"].str(), it["thumbnail_url"].str(), it["is_primary"] == true)
        }
        val overview = a["vehicleOverviewSummary"].obj()?.let { o ->
            @Suppress("UNCHECKED_CAST")
            val specs = (o["glanceSpecs"] as? List<Map<String, Any?>>).orEmpty()
                .map { VehicleOverviewKeySpec(it["id"].str() ?: "", it["label"].str() ?: "", it["value"].str() ?: "") }
            VehicleOverviewAdSummary(o["id"].int() ?: 0, o["headline"].str() ?: "", o["canonicalPath"].str() ?: "", o["ctaLabel"].str() ?: "", specs)
        }
        return CarAd(
            a["id"].str()!!, num(a["ad_category_id"]) ?: 0.0, idName(a["brand"]), idName(a["model"]), idName(a["trim"]),
            AdStatus.entries.firstOrNull { it.value == a["status"] } ?: AdStatus.UNKNOWN__,
            AdCategoryRef(a["adCategory"].obj()?.get("id").str() ?: ""), a["publish_date"], a["title"].str() ?: "",
            a["description"].str() ?: "", SaleType.safeValueOf(a["sale_type"].str()), num(a["price"]),
            AdCity(city["id"].str() ?: "", city["name"].str() ?: "", AdProvince(province["id"].str() ?: "", province["name"].str() ?: "")),
            a["neighborhood"].str(), a["is_urgent"] == true, a["is_featured"] == true,
            year?.let { AdBuildYear(it["id"].str() ?: "", it["shamsi_year_title"].str(), it["miladi_year_title"].str()) },
            a["build_year_type"].str() ?: "", a["mileage_status"]?.let { LocationInfo.safeValueOf(it.str()) }, a["mileage_km"].int(),
            a["body_color"].obj()?.let { TextItem(it["id"].str() ?: "", it["text"].str()) },
            GearboxType.entries.firstOrNull { it.name == a["gearbox_type"] }, idName(a["body_status"]),
            a["interior_color"].obj()?.let { TextItem(it["id"].str() ?: "", it["text"].str()) },
            idName(a["fuel_type"]), idName(a["motorcycle_fuel_type"]), idName(a["truck_fuel_type"]),
            num(a["installment_down_payment"]), idName(a["installment_months_option"], "label"),
            idName(a["installment_check_due_option"], "label"), num(a["installment_second_down_payment"]),
            idName(a["installment_delivery_time_option"], "label"), num(a["installment_amount_per_installment"]),
            a["adCode"].str() ?: "",
            UserInfo(user["id"].str() ?: "", user["fullName"].str(), user["avatarUrl"].str(), user["isVerified"] == true,
                user["accountType"].str(), user["memberSinceYear"].str()),
            images, overview,
        )
    }
}

// ---- states ----

/** A state flow the screen collects; [updateState] sets it (the expected value is not checked). */
class MutableUiState<T>(initial: T) {
    @JvmField val delegate = kotlinx.coroutines.flow.MutableStateFlow(initial)
    fun updateState(@Suppress("UNUSED_PARAMETER") expected: T?, value: T) {
        delegate.value = value
    }
}

/** The ad's load state: loading (IdleState), loaded, or failed. */
interface AdDetailsState
open class LoadingState : AdDetailsState
object IdleState : LoadingState()
class LoadedState(@JvmField val ad: CarAd) : AdDetailsState
class ErrorState(@JvmField val message: String) : AdDetailsState

/** The second load's state before it answers. */
object ScreenState

/** Text the server may add under the description (none is served: the value stays null). */
class OptionalExtra(@JvmField val enabled: Boolean, @JvmField val value: String)

/** The phone reveal: idle, fetching, revealed (then dialled) or failed. */
interface PhoneState
object PhoneIdle : PhoneState
object PhoneLoading : PhoneState
class PhoneRevealed(@JvmField val phone: String) : PhoneState
class PhoneError(@JvmField val message: String) : PhoneState

/** The same-price list's state (AdsSuccess holds its rows). */
interface AdsResult

/** The similar list's state. */
interface SimilarAdsState
class SimilarAdsSuccess(@JvmField val ads: ArrayList<RelatedAdUiModel>) : SimilarAdsState

private fun AdListRow.toUiModel() = RelatedAdUiModel(
    id, title ?: "", price ?: 0.0, buildYear, thumbnailUrl, imageCount, mileageStatus ?: "", mileageKm ?: 0, saleType ?: "",
)

/** The details screen's view model (Koin 120): the ad, its saved state, the phone and the related ads. */
class AdDetailsViewModel(@JvmField val repository: CarRepository) : ViewModel() {
    @JvmField val adDetailsState = MutableUiState<AdDetailsState>(IdleState)
    @JvmField val adStateHolder = adDetailsState
    @JvmField val secondaryState = MutableUiState<Any?>(ScreenState)
    /** null while the saved state is not known; then whether the ad is bookmarked. */
    @JvmField val bookmarkState = MutableUiState<Boolean?>(null)
    @JvmField val extrasState = MutableUiState<OptionalExtra?>(null)
    @JvmField val phoneState = MutableUiState<PhoneState>(PhoneIdle)
    @JvmField val samePriceState = MutableUiState<AdsResult?>(null)
    @JvmField val similarState = MutableUiState<SimilarAdsState?>(null)
    var adId: String? = null
        private set

    fun setAdId(id: String) {
        adId = id
    }

    /** Q2, with the view counted once it is shown. */
    fun loadAd(id: String) {
        adDetailsState.updateState(null, IdleState)
        viewModelScope.launch {
            val result = repository.graphQl.fetchAd(id)
            adDetailsState.updateState(null, when (result) {
                is Resource.Success -> LoadedState(result.data)
                is Resource.Error -> ErrorState(result.message)
            })
            if (result is Resource.Success) runCatching { repository.reportAdContact(id, false) }
        }
    }

    /** The saved state (from the user's saved ads; a guest's is false) and the two related lists. */
    fun loadSecondary(id: String) {
        secondaryState.updateState(null, ScreenState)
        viewModelScope.launch {
            val saved = if (repository.settings.isLoggedIn()) {
                (repository.graphQl.getSavedAds() as? Resource.Success)?.data?.any { it.id == id } ?: false
            } else false
            bookmarkState.updateState(null, saved)
            secondaryState.updateState(null, saved)
        }
        viewModelScope.launch {
            val same = repository.graphQl.getRelatedAds("samePriceAds", id)
            samePriceState.updateState(null, (same as? Resource.Success)?.let { r -> AdsSuccess(ArrayList(r.data.map { it.toUiModel() })) })
        }
        viewModelScope.launch {
            val similar = repository.graphQl.getRelatedAds("similarAds", id)
            similarState.updateState(null, (similar as? Resource.Success)?.let { r -> SimilarAdsSuccess(ArrayList(r.data.map { it.toUiModel() })) })
        }
    }

    /** SaveAd: the icon follows the server's answer. */
    fun toggleSaved(id: String) {
        viewModelScope.launch {
            val result = repository.graphQl.saveAd(ToggleSavedAdInput(id))
            if (result is Resource.Success) bookmarkState.updateState(null, result.data)
        }
    }

    /** Q3: the seller's number, the contact counted (with its tracking event) once it is given. */
    fun revealPhone(id: String) {
        phoneState.updateState(null, PhoneLoading)
        viewModelScope.launch {
            when (val result = repository.graphQl.getAdContactNumber(id)) {
                is Resource.Success -> {
                    phoneState.updateState(null, PhoneRevealed(result.data))
                    runCatching { repository.reportAdContact(id, true) }
                }
                is Resource.Error -> phoneState.updateState(null, PhoneError(result.message))
            }
        }
    }

    /** The report sheet's answer ("ad_report_request"): Q8. */
    fun report(id: String, reason: String, description: String, onDone: (Boolean) -> Unit) {
        viewModelScope.launch { onDone(repository.graphQl.reportAd(id, reason, description) is Resource.Success) }
    }
}

// ---- the binding ----

/**
 * A hand-written binding of two shapes: the ad details' included overview card
 * (included_rv_check_list: its box, call to action, headline and glance specs), and the ad wizard's
 * technical step (layout 0x7f0d0068: the two gearbox tabs, manual and automatic, and the fuel card,
 * btnDone = selectionCard, with the picked fuel's name).
 */
class BottomSheetBinding {
    lateinit var summaryContainer: LinearLayout
    lateinit var ctaButton: MaterialButton
    lateinit var summaryHeadline: TextView
    lateinit var summarySpecsRecycler: RecyclerView

    constructor(summaryContainer: LinearLayout, ctaButton: MaterialButton, summaryHeadline: TextView, summarySpecsRecycler: RecyclerView,
                @Suppress("UNUSED_PARAMETER") kind: Int) {
        this.summaryContainer = summaryContainer
        this.ctaButton = ctaButton
        this.summaryHeadline = summaryHeadline
        this.summarySpecsRecycler = summarySpecsRecycler
    }

    lateinit var root: View
    lateinit var tabChassis: View
    lateinit var tabEngine: View
    lateinit var btnDone: View
    lateinit var selectedValueText: View
    lateinit var selectionCard: View

    constructor(root: View, tabChassis: View, tabEngine: View, btnDone: View, selectedValueText: View) {
        this.root = root
        this.tabChassis = tabChassis
        this.tabEngine = tabEngine
        this.btnDone = btnDone
        this.selectedValueText = selectedValueText
        this.selectionCard = btnDone
    }
}

/**
 * The views of fragment_ad_details (layout 0x7f0d0071), in the order the screen looks them up,
 * under the names the screen and its observer use; the observer's views the screen does not look
 * up are found here.
 */
class FragmentAdDetailsBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val adCodeText: TextView,
    @JvmField val dateText: TextView,
    @JvmField val priceText: TextView,
    @JvmField val subtitleText: TextView,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val actionsLayout: View,
    @JvmField val frameLayout2: View,
    @JvmField val frameLayout3: View,
    @JvmField val favoriteButton: MaterialButton,
    @JvmField val favoriteOutlineButton: MaterialButton,
    @JvmField val materialButton3: MaterialButton,
    @JvmField val materialButton4: MaterialButton,
    @JvmField val materialButton5: MaterialButton,
    @JvmField val paymentTypeText: TextView,
    @JvmField val specTitle: TextView,
    @JvmField val materialButton6: MaterialButton,
    @JvmField val detailsLayout: NestedScrollView,
    @JvmField val dotsIndicator: DotsIndicator,
    @JvmField val gradientOverlay: LinearLayout,
    @JvmField val imageSlider: ViewPager2,
    @JvmField val sliderContainer: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val sellerImage: ShapeableImageView,
    @JvmField val videoButton: LinearLayout,
    @JvmField val coordinatorLayout: CoordinatorLayout,
    @JvmField val materialButton7: MaterialButton,
    @JvmField val badgeContainer: LinearLayout,
    @JvmField val similarAdsList: RecyclerView,
    @JvmField val samePriceAdsList: RecyclerView,
    @JvmField val conditionContainer: View,
    @JvmField val linearLayout4: LinearLayout,
    @JvmField val installmentSection: LinearLayout,
    @JvmField val featureGrid: RecyclerView,
    @JvmField val locationText: TextView,
    @JvmField val samePriceCard: CardView,
    @JvmField val reportText: AppCompatTextView,
    @JvmField val samePriceTitle: TextView,
    @JvmField val samePriceSeeAll: TextView,
    @JvmField val similarSeeAll: TextView,
    @JvmField val summaryBinding: BottomSheetBinding,
) {
    @JvmField val scrollView: NestedScrollView = detailsLayout
    @JvmField val contactButton: View = frameLayout3
    @JvmField val chatButton: View = frameLayout2
    @JvmField val galleryRecycler: RecyclerView = featureGrid
    @JvmField val loadingLayout: View = root.findViewById(R.id.details_ad_loading)!!
    @JvmField val errorLayout: View = root.findViewById(R.id.details_ad_error)!!
    @JvmField val footerLayout: View = root.findViewById(R.id.details_ad_footer)!!
    @JvmField val titleText: TextView = root.findViewById(R.id.details_ad_title_text)!!
    @JvmField val toolbarTitle: TextView = root.findViewById(R.id.details_ad_toolbar_title)!!
    @JvmField val badgeText: TextView = root.findViewById(R.id.details_ad_badge_text)!!
    @JvmField val installmentsRecycler: RecyclerView = root.findViewById(R.id.details_ad_installments_list)!!
    @JvmField val sellerTypeText: TextView = root.findViewById(R.id.details_ad_seller_type)!!
    @JvmField val sellerInfoLayout: View = root.findViewById(R.id.details_ad_seller_info)!!
    @JvmField val sellerNameText: TextView = root.findViewById(R.id.details_ad_seller_name)!!
    @JvmField val sellerImagePlaceholder: View = root.findViewById(R.id.details_ad_seller_image_placeholder)!!
    @JvmField val priceContainer: View = root.findViewById(R.id.details_ad_price_container)!!
    @JvmField val revealPhoneButton: TextView = root.findViewById(R.id.details_ad_reveal_phone)!!
    @JvmField val samePriceSection: View = root.findViewById(R.id.details_ad_same_price_section)!!
    @JvmField val similarAdsSection: View = root.findViewById(R.id.details_ad_similar_section)!!
}

// ---- adapters ----

/** The slider's pages: each picture, a tap opens the gallery at it (AdDetailsCallback kind 0). */
class ImageSliderAdapter(private val onClick: (Int) -> Unit) : ListAdapter<Badge, RecyclerView.ViewHolder>(ItemComparator(7) as DiffUtil.ItemCallback<Badge>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            id = R.id.details_ad_slider_image
        }
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        Glide.with(image).load(getItem(position).url).placeholder(R.drawable.details_ad_image_placeholder)
            .error(R.drawable.details_ad_image_placeholder).into(image)
        image.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}

/** The similar and same-price rows: title, price or sale type, year and mileage, picture; a tap opens that ad. */
class RelatedAdsAdapter(private val onClick: (RelatedAdUiModel) -> Unit) : ListAdapter<RelatedAdUiModel, RecyclerView.ViewHolder>(ItemComparator(16) as DiffUtil.ItemCallback<RelatedAdUiModel>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_related_ad, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        view.findViewById<TextView>(R.id.related_ad_title)!!.text = item.title
        view.findViewById<TextView>(R.id.related_ad_price)!!.text = when (item.saleTypeRaw) {
            "NEGOTIABLE" -> "توافقی"
            "INSTALLMENT" -> "اقساطی"
            else -> String.format("%,d", item.price.toLong()) + " تومان"
        }
        view.findViewById<TextView>(R.id.related_ad_specs)!!.text = (item.buildYear ?: "") + " · " +
            if (item.mileageStatusRaw == "ZERO_KM") "صفر کیلومتر" else String.format("%,d", item.mileageKm) + " ک.م"
        val image = view.findViewById<ImageView>(R.id.related_ad_image)!!
        Glide.with(image).load(item.thumbnailImageUrl).placeholder(R.drawable.details_ad_image_placeholder)
            .error(R.drawable.details_ad_image_placeholder).into(image)
        view.setOnClickListener { onClick(item) }
    }
}

/** A row of the spec and installment grids. */
data class SpecItem(@JvmField val icon: Int, @JvmField val label: String, @JvmField val value: String?)

/** The two-column spec and installment grids over the screen's own lists. */
class GridAdapter(private val items: List<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ad_spec, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as SpecItem
        holder.itemView.findViewById<ImageView>(R.id.ad_spec_icon)!!.setImageResource(item.icon)
        holder.itemView.findViewById<TextView>(R.id.ad_spec_label)!!.text = item.label
        holder.itemView.findViewById<TextView>(R.id.ad_spec_value)!!.text = item.value ?: "-"
    }
}

/** The overview card's glance specs: label and value. */
class GlanceSpecAdapter : ListAdapter<VehicleOverviewKeySpec, RecyclerView.ViewHolder>(OverviewAdapter.diffCallback as DiffUtil.ItemCallback<VehicleOverviewKeySpec>) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ad_spec, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<View>(R.id.ad_spec_icon)!!.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.ad_spec_label)!!.text = item.label
        holder.itemView.findViewById<TextView>(R.id.ad_spec_value)!!.text = item.value
    }
}

// ---- listeners ----

/**
 * The screen's callbacks: 0 a slider tap (the gallery at that picture), 1 and 3 a same-price or
 * similar row (that ad's details), 2 Back (marks the ad viewed and leaves).
 */
class AdDetailsCallback(private val fragment: DetailsAdFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (fragment.activity as? MainActivity)?.showFullScreenGallery(value as Int, ArrayList(fragment.mediaItems.map { it.toString() }))
            1, 3 -> fragment.findNavController().navigate(R.id.adDetailsFragment, bundleOf("ad_id" to (value as RelatedAdUiModel).id))
            else -> fragment.navigateBack(true)
        }
    }
}

/**
 * The screen's buttons: 0 retry, 1 back, 2 the seller card and 7 its button (the seller's page),
 * 3 share, 4 report, 5 contact (reveal and call), 6 chat (off), 8 and 9 bookmark.
 */
class AdDetailsClickListener(private val fragment: DetailsAdFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adId = fragment.adId
        when (kind) {
            0 -> if (adId != null) {
                fragment.viewModel.loadAd(adId)
                fragment.viewModel.loadSecondary(adId)
            }
            1 -> fragment.navigateBack(true)
            2, 7 -> if (fragment.adCode.isNotEmpty() && fragment.findNavController().graph.findNode(R.id.sellerProfileFragment) != null) {
                fragment.findNavController().navigate(R.id.sellerProfileFragment, bundleOf("ad_code" to fragment.adCode))
            }
            3 -> fragment.shareAd()
            4 -> ReportAdSheets.show(fragment)
            5 -> if (adId != null) {
                fragment.isPhoneRevealPending = true
                fragment.viewModel.revealPhone(adId)
            }
            6 -> Unit
            else -> fragment.onFavoriteClick()
        }
    }
}

/** Opens the report sheet (FilterBottomSheetFragment); its answer comes back as "ad_report_request". */
object ReportAdSheets {
    fun show(fragment: DetailsAdFragment) {
        if (fragment.parentFragmentManager.findFragmentByTag("ReportAdBottomSheet") != null) return
        FilterBottomSheetFragment().show(fragment.parentFragmentManager, "ReportAdBottomSheet")
    }
}

/** Kind 15: the report sheet's answer sent to the server, with a toast of the outcome. */
class FragmentResultListener2 private constructor(@Suppress("UNUSED_PARAMETER") kind: Int, private val target: Any) :
    androidx.fragment.app.FragmentResultListener, androidx.activity.result.ActivityResultCallback<Boolean> {
    constructor(kind: Int, fragment: DetailsAdFragment) : this(kind, fragment as Any)

    // wizard gallery area: kind 27, the gallery picker's read-images permission answer: granted
    // loads the pictures, refused shows the permission prompt instead of the grid.
    constructor(kind: Int, fragment: ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment) : this(kind, fragment as Any)

    private val fragment get() = target as DetailsAdFragment

    override fun onActivityResult(result: Boolean) {
        val picker = target as ir.fentatra.cartech.presentation.ui.add_ad.adCreation.GalleryPickerFragment
        val binding = picker.binding ?: return
        if (result) {
            picker.loadGalleryImages()
        } else {
            (binding.third as View).visibility = View.VISIBLE
            (binding.fifth as View).visibility = View.GONE
        }
    }

    override fun onFragmentResult(requestKey: String, result: android.os.Bundle) {
        val adId = fragment.adId ?: return
        val reason = result.getString("bundle_key_reason") ?: return
        val description = result.getString("bundle_key_description") ?: ""
        fragment.viewModel.report(adId, reason, description) { ok ->
            if (fragment.isAdded) {
                Toast.makeText(fragment.requireContext(), if (ok) "گزارش شما ثبت شد" else "ثبت گزارش ناموفق بود", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/** Kind 21: the seller's name scrolls when it is longer than its line. */
class DispatchRunnable(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: DetailsAdFragment) : Runnable {
    override fun run() {
        fragment.binding?.sellerNameText?.isSelected = true
    }
}

/** Kind 10: the overview card's call to action opens the vehicle overview. */
class DispatchClickListener(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: DetailsAdFragment, private val summary: VehicleOverviewAdSummary) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val nav = fragment.findNavController()
        if (nav.graph.findNode(R.id.action_global_vehicleOverviewDetailFragment) != null ||
            nav.currentDestination?.getAction(R.id.action_global_vehicleOverviewDetailFragment) != null
        ) {
            nav.navigate(R.id.action_global_vehicleOverviewDetailFragment, bundleOf("overviewId" to summary.id))
        }
    }
}

/** The contact sheet: the seller's number with a call button. */
class ContactBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        val phone = requireArguments().getString("phone").orEmpty()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = phone; id = R.id.details_ad_contact_phone })
            addView(MaterialButton(context).apply {
                text = "تماس"
                setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))); dismiss() }
            })
        }
    }
}
