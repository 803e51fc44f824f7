package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A completed purchase that can't be verified (no product or no token): the screen shows a failure. */
class PurchaseErrorTask(
    private val viewModel: PaymentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(PaymentFailure)
    }
}
