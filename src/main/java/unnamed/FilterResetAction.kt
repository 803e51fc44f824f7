package unnamed

import kotlinx.coroutines.flow.update

/**
 * Each variant clears one filter group and then refreshes. The update comes first so the refresh
 * runs on the cleared state.
 */
class FilterResetAction(private val viewModel: CarFilterViewModel, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> { // ریست کردن برندها و مدل‌ها
                // update may retry its lambda on concurrent writes, so the lambda must stay free
                // of side effects. Models are cleared with brands.
                viewModel.filterStateFlow().update { it.copy(brands = emptyList(), models = emptyList()) }
                viewModel.refreshResults()
            }
            1 -> { // ریست کردن سوخت‌ها
                viewModel.filterStateFlow().update { it.copy(fuelTypes = emptySet()) }
                viewModel.refreshResults()
            }
            2 -> { // ریست کردن کارکرد
                // Both bounds are cleared together, so a lone minimum or maximum never remains.
                viewModel.filterStateFlow().update { it.copy(minMileage = null, maxMileage = null) }
                viewModel.refreshResults()
            }
            3 -> { // ریست کردن قیمت
                viewModel.filterStateFlow().update { it.copy(minPrice = null, maxPrice = null) }
                viewModel.refreshResults()
            }
            4 -> { // ریست کردن سال ساخت و نوع فروش
                viewModel.filterStateFlow().update { it.copy(
                    minYear = null,
                    maxYear = null,
                    saleType = null
                ) }
                viewModel.refreshResults()
            }
            5 -> { // ریست کردن رنگ‌ها
                viewModel.filterStateFlow().update { it.copy(exteriorColors = emptySet()) }
                viewModel.refreshResults()
            }
            6 -> { // ریست کردن گیربکس
                viewModel.filterStateFlow().update { it.copy(transmission = null) }
                viewModel.refreshResults()
            }
            else -> { // ریست کردن وضعیت بدنه
                viewModel.filterStateFlow().update { it.copy(selectedBodyStatusIds = emptySet()) }
                viewModel.refreshResults()
            }
        }
    }
}
