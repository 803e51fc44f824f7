/*
 * Holds the ads filter screen's smaller parts. A watcher passes a price field's bare digits to its
 * handler, and a runnable scrolls the full filter screen to one section. A generic picker list
 * backs the year bottom sheet. Two multi-choice bottom sheets edit body statuses and fuel types.
 * FilterChoiceDialog reads the current choice from one of two state flows of the activity-scoped
 * view model when its view is created. It builds one check box per option, and Apply writes the
 * checked ids back and closes. YearSelectionDialog needs its "years" argument, and its callback
 * must be set before a tap.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.BuildYear
import ir.fentatra.cartech.data.local.models.FilterState
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectFiltersFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** Hands a price field's digits (its grouping commas left out) to its [PriceFilterInputHandler]. */
class InputWatcher(private val field: EditText, private val handler: PriceFilterInputHandler) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Runs after each change, whether typed or set by code; "1,250,000" reaches the handler as
     * "1250000", and a null text becomes an empty string.
     */
    override fun afterTextChanged(s: Editable?) {
        handler.onTextChanged(s?.toString().orEmpty().replace(",", ""))
    }
}

/** Scrolls the full filter screen to the section a chip asked for (TaskRunnable kind 21). */
class FilterScrollRunnable(private val target: FilterSection, private val fragment: SelectFiltersFragment) : Runnable {
    override fun run() {
        // The binding is null once the fragment has no view, so a run that comes late does
        // nothing.
        val binding = fragment.binding ?: return
        // Used as an expression over the enum, so adding a FilterSection without a branch here
        // stops the build.
        val section: View = when (target) {
            FilterSection.BRAND_MODEL -> binding.frameTwo
            FilterSection.SALE_TYPE -> binding.textEleven
            FilterSection.PRICE -> binding.layoutFour
            FilterSection.YEAR -> binding.layoutTwo
            FilterSection.MILEAGE -> binding.textSix
            FilterSection.BODY_STATUS -> binding.frameOne
            FilterSection.GEARBOX -> binding.textThree
            FilterSection.FUEL_TYPE -> binding.frameFour
        }
        // Sums each view's offset within its parent up to the scroll view, giving the section's y
        // in the scrolled content; e.g. a section at top 40 inside a layout at top 600 gives 640.
        var top = 0
        var view: View? = section
        while (view != null && view !is NestedScrollView) {
            top += view.top
            view = view.parent as? View
        }
        binding.scrollView.smoothScrollTo(0, top)
    }
}

/** The views of the mileage and year pickers (layout dialog_mileages). */
class MileagesBinding(@JvmField val root: LinearLayout, @JvmField val recyclerView: RecyclerView, @JvmField val titleView: TextView)

/** A picker's list: one row per value, a tap hands the value on. */
class PickerListAdapter(private val values: List<Any>, private val label: (Any) -> String, private val onPick: (Any) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * simple_list_item_1's root is a TextView, which the cast in onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun getItemCount() = values.size

    /**
     * The click listener is set again on each bind, so a recycled row hands on its current value,
     * not the one it was first bound to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val value = values[position]
        (holder.itemView as TextView).text = label(value)
        holder.itemView.setOnClickListener { onPick(value) }
    }
}

/** The year picker of the filter screen: the "years" argument's build years; a tap picks one. */
class YearSelectionDialog : BottomSheetDialogFragment() {
    /**
     * Receives the tapped BuildYear as Any?. When it is null, a tap only closes the sheet. As a
     * plain field it is not kept in the arguments.
     */
    @JvmField var onYearSelected: ((Any?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_mileages, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when the dialog has no arguments; a missing "years" key gives an
        // empty list and so an empty picker.
        val years = requireArguments().let { BundleCompat.getParcelableArrayList(it, "years", BuildYear::class.java) }.orEmpty()
        view.findViewById<TextView>(R.id.tv_message)!!.text = "سال ساخت"
        view.findViewById<RecyclerView>(R.id.mileage_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            // The cast holds because the list is built only from the BuildYears read above.
            adapter = PickerListAdapter(years, { (it as BuildYear).shamsiYearTitle }) { year ->
                onYearSelected?.invoke(year)
                // The callback runs before dismiss, while the dialog is still attached.
                dismiss()
            }
        }
    }
}

/**
 * A multi-choice dialog of the ads filter (body statuses or fuel types). From the full filter
 * screen it edits the filter being edited; with arg_quick (a chip's quick dialog) the applied one.
 */
abstract class FilterChoiceDialog : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so the dialog and the filter screen share one view model and its
     * flows.
     */
    protected val viewModel: AccountViewModelHolder by activityViewModel()

    protected abstract val title: String
    protected abstract fun options(): List<Pair<Int, String>>
    protected abstract fun chosen(state: FilterState): Set<Int>
    /**
     * Returns a new state with only this dialog's ids replaced; it runs inside the flow's update.
     */
    protected abstract fun choose(state: FilterState, ids: Set<Int>): FilterState

    /**
     * Decided on each call; with no arguments or no arg_quick it targets the filter being edited,
     * and both the initial read and the apply use the same rule.
     */
    private fun target(): MutableStateFlow<FilterState> =
        if (arguments?.getBoolean("arg_quick") == true) viewModel.filters.filterStateFlow() else viewModel.filters.activeFilterForVehicle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_filter_choices, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.choices_title)!!.text = title
        val list = view.findViewById<LinearLayout>(R.id.choices_list)!!
        // Read once, so changes to the flow while the sheet is open do not move the boxes.
        val chosen = chosen(target().value)
        // Pairs each box with its option id in options() order; e.g. options (3, A), (7, B) with
        // chosen {7} checks only B.
        val boxes = options().map { (id, name) ->
            CheckBox(requireContext()).apply {
                text = name
                // An id in the state with no matching option gets no box, so applying drops it.
                isChecked = id in chosen
                list.addView(this)
            } to id
        }
        view.findViewById<Button>(R.id.choices_apply)!!.setOnClickListener {
            // With nothing checked this is an empty set, which clears the section.
            val ids = boxes.filter { it.first.isChecked }.map { it.second }.toSet()
            // update applies choose to the flow's value at this moment, so other fields changed
            // meanwhile are kept.
            target().update { choose(it, ids) }
            dismiss()
        }
    }
}

/** Body statuses (the code also calls this dialog AdCreationFragmentBaseTwo and AdCreationFragmentBase). */
class BodyStatusDialog : FilterChoiceDialog() {
    override val title = "وضعیت بدنه"
    /**
     * Taken from the list's value when the view is created; an empty list shows no boxes.
     */
    override fun options() = viewModel.bodyStatuses.value.map { it.id to it.name }
    override fun chosen(state: FilterState) = state.selectedBodyStatusIds
    override fun choose(state: FilterState, ids: Set<Int>) = state.copy(selectedBodyStatusIds = ids)
}

/** Fuel types of the chosen vehicle type (the quick one is also called ShareableFragment). */
class FuelTypeDialog : FilterChoiceDialog() {
    override val title = "نوع سوخت"
    /**
     * A fuel type without a name gets an empty label.
     */
    override fun options() = viewModel.fuelTypes.value.map { it.id to it.name.orEmpty() }
    override fun chosen(state: FilterState) = state.selectedFuelTypeIds
    override fun choose(state: FilterState, ids: Set<Int>) = state.copy(selectedFuelTypeIds = ids)
}
