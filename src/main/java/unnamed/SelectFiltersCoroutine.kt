/*
 * Builds one UI state from the filter's category, pending filter, build years, body statuses, fuel
 * types and the brands of the current category, and redraws the filter screen from it. invoke
 * assembles the combined flow and collects it; render sets every label, highlight and visibility
 * from each state, relying on the fragment's binding and view lists. names turns a set of chosen
 * ids into label text.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.card.MaterialCardView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.BodyStatus
import ir.fentatra.cartech.data.local.models.BuildYear
import ir.fentatra.cartech.data.local.models.FilterState
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.Continuation

/** What the full filter screen shows: the edited filter and the names its choices are shown with. */
data class FilterUiState(
    val vehicleType: VehicleType,
    val filterState: FilterState,
    val buildYears: List<BuildYear>,
    val bodyStatuses: List<BodyStatus>,
    val fuelTypes: List<FuelTypeOption>,
    val brandModelTitle: String,
)

/**
 * The full filter screen's collector (FilterStateCoroutine kind 27 renders the state): while the
 * view is started, every change of the edited filter is drawn on the screen.
 */
class SelectFiltersCoroutine(
    private val fragment: SelectFiltersFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        // flatMapLatest drops the previous category's brand flow as soon as the category changes,
        // so names are looked up among the current category's brands only.
        val brands = viewModel.filters.category.flatMapLatest { viewModel.brandsOf(it) }
        // The typed combine takes at most five flows, so fuel types and brands are paired in an
        // inner combine and destructured; nothing is emitted until each of the six sources has
        // emitted once.
        val state = combine(viewModel.filters.category, viewModel.filters.pending, viewModel.buildYears, viewModel.bodyStatuses,
            combine(viewModel.fuelTypes, brands) { fuels, brandList -> fuels to brandList }) { type, filter, years, statuses, (fuels, brandList) ->
            val names = filter.selectedBrandsAndModels.keys.mapNotNull { id -> brandList.firstOrNull { it.id == id }?.name }
            // Ids not found in the brand list are dropped by mapNotNull and the rest are joined
            // with the Arabic comma, so two matches give "A، B".
            FilterUiState(type, filter, years, statuses, fuels, names.joinToString("، "))
        }
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it,
        // re-subscribing every source, when it returns; it completes only once the view lifecycle
        // is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            state.collect { render(fragment, it) }
        }
    }

    private fun render(fragment: SelectFiltersFragment, state: FilterUiState) {
        // Returns without drawing when the binding is null, since there are no views to update.
        val binding = fragment.binding ?: return
        val context = fragment.requireContext()
        val filter = state.filterState
        val choose = "انتخاب"
        binding.frameFour.visibility = if (state.fuelTypes.isNotEmpty()) View.VISIBLE else View.GONE
        binding.textTwo.text = state.brandModelTitle.ifEmpty { "همه موارد" }
        // The chosen vehicle type's card, icon and label are highlighted (cards in type order).
        (fragment.vehicleCards as List<*>).forEachIndexed { i, card ->
            val selected = i == state.vehicleType.ordinal
            (card as MaterialCardView).strokeColor = context.getColor(if (selected) R.color.primary_dark_blue else R.color.vehicle_card_stroke)
            (fragment.iconViews[i] as android.widget.ImageView).imageTintList =
                ColorStateList.valueOf(context.getColor(if (selected) R.color.primary_dark_blue else R.color.vehicle_icon))
            (fragment.yearViews[i] as android.widget.TextView).setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
        // A year id that is null or not in buildYears shows the choose text; the image beside it
        // depends only on the id being non-null.
        binding.textTwentyOne.text = state.buildYears.firstOrNull { it.id == filter.fromYearId }?.shamsiYearTitle ?: choose
        binding.imageTwo.visibility = if (filter.fromYearId != null) View.VISIBLE else View.GONE
        binding.textTwentyTwo.text = state.buildYears.firstOrNull { it.id == filter.toYearId }?.shamsiYearTitle ?: choose
        binding.imageFour.visibility = if (filter.toYearId != null) View.VISIBLE else View.GONE
        // Mileage status: all, zero km, used, remittance; the km range only for used.
        fragment.highlightSelected(fragment.mileageStateButtons, filter.mileageStatus?.let { it.ordinal + 1 } ?: 0)
        binding.layoutThree.visibility = if (filter.mileageStatus == CarCondition.USED) View.VISIBLE else View.GONE
        // Locale.US groups with commas, for example 1500000 as 1,500,000, which is why the inputs
        // strip commas before parsing below.
        val numbers = NumberFormat.getNumberInstance(Locale.US)
        binding.textTwentyThree.text = filter.fromMileage?.let { numbers.format(it) } ?: choose
        binding.imageOne.visibility = if (filter.fromMileage != null) View.VISIBLE else View.GONE
        binding.textTwentyFour.text = filter.toMileage?.let { numbers.format(it) } ?: choose
        binding.imageThree.visibility = if (filter.toMileage != null) View.VISIBLE else View.GONE
        (fragment.saleTypeChips as Map<*, *>).forEach { (type, view) ->
            val chosen = type in filter.saleTypes
            (view as android.widget.TextView).background = context.getDrawable(if (chosen) R.drawable.bg_filter_option_selected else R.drawable.bg_filter_option)
            view.setTextColor(context.getColor(if (chosen) R.color.news_chip_selected_text else R.color.filter_option_text))
        }
        // The price range applies to cash sales only.
        binding.layoutFour.visibility = if (SaleType.CASH in filter.saleTypes) View.VISIBLE else View.GONE
        // A field is rewritten only when it disagrees with the filter, so typing is not disturbed.
        if (binding.mileageInput.text.toString().replace(",", "").toLongOrNull() != filter.fromPrice) {
            binding.mileageInput.setText(filter.fromPrice?.let { numbers.format(it) } ?: "")
        }
        if (binding.priceInput.text.toString().replace(",", "").toLongOrNull() != filter.toPrice) {
            binding.priceInput.setText(filter.toPrice?.let { numbers.format(it) } ?: "")
        }
        // A null gearbox type highlights button 0 and each enum value its ordinal plus one, the
        // same scheme as the mileage status buttons above.
        fragment.highlightSelected(fragment.gearboxButtons, filter.gearboxType?.let { it.ordinal + 1 } ?: 0)
        binding.textOne.text = names(filter.selectedBodyStatusIds, state.bodyStatuses.map { it.id to it.name })
        binding.textFourteen.text = names(filter.selectedFuelTypeIds, state.fuelTypes.map { it.id to it.name.orEmpty() })
    }

    /** All, the chosen names, or how many are chosen when the names run long. */
    private fun names(ids: Set<Int>, all: List<Pair<Int, String>>): String {
        if (ids.isEmpty()) return "همه موارد"
        // Names keep the order of the full list, not the order of selection, and ids missing from
        // the list add no name.
        val text = all.filter { it.first in ids }.joinToString(", ") { it.second }
        // Over 25 characters the label becomes a count, for example three names totalling 30
        // characters show 3 with the fixed suffix; the count includes ids that matched no name.
        return if (text.length > 25) "${ids.size} مورد انتخاب شده" else text
    }
}
