package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.BuildYear
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The mileage status the mileage quick dialog offers (FilterClickListener3's indexes 0 to 3). */
enum class FilterType { ALL, ZERO, USED, REMITTANCE }

/**
 * The mileage quick dialog of the ads list's mileage chip (the code calls it FilterFragment): the
 * mileage status and, for used vehicles, the from/to bounds picked from lists; apply writes them
 * into the chosen vehicle type's filter (FilterClickListener3).
 */
class FilterFragment : BottomSheetDialogFragment() {
    val filterViewModel: AccountViewModelHolder by lazy(LazyThreadSafetyMode.NONE) { ViewModelCreator(8, this, { requireActivity() }).invoke() as AccountViewModelHolder }
    @JvmField var filterType = FilterType.ALL
    @JvmField var minMileage: Int? = null
    @JvmField var maxMileage: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_quick_mileage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = filterViewModel.filters.filterStateFlow().value
        filterType = when (state.mileageStatus) {
            null -> FilterType.ALL
            CarCondition.ZERO_KM -> FilterType.ZERO
            CarCondition.USED -> FilterType.USED
            CarCondition.REMITTANCE -> FilterType.REMITTANCE
        }
        minMileage = state.fromMileage
        maxMileage = state.toMileage
        listOf(R.id.quick_mileage_all, R.id.quick_mileage_zero, R.id.quick_mileage_used, R.id.quick_mileage_remittance, R.id.quick_mileage_from,
            R.id.quick_mileage_to, R.id.quick_mileage_clear_from, R.id.quick_mileage_clear_to, R.id.quick_mileage_apply)
            .forEachIndexed { index, id -> view.findViewById<View>(id)!!.setOnClickListener(FilterClickListener3(this, index)) }
        refreshUi()
    }

    /** Shows the chosen status, and the bounds only for used vehicles. */
    fun refreshUi() {
        val view = view ?: return
        val radios = listOf(R.id.quick_mileage_all, R.id.quick_mileage_zero, R.id.quick_mileage_used, R.id.quick_mileage_remittance)
        view.findViewById<RadioButton>(radios[filterType.ordinal])!!.isChecked = true
        view.findViewById<View>(R.id.quick_mileage_range)!!.visibility = if (filterType == FilterType.USED) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.quick_mileage_from)!!.text = "از کارکرد: " + (minMileage?.toString() ?: "انتخاب")
        view.findViewById<TextView>(R.id.quick_mileage_to)!!.text = "تا کارکرد: " + (maxMileage?.toString() ?: "انتخاب")
        view.findViewById<View>(R.id.quick_mileage_clear_from)!!.visibility = if (minMileage != null) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.quick_mileage_clear_to)!!.visibility = if (maxMileage != null) View.VISIBLE else View.GONE
    }

    fun closeSheet() = dismiss()
}

/**
 * The gearbox quick dialog of the ads list's gearbox chip (the code calls it GalleryFragmentBase):
 * any, automatic or manual, written into the chosen vehicle type's filter on apply.
 */
class GalleryFragmentBase : BottomSheetDialogFragment() {
    private val viewModel: AccountViewModelHolder by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_quick_gearbox, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val options = mapOf(
            R.id.quick_gearbox_any to null,
            R.id.quick_gearbox_automatic to GearboxType.AUTOMATIC,
            R.id.quick_gearbox_manual to GearboxType.MANUAL,
        )
        val chosen = viewModel.filters.filterStateFlow().value.gearboxType
        options.forEach { (id, type) -> view.findViewById<RadioButton>(id)!!.isChecked = type == chosen }
        view.findViewById<View>(R.id.quick_gearbox_apply)!!.setOnClickListener {
            val type = options.entries.first { view.findViewById<RadioButton>(it.key)!!.isChecked }.value
            viewModel.filters.filterStateFlow().update { it.copy(gearboxType = type) }
            dismiss()
        }
    }
}

/** A year picked in the year range dialog's picker: side 0 is the from year, 1 the to year. */
class YearPickedHandler(private val fragment: YearRangeFilterFragment, private val side: Int) : (Any?) -> Unit {
    override fun invoke(year: Any?) {
        val id = (year as BuildYear).id
        if (side == 0) fragment.fromYearId = id else fragment.toYearId = id
        fragment.updateYearLabels()
    }
}
