package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The my-ads list's state: the user's ads (all statuses; each tab filters them), loading, error. */
data class AdsListState(
    @JvmField val isLoadingAdsList: Boolean = false,
    @JvmField val userAdsList: List<AdItem> = emptyList(),
    @JvmField val error: String? = null,
) {
    val isLoading: Boolean get() = isLoadingAdsList
    val ads: List<AdItem> get() = userAdsList
}

/** Deactivating an ad (DeleteAdFragment): in flight, failed with a message, or done. */
data class DeleteAdState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val isDeleted: Boolean = false,
)

/**
 * The my-ads screen's view model (AddAdFragment and its pages, and DeleteAdFragment): the user's
 * ads ([UserAdsFetcher]), the login state that decides between the list and the guest view, and
 * deactivating an ad with a reason.
 */
class AddAdViewModel(@JvmField val carRepository: CarRepository) : ViewModel() {
    private val _state = MutableStateFlow(AdsListState())
    @JvmField val state: StateFlow<AdsListState> = _state

    /** Sent after a load asked to tell the pages (a new list came) or the user side (notifications). */
    @JvmField val adsEvents = Channel<Unit>(Channel.CONFLATED)
    @JvmField val userEvents = Channel<Unit>(Channel.CONFLATED)

    @JvmField val deleteState = MutableStateFlow(DeleteAdState())

    /** Whether someone is signed in (the list) or not (the guest view), on every change. */
    val loggedIn: Flow<Boolean> get() = carRepository.settings.loggedInFlow()

    fun updateState(change: AdsListState.() -> AdsListState) = _state.update(change)

    /** Loads the user's ads again; the flags ask to send [adsEvents] / [userEvents] after a success. */
    @JvmOverloads
    fun refresh(notifyAds: Boolean = false, notifyUser: Boolean = false) {
        viewModelScope.launch { UserAdsFetcher(this@AddAdViewModel, notifyAds, notifyUser).fetch() }
    }

    /** Deactivates [adId] with one of the fixed reasons; [deleteState] follows the request. */
    fun deactivateAd(adId: String, reason: String) {
        if (deleteState.value.isLoading) return
        deleteState.value = DeleteAdState(isLoading = true)
        viewModelScope.launch {
            deleteState.value = when (val result = carRepository.deactivateAd(adId, reason)) {
                is Resource.Success ->
                    if (result.data) DeleteAdState(isDeleted = true) else DeleteAdState(error = "غیرفعال کردن آگهی انجام نشد")
                is Resource.Error -> DeleteAdState(error = result.message)
            }
        }
    }
}
