package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Depending on kind, either waits 250 ms and then starts a car-selection load on the IO dispatcher
 * for a non-blank query from the UI state, or emits one Unit event.
 */
class DebouncedEmitLambda(private val kind: Int, private val owner: AdCreationBrandViewModel) {
    suspend fun invoke() {
        if (kind == 0) {
            delay(250L)
            val query = (owner.uiState.value as CarSelectionValue).query
            if (query.isNotBlank()) {
                owner.viewModelScope.launch(Dispatchers.IO, block = CarSelectionLoader(owner, query))
            }
        } else {
            owner.events.emit(Unit)
        }
    }
}
