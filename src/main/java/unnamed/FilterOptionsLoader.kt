/*
 * Runs one of several loading jobs for VehicleFormViewModel, chosen by the variant given at
 * construction. Variant 0 marks the form as loading and follows the stored item through
 * ItemCollector. Most other variants observe one Room table through createFlow and pass its rows
 * to OptionsCollector, whose second argument picks the list to fill. Variant 4 instead loads
 * provinces and cities once on the IO dispatcher. Each collect suspends until its flow ends or the
 * coroutine is cancelled, so one loader runs one job for its whole lifetime.
 */
package unnamed

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterOptionsLoader(
    private val variant: Int,
    private val viewModel: VehicleFormViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                viewModel.formState.value = FormState(6, true, false)
                val repository = viewModel.repository
                // itemId must be set before variant 0 runs; a null here throws
                // NullPointerException.
                val itemId = viewModel.itemId!!
                repository.observeItem(itemId).collect(ItemCollector(viewModel))
            }
            1 -> { // بارگذاری وضعیت‌ها
                // The table name array tells Room which tables to watch, so any change to
                // body_statuses re-runs the query and emits a fresh list.
                val flow = createFlow(viewModel.repository.dao.db, false, arrayOf("body_statuses"), LookupQuery(1))
                flow.collect(OptionsCollector(viewModel, 0))
            }
            2 -> { // بارگذاری رنگ‌ها
                val flow = createFlow(viewModel.repository.dao.db, false, arrayOf("colors"), LookupQuery(7))
                flow.collect(OptionsCollector(viewModel, 1))
            }
            3 -> { // انتخاب جدول سوخت بر اساس نوع وسیله
                val repository = viewModel.repository
                // A vehicle type other than "1", "2" or "3", including null, matches no branch, so
                // nothing is collected and the job returns at once.
                when (viewModel.vehicleType.value) {
                    "1" -> createFlow(repository.dao.db, false, arrayOf("car_fuel_types"), LookupQuery(0))
                        .collect(OptionsCollector(viewModel, 2))
                    "2" -> createFlow(repository.dao.db, false, arrayOf("motorcycle_fuel_types"), LookupQuery(6))
                        .collect(OptionsCollector(viewModel, 3))
                    "3" -> createFlow(repository.dao.db, false, arrayOf("truck_fuel_types"), LookupQuery(2))
                        .collect(OptionsCollector(viewModel, 4))
                }
            }
            4 -> { // بارگذاری استان‌ها و شهرها
                // The load runs on Dispatchers.IO, and the lists are written only after it resumes
                // in the caller's context.
                val (provinces, cities, city) = withContext(Dispatchers.IO, LocationsLoadTask(viewModel, null))
                viewModel.cities.value = cities
                viewModel.provinces.value = provinces
                // A city is selected only when the load returned one, and only after both lists
                // are set.
                if (city != null) {
                    viewModel.selectCity(city)
                }
            }
            5 -> { // بارگذاری زمان چک فنی
                val flow = createFlow(viewModel.repository.dao.db, false, arrayOf("check_due_options"), LookupQuery(5))
                flow.collect(OptionsCollector(viewModel, 5))
            }
            6 -> { // بارگذاری مدت اقساط
                val flow = createFlow(viewModel.repository.dao.db, false, arrayOf("installment_month_options"), InstallmentMonthsQuery(0))
                flow.collect(OptionsCollector(viewModel, 6))
            }
            7 -> { // بارگذاری زمان تحویل
                val flow = createFlow(viewModel.repository.dao.db, false, arrayOf("delivery_time_options"), LookupQuery(8))
                flow.collect(OptionsCollector(viewModel, 7))
            }
            8 -> { // بارگذاری سال‌های ساخت
                val buildYearsFlow = createFlow(viewModel.repository.dao.db, false, arrayOf("build_years"), LookupQuery(4))
                val transform = FlowOperatorLambda(3, null, 7)
                // Build-year rows pass through WrappedFlow with the FlowOperatorLambda transform
                // before reaching OptionsCollector slot 8.
                WrappedFlow(buildYearsFlow, transform, 1).collect(OptionsCollector(viewModel, 8))
            }
            else -> {
                val source = viewModel.selectionSource
                // Any variant above 8, or below 0, lands here: the selection source is bridged
                // into a flow through a callback block, then buffered.
                val conflated = FlowOps.buffer(FlowOps.fromCallback(SourceCallbackBlock(1, null, source)), -1)
                val flow = FlowOps.wrap(FlowAdapter(conflated, 9))
                // The adapted flow feeds OptionsCollector slot 9.
                flow.collect(OptionsCollector(viewModel, 9))
            }
        }
    }
}
