package unnamed

import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.data.local.models.Province
import kotlin.coroutines.cancellation.CancellationException

/**
 * Resolves the combined “Province, City” label for the given city id.
 */
class CityProvinceLabelLoader(
    private val cityId: Int,
    private val repository: AdCreationViewModel,
    ) {

        suspend fun load(): String {
            // A non-positive id returns the placeholder label without touching the database.
            if (cityId <= 0) return "انتخاب شهر و استان"

            // Every failure except cancellation is turned into a label string.
            return try {
                val locationDao = repository.locationRepository.locationDao

                // City and province are read with two separate queries.
                val city: City = locationDao.getCityById(cityId)
                // This query needs the city's provinceId, so it must run after the city lookup.
                val province: Province = locationDao.getProvinceById(city.provinceId)

                "${province.name}, ${city.name}"
            } catch (e: NumberFormatException) {
                "خطا در فرمت شهر"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                "خطا در دریافت اطلاعات"
            }
        }
}
