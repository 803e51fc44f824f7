/*
 * Loads the current user's ads into the view model state. It sets the loading flag and clears any
 * old error, then calls the repository. On success it stores the converted list and can signal the
 * ads and user event channels; on failure it stores the error message. Every non-cancelled path
 * clears the loading flag.
 */
package unnamed

import android.util.Log
import ir.fentatra.cartech.data.remote.models.Resource
import kotlin.coroutines.cancellation.CancellationException

class UserAdsFetcher(private val viewModel: AddAdViewModel, private val notifyAds: Boolean, private val notifyUser: Boolean) {
    suspend fun fetch() {
        viewModel.updateState { copy(isLoadingAdsList = true, error = null) }
        try {
            val response = viewModel.carRepository.getUserAds()

            when (response) {
                is Resource.Success -> {
                    val adsList = response.data
                        .toSubscriptions()

                    viewModel.updateState {
                        copy(
                            isLoadingAdsList = false,
                            userAdsList = adsList
                        )
                    }
                    if (notifyAds) {
                        // trySend does not suspend, so a signal the channel cannot accept is
                        // dropped instead of waited on.
                        viewModel.adsEvents.trySend(Unit)
                    }
                    if (notifyUser) {
                        viewModel.userEvents.trySend(Unit)
                    }
                    Log.i("TAG", "fetchUserAds: $response")
                }

                is Resource.Error -> {
                    viewModel.updateState {
                        copy(
                            isLoadingAdsList = false,
                            error = response.message
                        )
                    }
                    Log.i("TAG", "fetchU\u0628serAds: $response")
                }
            }
        } catch (e: CancellationException) {
            // Cancellation skips the state update below, so isLoadingAdsList stays true.
            throw e
        } catch (e: Exception) {
            Log.i("TAG", "fetchUserAds: ${e.message}")

            // A fixed message is stored when the exception has no localized message.
            viewModel.updateState {
                copy(
                    isLoadingAdsList = false,
                    error = e.localizedMessage ?: "An unexpected error occurred"
                )
            }
        }
    }
}
