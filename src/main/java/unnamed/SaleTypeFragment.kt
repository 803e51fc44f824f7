package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.fentatra.cartech.R
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The sale-type quick dialog of the ads list's chips (cash, installments, negotiable). With
 * arg_force_cash_default (from the price chip) cash starts checked when no sale type is chosen.
 * Apply writes the choice into the chosen vehicle type's filter.
 */
class SaleTypeFragment : BottomSheetDialogFragment() {
    private val viewModel: AccountViewModelHolder by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_sale_type, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val boxes = mapOf(
            SaleType.CASH to view.findViewById<CheckBox>(R.id.sale_type_cash)!!,
            SaleType.INSTALLMENT to view.findViewById<CheckBox>(R.id.sale_type_installment)!!,
            SaleType.NEGOTIABLE to view.findViewById<CheckBox>(R.id.sale_type_negotiable)!!,
        )
        val chosen = viewModel.filters.filterStateFlow().value.saleTypes
        val forceCash = arguments?.getBoolean("arg_force_cash_default") == true && chosen.isEmpty()
        boxes.forEach { (type, box) -> box.isChecked = type in chosen || (forceCash && type == SaleType.CASH) }
        view.findViewById<Button>(R.id.sale_type_apply)!!.setOnClickListener {
            val selected = boxes.filterValues { it.isChecked }.keys
            viewModel.filters.filterStateFlow().update { it.copy(saleTypes = selected) }
            dismiss()
        }
    }
}
