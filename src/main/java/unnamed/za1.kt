package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.price.DetailsCarFragment

class DetailsCarObserver(
    private val fragment: DetailsCarFragment,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            // Kind 1 runs this collection only while the view is STARTED and restarts it on each
            // start.
            0 -> fragment.viewModel.value.uiState.collect(StateCollector(5, fragment))
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                DetailsCarObserver(fragment, 0)()
            }
        }
    }
}
