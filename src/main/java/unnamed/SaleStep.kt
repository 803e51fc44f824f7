package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import kotlinx.coroutines.launch
import androidx.room.useReaderConnection
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSaleInformationFragment

/**
 * The sale step's views (layout 0x7f0d0064): the three sale types, the price of a cash sale, the
 * installment section (down payment, second down payment, amount per installment, and the check
 * due / months / delivery cards, each card also the view that opens its picker).
 */
class AdCreationSaleInformationBinding(
    @JvmField val root: NestedScrollView,
    @JvmField val cashOption: TextView,
    @JvmField val priceInput: TextInputEditText,
    @JvmField val priceLayout: TextInputLayout,
    @JvmField val installmentOption: TextView,
    @JvmField val remittanceOption: TextView,
    @JvmField val priceText: TextView,
    @JvmField val checkDueCard: MaterialCardView,
    @JvmField val checkDueText: TextView,
    @JvmField val monthCard: MaterialCardView,
    @JvmField val monthText: TextView,
    @JvmField val downPaymentInput: TextInputEditText,
    @JvmField val downPaymentText: TextView,
    @JvmField val downPaymentLayout: TextInputLayout,
    @JvmField val installmentSection: Group,
    @JvmField val deliveryTimeCard: MaterialCardView,
    @JvmField val deliveryTimeText: TextView,
    @JvmField val secondDownPaymentInput: TextInputEditText,
    @JvmField val secondDownPaymentText: TextView,
    @JvmField val secondDownPaymentLayout: TextInputLayout,
    @JvmField val optionsRow: LinearLayout,
    @JvmField val installmentAmountInput: TextInputEditText,
    @JvmField val installmentAmountText: TextView,
    @JvmField val installmentAmountLayout: TextInputLayout,
) {
    @JvmField val checkDueOption: View = checkDueCard
    @JvmField val monthOption: View = monthCard
    @JvmField val deliveryOption: View = deliveryTimeCard
}

/** The sale step's taps: 0 cash, 1 installment, 2 negotiable; 3 check due, 4 months, 5 delivery pickers. */
class SaleClickListener(private val fragment: AdCreationSaleInformationFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.getViewModel().setSaleType("cash")
            1 -> fragment.getViewModel().setSaleType("installment")
            2 -> fragment.getViewModel().setSaleType("negotiable")
            3 -> fragment.showOptionsPicker("checkDue")
            4 -> fragment.showOptionsPicker("month")
            else -> fragment.showOptionsPicker("delivery")
        }
        fragment.hideKeyboard(v)
    }
}

/** Writes one sale field of the form: 11 price, 15 amount per installment, 17 down payment, 9 second down payment. */
class StateFieldSetter(private val value: String?, private val field: Int) : (TemporaryAd) -> Any? {
    override fun invoke(ad: TemporaryAd): Any? {
        when (field) {
            11 -> ad.price = value
            15 -> ad.installmentAmountPerInstallment = value
            17 -> ad.installmentDownPayment = value
            else -> ad.installmentSecondDownPayment = value
        }
        return null
    }
}

/** One installment option from the lookup tables (check due, months or delivery time). */
data class SaleOption(@JvmField val id: String, @JvmField val label: String)

/** The picked option of [fieldType] goes into the form (its id and its text). */
class Callback2(
    private val fieldType: String,
    private val fragment: AdCreationSaleInformationFragment,
    private val form: TemporaryAd,
    private val kind: Int,
) : (SaleOption) -> Unit {
    override fun invoke(option: SaleOption) {
        fragment.getViewModel().updateState { ad ->
            when (fieldType) {
                "checkDue" -> { ad.installmentCheckDueOptionId = option.id; ad.installmentCheckDueOptionText = option.label }
                "month" -> { ad.installmentMonthOptionId = option.id; ad.installmentMonthOptionText = option.label }
                else -> { ad.installmentDeliveryTimeOptionId = option.id; ad.installmentDeliveryTimeOptionText = option.label }
            }
            null
        }
    }
}

/**
 * A list of the options; the tapped one goes to the callback. One that the system restores (after a
 * rotation) has neither, so it closes at once and the user opens the picker again.
 */
class OptionsPickerDialog(private val options: List<*> = emptyList<Any>(), private val callback: ((SaleOption) -> Unit)? = null) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) { showsDialog = false; dismissAllowingStateLoss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = options.filterIsInstance<SaleOption>()
        return AlertDialog.Builder(requireContext())
            .setItems(items.map { it.label }.toTypedArray()) { _, which -> callback?.invoke(items[which]) }
            .create()
    }
}

/** The sale step's option lists from the lookup tables: 5 check due, 6 installment months, 7 delivery times. */
object SaleOptionsLoader {
    @JvmStatic
    suspend fun load(db: RoomDatabase, kind: Int): List<SaleOption> {
        val sql = when (kind) {
            5 -> "SELECT id, label FROM check_due_options ORDER BY `order` ASC"
            6 -> "SELECT id, label FROM installment_month_options ORDER BY `order` ASC"
            else -> "SELECT id, label FROM delivery_time_options ORDER BY `order` ASC"
        }
        return db.useReaderConnection { connection ->
            connection.usePrepared(sql) { statement ->
                val rows = ArrayList<SaleOption>()
                while (statement.step()) rows.add(SaleOption(statement.getLong(0).toString(), statement.getText(1)))
                rows
            }
        }
    }
}

/** Loads one option list (kind 5, 6 or 7) into the wizard's view model, in its scope. */
fun launchSaleOptions(viewModel: AdCreationViewModel, kind: Int) {
    viewModel.viewModelScope.launch {
        val db = org.koin.core.context.GlobalContext.get().get<ir.fentatra.cartech.data.local.database.AppDatabase>()
        val rows = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { SaleOptionsLoader.load(db, kind) }
        when (kind) {
            5 -> viewModel.checkDueOptions.value = rows
            6 -> viewModel.monthOptions.value = rows
            else -> viewModel.deliveryOptions.value = rows
        }
    }
}
