package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.fentatra.cartech.data.remote.models.ResponseHome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The states of the latest-prices screen. */
sealed interface ManufacturersUiState
object UiLoading : ManufacturersUiState
data class UiError(val message: String) : ManufacturersUiState
data class UiSuccess(val data: ResponseHome) : ManufacturersUiState

/** Latest car prices by manufacturer ([HomeLoader] does the loading). */
class ManufacturersViewModel(val homeRepository: CarRepository) : ViewModel() {
    val uiState = MutableStateFlow<ManufacturersUiState>(UiLoading)

    /** The last prices loaded. */
    var home: ResponseHome? = null

    /** The app bar's offset, kept so a recreated screen opens where it was left. */
    @JvmField
    var scrollPosition: Int = 0

    fun loadManufacturers() {
        viewModelScope.launch { HomeLoader(this@ManufacturersViewModel).load() }
    }
}
