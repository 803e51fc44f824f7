/*
 * Keeps a car price-details screen's state in a StateFlow and reloads it on request.
 * loadCarDetails parses the id, runs the price-details GraphQL query on the IO dispatcher and maps
 * its data to a ResponseDatailCar. Missing data, GraphQL errors and thrown exceptions all become a
 * CarDetailError message.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.fentatra.cartech.data.remote.models.ResponseDatailCar
import ir.fentatra.cartech.data.remote.models.mappers.HomePriceDetailsMapperKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The states of a car's price-details screen. */
sealed interface CarDetailState
object CarDetailLoading : CarDetailState
data class CarDetailLoaded(val data: ResponseDatailCar) : CarDetailState
data class CarDetailError(val message: String) : CarDetailState

/** A car's price details: its prices, change, images and price history. */
class DetailsCarViewModel(private val repository: CarRepository) : ViewModel() {
    /**
     * Starts as Loading, so a collector shows the loading state before the first load has run.
     */
    val uiState = MutableStateFlow<CarDetailState>(CarDetailLoading)

    fun loadCarDetails(carId: String) {
        // Set before the coroutine starts, so a retry shows Loading at once and hides the previous
        // result or error.
        uiState.value = CarDetailLoading
        viewModelScope.launch {
            uiState.value = try {
                // A non-numeric id such as "12a" throws here; the catch below turns it into an
                // error state. "42" becomes 42.
                val id = carId.toIntOrNull() ?: throw IllegalArgumentException("خودرو یافت نشد")
                val response = withContext(Dispatchers.IO) {
                    repository.repository.apolloClient.query(GetCarPriceDetailsQuery(id)).execute()
                }
                val data = response.data
                if (data != null) {
                    CarDetailLoaded(HomePriceDetailsMapperKt.toResponseCarDetails(data))
                } else {
                    // Only the first GraphQL error's message is used, together with the response's
                    // exception, when one exists.
                    CarDetailError(GraphQlRepository.toErrorMessage(response.errors?.firstOrNull()?.message, response.exception))
                }
            } catch (e: Exception) {
                CarDetailError(GraphQlRepository.toErrorMessage(e.message, e))
            }
        }
    }
}
