/*
 * Loads home prices for ManufacturersViewModel. It sets the state to loading, fetches on the IO
 * dispatcher, then publishes success and caches the data in owner.home, or publishes an error
 * message.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.data.remote.models.ResponseHome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeLoader(private val owner: ManufacturersViewModel) {
    suspend fun load() {
        val state = owner.uiState
        state.value = UiLoading

        try {
            val resource: Resource<ResponseHome> =
                withContext(Dispatchers.IO) { FetchHomePrices(owner.homeRepository.repository).fetchHomePrices() }

            when (resource) {
                is Resource.Error -> state.value = UiError(resource.message)
                is Resource.Success -> {
                    owner.home = resource.data
                    state.value = UiSuccess(resource.data)
                }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // An exception without a message falls back to this fixed text.
            val message = e.message ?: "An unknown error occurred"
            state.value = UiError(message)
        }
    }
}
