package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The user's notifications (UserNotificationsFragment) and the unread badge on the my-ads toolbar:
 * [latestActivityState] is true while a load runs, [streamState] holds the last answer. Both
 * screens share it (it lives in the activity), so reading the list clears the badge.
 */
class AddAdStatusViewModel(@JvmField val repository: GraphQlRepository) : ViewModel() {
    @JvmField val latestActivityState = MutableStateFlow(false)
    @JvmField val streamState = MutableStateFlow<Resource<List<UserNotification>>?>(null)

    /** Whether one of the loaded notifications is still unread (the toolbar badge). */
    val hasUnread: Flow<Boolean>
        get() = streamState.map { state -> state is Resource.Success && state.data.any { !it.isRead } }

    init {
        refresh()
    }

    /** Loads the notifications again (on a push, when the my-ads screen comes back, on leaving the list). */
    fun refresh() {
        viewModelScope.launch {
            latestActivityState.value = true
            streamState.value = repository.getNotifications()
            latestActivityState.value = false
        }
    }

    /** Marks all of the user's notifications read on the server (the list was opened). */
    suspend fun markAllRead() {
        repository.markNotificationsRead()
    }
}
