/*
 * Turns each emitted list of brands, models or trims into DisplayableItem rows and forwards them
 * to downstream. The type value picks the row kind. For brands, the match flag comes from a
 * blocking Room count, and for models it comes from countForModel. Trim rows always carry false.
 * Model and trim rows take their parent ids from the repository's currently selected brand and
 * model, so those must be set before a list arrives.
 */
package unnamed

import androidx.room.util.DBUtil
import ir.fentatra.cartech.data.local.models.Brand
import ir.fentatra.cartech.data.local.models.Model
import ir.fentatra.cartech.data.local.models.Trim
import kotlinx.coroutines.flow.FlowCollector

class FilterItemMapper(
    val downstream: FlowCollector<List<DisplayableItem>>,
    val repository: AdCreationBrandViewModel,
    val type: Int
) : FlowCollector<List<Any>> {

    override suspend fun emit(value: List<Any>) {
        when (type) {
            0 -> {
                val list = value.map { item ->
                    val brand = item as Brand
                    val id = brand.id.toString()
                    val name = brand.text
                    // performBlocking runs the count query on the calling thread and waits for the
                    // result; any count above zero marks the brand as matching.
                    val matchesSearch = (DBUtil.performBlocking(
                        repository.carRepository.filterDao.db, true, false, CountQuery(brand.id, 14)
                    ) as Number).toInt() > 0
                    DisplayableItem(id, name, matchesSearch, level = HierarchyLevel.BRAND, brandId = brand.id)
                }
                downstream.emit(list)
            }
            1 -> {
                val list = value.map { item ->
                    val model = item as Model
                    val id = model.id.toString()
                    val name = model.text
                    val matchesSearch = repository.carRepository.countForModel(model.id) > 0
                    DisplayableItem(
                        id, name, matchesSearch, level = HierarchyLevel.MODEL,
                        brandId = repository.selectedBrandId, modelId = model.id
                    )
                }
                downstream.emit(list)
            }
            else -> {
                val list = value.map { item ->
                    val trim = item as Trim
                    val id = trim.id.toString()
                    val name = trim.text
                    DisplayableItem(
                        id, name, false, level = HierarchyLevel.TRIM,
                        brandId = repository.selectedBrandId, modelId = repository.selectedModelId, trimId = trim.id
                    )
                }
                downstream.emit(list)
            }
        }
    }
}
