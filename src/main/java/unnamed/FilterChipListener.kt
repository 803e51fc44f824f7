package unnamed

import android.view.View
import androidx.core.os.bundleOf
import ir.fentatra.cartech.R
import ir.fentatra.cartech.presentation.ui.ads.AdsFragment

/**
 * A filter chip on the ads list (ClickActionListener kind 4 and ClickDispatcher2 kind 5 of the
 * code): kind 4 is the close icon, which clears that filter; kind 5 is a tap, which opens the
 * section's quick dialog (sale type, body status, fuel type), or the full filter screen at that
 * section.
 */
class FilterChipListener(private val kind: Int, private val item: FilterItem, private val fragment: AdsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 4) {
            item.reset()
            return
        }
        when (item.type) {
            // The sale-type dialog; from the price chip it starts with cash.
            FilterSection.SALE_TYPE, FilterSection.PRICE -> SaleTypeFragment().apply {
                arguments = bundleOf("arg_force_cash_default" to (item.type == FilterSection.PRICE))
            }.show(fragment.childFragmentManager, "SaleTypeQuickSelectionDialog")
            FilterSection.YEAR -> YearRangeFilterFragment().show(fragment.childFragmentManager, "YearQuickSelectionDialog")
            FilterSection.MILEAGE -> FilterFragment().show(fragment.childFragmentManager, "MileageQuickSelectionDialog")
            FilterSection.GEARBOX -> GalleryFragmentBase().show(fragment.childFragmentManager, "GearboxQuickSelectionDialog")
            FilterSection.BODY_STATUS -> BodyStatusDialog().apply { arguments = bundleOf("arg_quick" to true) }
                .show(fragment.childFragmentManager, "BodyStatusQuickSelectionDialog")
            FilterSection.FUEL_TYPE -> FuelTypeDialog().apply { arguments = bundleOf("arg_quick" to true) }
                .show(fragment.childFragmentManager, "FuelTypeQuickSelectionDialog")
            else -> fragment.navigateToDestination(R.id.action_nav_ads_to_selectFiltersFragment, bundleOf("ARG_SCROLL_TO_FILTER" to item.type))
        }
    }
}
