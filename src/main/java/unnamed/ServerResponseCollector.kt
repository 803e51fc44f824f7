package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class ServerResponseCollector(
    private val caseIndex: Int,
    private val viewModel: SessionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect(scope)

    /**
     * caseIndex 0 fetches nothing. Any other value fetches and stores the remote configs.
     */
    suspend fun collect(scope: CoroutineScope) {
        when (caseIndex) {
            // Kind 0 paged the suggested ads of another version of the program; this one has no
            // screen for them, so nothing is fetched.
            0 -> Unit
            else -> {
                // The remote feature configs, handed to ConfigCollector, which stores them.
                flow { emit(viewModel.repository.getBaseConfigs()) }.collect(ConfigCollector(viewModel))
            }
        }
    }
}
