package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.profile.fragments.UserTransactionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the transactions each time the screen's view is started (kind 1) and hands the result
 * to handleResource; the progress bar shows until then.
 */
class UserTransactionsLoader(
    private val fragment: UserTransactionsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val repository = fragment.viewModel.value as CarRepository
            (fragment.binding?.progressBar as? View)?.visibility = View.VISIBLE
            val resource = repository.graphQl.getUserTransactions()
            if (fragment.binding == null) return@repeatOnLifecycle
            fragment.handleResource(resource)
            (fragment.binding?.progressBar as? View)?.visibility = View.GONE
        }
    }
}
