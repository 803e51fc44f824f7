/*
 * Renders each uiState emission only while the fragment's view is at least STARTED, stopping on
 * stop and resubscribing on restart.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun ManufacturersFragment.viewLifecycleCollector() {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            getViewModel().uiState.collect {
                renderState(it)
            }
        }
    }
}
