package unnamed

import android.location.Location
import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.presentation.ui.ads.selectLocation.SelectProvinceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies by kind. 7: "use my location" in the province picker: the city nearest to the
 * location among the Room cities (FilterStateCoroutine kind 28) joins the choice.
 */
class MultiCaseSuspendLambda(
    private val fragment: SelectProvinceFragment,
    private val provinces: List<*>,
    private val location: Location,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                // The cities as the lookup tables hold them (loaded by the places filter from Room).
                val cities = fragment.getViewModel().cityFilter.selectedCitiesState.value as List<*>
                @Suppress("UNCHECKED_CAST")
                val nearest = withContext(Dispatchers.Default, FilterStateCoroutine(cities, location, null, 28) as suspend CoroutineScope.() -> Any?) as City?
                    ?: return
                fragment.getViewModel().cityFilter.setCityChecked(nearest.provinceId, true, nearest.id)
            }
            else -> throw IllegalStateException("MultiCaseSuspendLambda kind $kind is not in the build")
        }
    }
}
