/*
 * Collects the car details view model's UI state and passes each state to the fragment's
 * renderState. Kind 1 wraps a kind 0 instance in repeatOnLifecycle, so collection starts each time
 * the view reaches STARTED and is cancelled when it drops below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.price.DetailsCarFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DetailsCarObserver(
    private val fragment: DetailsCarFragment,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            // The cast throws ClassCastException if viewModel.value is not a DetailsCarViewModel.
            0 -> (fragment.viewModel.value as DetailsCarViewModel).uiState.collect { fragment.renderState(it) }
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                DetailsCarObserver(fragment, 0)()
            }
        }
    }

    companion object {
        /** Starts kind 1 in the view's lifecycle scope. */
        @JvmStatic
        fun launch(fragment: DetailsCarFragment, viewLifecycleOwner: LifecycleOwner): Job =
            viewLifecycleOwner.lifecycleScope.launch { DetailsCarObserver(fragment, 1)() }
    }
}
