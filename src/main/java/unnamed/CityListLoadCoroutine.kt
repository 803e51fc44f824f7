/*
 * Reads two lists from the city DAO's database through blocking Room calls. Only when the view
 * model's lifecycle state is CREATE does it also fetch the user's data and pick the loaded city
 * whose id matches the user's city. The three values are returned together in one CityListResult.
 */
package unnamed

import androidx.room.util.DBUtil
import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.CoroutineScope

class CityListLoadCoroutine(
    private val viewModel: AdCreationViewModel
) : suspend CoroutineScope.() -> CityListResult {
    override suspend fun invoke(scope: CoroutineScope): CityListResult {
        val repository = viewModel.repository
        val cities = DBUtil.performBlocking(repository.cityDao.database, true, false, CityDaoQuery(20)) as List<City>
        val districts = DBUtil.performBlocking(repository.cityDao.database, true, false, CityDaoQuery(3)) as List<*>
        var userCity: City? = null
        // مرحله 2: واکشی شهر کاربر (اگر الزامی است)
        if (viewModel.lifecycleState.value == AdFormMode.CREATE) {
            when (val userResult = repository.userRepository.fetchUserData()) {
                is Resource.Success -> {
                    val userCityId = userResult.data.city
                    if (userCityId != null) {
                        // find gives null when no loaded city has that id, so userCity stays null.
                        userCity = cities.find { it.id == userCityId.id }
                    }
                }

                is Resource.Error -> {
                    // اگر واکشی کاربر خطا داد، مهم نیست — شهرها کافی هستند
                }
            }
        }

        // userCity is null outside CREATE, after a failed user fetch, when the user has no city,
        // or when no loaded city matches.
        return CityListResult(cities, districts, userCity)
    }
}
