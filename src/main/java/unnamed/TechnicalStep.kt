package unnamed

import android.view.View
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationTechnicalDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The technical step's clicks: 0 manual gearbox, 1 automatic, 2 the fuel card (a list of fuel types). */
class TechnicalClickListener(private val fragment: AdCreationTechnicalDetailsFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val vm = fragment.getViewModel()
        when (index) {
            0, 1 -> {
                val gearbox = if (index == 1) "automatic" else "manual"
                vm.updateState { it.gearBoxType = gearbox; null }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                showOptionPicker(v, ir.fentatra.cartech.R.string.ad_creation_fuel_type, vm.fuelTypes.value as List<DisplayableItem>?) {
                    TechnicalDetailsCallback(fragment, 1).invoke(it)
                }
            }
        }
    }
}

/**
 * AdCreationLoadTask's kinds for the body and technical steps (the numbering of the lookup loaders):
 * 1 body statuses, 2 colours (their shown text; name is the colour's key), 3 the category's fuel types ("1" car, "2" motorcycle, "3" truck).
 */
internal suspend fun loadBodyAndTechnicalOptions(kind: Int, viewModel: AdCreationViewModel) {
    val table = when (kind) {
        1 -> "body_statuses"
        2 -> "colors"
        else -> when (viewModel.categoryId.value?.toString()) {
            "1" -> "car_fuel_types"
            "2" -> "motorcycle_fuel_types"
            "3" -> "truck_fuel_types"
            else -> return
        }
    }
    val rows = withContext(Dispatchers.IO) {
        viewModel.imageRepository.database.query("SELECT id, ${if (kind == 2) "text" else "name"} FROM $table ORDER BY `order`", null).use { c ->
            val list = ArrayList<DisplayableItem>()
            while (c.moveToNext()) list.add(DisplayableItem(c.getInt(0).toString(), c.getString(1), false, false, HierarchyLevel.BRAND, null, null, null))
            list
        }
    }
    when (kind) {
        1 -> viewModel.photoLive.value = rows
        2 -> viewModel.tipLive.value = rows
        else -> viewModel.fuelTypes.value = rows
    }
}
