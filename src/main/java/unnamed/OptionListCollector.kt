/*
 * Routes each emitted value to one view-model field, picked by the fixed caseIndex. Cases 0 to 7
 * turn an option list into unselected CarListItem rows with string ids. Case 8 posts city events,
 * and any other index reads the value as a nullable city id and refreshes the city label. Cases 2,
 * 3 and 4 write the same fuel-type field, so the list collected last replaces the others. The
 * emitted value must match the case's expected type.
 */
package unnamed

import ir.fentatra.cartech.data.local.models.BodyStatus
import ir.fentatra.cartech.data.local.models.CarFuelType
import ir.fentatra.cartech.data.local.models.CheckDueOption
import ir.fentatra.cartech.data.local.models.Color
import ir.fentatra.cartech.data.local.models.DeliveryTimeOption
import ir.fentatra.cartech.data.local.models.InstallmentMonthOption
import ir.fentatra.cartech.data.local.models.MotorcycleFuelType
import ir.fentatra.cartech.data.local.models.TruckFuelType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Pushes collected option lists into the view model; [caseIndex] selects which list is handled.
 */
class OptionListCollector(
    val viewModel: AdCreationViewModel,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * The when is used as an expression of type Unit, so each branch ends in Unit, and the else
     * branch relies on updateCityLabel returning Unit.
     */
    override suspend fun emit(value: Any?): Unit = when (caseIndex) {
        0 -> {
            // The cast is unchecked because the list's element type is erased at runtime, so a
            // list of another type passes the cast and fails only when map reads an item.
            @Suppress("UNCHECKED_CAST")
            viewModel._bodyStatusItems.value = (value as List<BodyStatus>).map { option ->
                CarListItem(id = option.id.toString(), name = option.name, isSelected = false)
            }
            Unit
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            viewModel._colorItems.value = (value as List<Color>).map { option ->
                CarListItem(id = option.id.toString(), name = option.text, isSelected = false)
            }
            Unit
        }

        2 -> {
            @Suppress("UNCHECKED_CAST")
            viewModel._fuelTypeItems.value = (value as List<CarFuelType>).map { option ->
                CarListItem(id = option.id.toString(), name = option.name, isSelected = false)
            }
            Unit
        }

        // Motorcycle fuel types reuse the car fuel-type field, replacing whatever case 2 or 4
        // wrote there.
        3 -> {
            @Suppress("UNCHECKED_CAST")
            viewModel._fuelTypeItems.value = (value as List<MotorcycleFuelType>).map { option ->
                CarListItem(id = option.id.toString(), name = option.name, isSelected = false)
            }
            Unit
        }

        4 -> {
            @Suppress("UNCHECKED_CAST")
            viewModel._fuelTypeItems.value = (value as List<TruckFuelType>).map { option ->
                CarListItem(id = option.id.toString(), name = option.name, isSelected = false)
            }
            Unit
        }

        // Check-due, installment and delivery-time options take their display name from label,
        // while the earlier cases use name or text.
        5 -> {
            @Suppress("UNCHECKED_CAST")
            viewModel._checkDueItems.value = (value as List<CheckDueOption>).map { option ->
                CarListItem(id = option.id.toString(), name = option.label, isSelected = false)
            }
            Unit
        }

        6 -> {
            @Suppress("UNCHECKED_CAST")
            viewModel._installmentItems.value = (value as List<InstallmentMonthOption>).map { option ->
                CarListItem(id = option.id.toString(), name = option.label, isSelected = false)
            }
            Unit
        }

        7 -> {
            @Suppress("UNCHECKED_CAST")
            viewModel._deliveryTimeItems.value = (value as List<DeliveryTimeOption>).map { option ->
                CarListItem(id = option.id.toString(), name = option.label, isSelected = false)
            }
            Unit
        }

        // postValue queues the list for delivery on the main thread instead of assigning it at
        // once as the other cases do.
        8 -> {
            @Suppress("UNCHECKED_CAST")
            viewModel._cityEvents.postValue(value as List<CityEventResponse>)
            Unit
        }

        else -> updateCityLabel(value as Int?)
    }

    /**
     * Null means no city is chosen, so a fixed placeholder text is shown instead of a looked-up
     * label.
     */
    suspend fun updateCityLabel(cityId: Int?) {
        if (cityId == null) {
            viewModel._cityLive.value = "انتخاب شهر و استان"
        } else {
            // The label lookup runs on the IO dispatcher, and the result is assigned back in the
            // caller's context after it completes.
            viewModel._cityLive.value = withContext(Dispatchers.IO) {
                viewModel.cityProvinceLabel(cityId)
            }
        }
    }
}
