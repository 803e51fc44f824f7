package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The payment screen's collectors, while its view is started: the state goes to
 * [PaymentStateCollector] kind 0 and the one-off results to kind 1.
 */
class PaymentTask(
    private val fragment: PaymentFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { viewModel.uiState.collect(PaymentStateCollector(fragment, 0)) }
            launch { viewModel.events.collect(PaymentStateCollector(fragment, 1)) }
        }
    }
}
