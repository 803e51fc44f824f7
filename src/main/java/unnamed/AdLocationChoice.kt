package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.util.performBlocking
import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.data.local.models.Province
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * location area: the ad wizard's province and city choice (SelectSingeProvinceFragment,
 * SelectSingleCityFragment), on the wizard's one view model, from the Room lookup tables.
 */

/** Fills the wizard's provinces (its `provinces` LiveData) from the lookup tables. */
fun AdCreationViewModel.loadProvinces() {
    viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        val list = withContext(Dispatchers.IO) {
            performBlocking(imageRepository.database, true, false, ReferenceDataQuery(3) as (androidx.sqlite.SQLiteConnection) -> Any?)
        } as List<Province>
        mutableProvinces.value = list
    }
}

/** The ad's province; a new province drops the city chosen before. */
fun AdCreationViewModel.selectProvince(province: Province) {
    val form = form.value as TemporaryAd?
    if (form != null && form.provinceId == province.id) return
    updateState { ad -> ad.provinceId = province.id; ad.cityId = 0; null }
}

/** The cities of the ad's province whose name holds [query] (the chosen city is [selectedCityId]). */
suspend fun AdCreationViewModel.getCities(@Suppress("UNUSED_PARAMETER") selectedCityId: Int, query: String): List<City> {
    val provinceId = (form.value as TemporaryAd?)?.provinceId ?: 0
    @Suppress("UNCHECKED_CAST")
    val cities = withContext(Dispatchers.IO) {
        performBlocking(imageRepository.database, true, false, ReferenceDataQuery(20) as (androidx.sqlite.SQLiteConnection) -> Any?)
    } as List<City>
    return cities.filter { it.provinceId == provinceId && it.name.contains(query) }
}
