package unnamed

import kotlinx.coroutines.flow.update

/**
 * Each variant clears one filter group, in the chips' order (brand and model, sale type, price,
 * year, mileage, body status, gearbox, fuel), and then refreshes. The update comes first so the refresh
 * runs on the cleared state.
 */
class FilterResetAction(private val viewModel: CarFilterViewModel, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> { // ریست کردن برندها و مدل‌ها
                // update may retry its lambda on concurrent writes, so the lambda must stay free
                // of side effects. Models are cleared with brands.
                viewModel.filterStateFlow().update { it.copy(selectedBrandsAndModels = emptyMap(), selectedTrims = emptyMap()) }
                viewModel.refreshResults()
            }
            1 -> { // ریست کردن نوع فروش
                viewModel.filterStateFlow().update { it.copy(saleTypes = emptySet()) }
                viewModel.refreshResults()
            }
            2 -> { // ریست کردن قیمت
                // Both bounds are cleared together, so a lone minimum or maximum never remains.
                viewModel.filterStateFlow().update { it.copy(fromPrice = null, toPrice = null) }
                viewModel.refreshResults()
            }
            3 -> { // ریست کردن سال ساخت
                viewModel.filterStateFlow().update { it.copy(fromYearId = null, toYearId = null) }
                viewModel.refreshResults()
            }
            4 -> { // ریست کردن کارکرد
                viewModel.filterStateFlow().update { it.copy(
                    mileageStatus = null,
                    fromMileage = null,
                    toMileage = null
                ) }
                viewModel.refreshResults()
            }
            5 -> { // ریست کردن وضعیت بدنه
                viewModel.filterStateFlow().update { it.copy(selectedBodyStatusIds = emptySet()) }
                viewModel.refreshResults()
            }
            6 -> { // ریست کردن گیربکس
                viewModel.filterStateFlow().update { it.copy(gearboxType = null) }
                viewModel.refreshResults()
            }
            else -> { // ریست کردن سوخت‌ها
                viewModel.filterStateFlow().update { it.copy(selectedFuelTypeIds = emptySet()) }
                viewModel.refreshResults()
            }
        }
    }
}
