package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 1: buys the selected product without the in-app store. The server's order reply decides:
 * free (no payment needed) ends in success or its message; otherwise the bank gateway opens in
 * the browser and its track id is kept, so that retry verifies it after the gateway returns to
 * the app (cartech://payment-result).
 */
class PaymentActionLambda(
    private val viewModel: PaymentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tab = viewModel.uiState.value.selectedTab ?: return
        val adId = viewModel.adId ?: return
        viewModel.setWaitDialog(true)
        val order = try {
            val response = viewModel.repository.apolloClient.mutation(CreateOrderMutation(adId, tab.id)).execute()
            val data = response.data
            when {
                response.hasErrors() -> {
                    viewModel.setWaitDialog(false)
                    viewModel.events.emit(PaymentError(response.errors!!.first().message))
                    return
                }
                data == null -> {
                    viewModel.setWaitDialog(false)
                    viewModel.events.emit(PaymentError(GraphQlRepository.toErrorMessage(response.exception?.message, response.exception)))
                    return
                }
                else -> data.createOrder
            }
        } catch (e: Exception) {
            viewModel.setWaitDialog(false)
            viewModel.events.emit(PaymentError(GraphQlRepository.toErrorMessage(e.message, e)))
            return
        }
        viewModel.setWaitDialog(false)
        if (!order.requiresPayment) {
            viewModel.events.emit(if (order.status) PaymentSucceeded else PaymentError(order.message))
            return
        }
        val url = order.paymentUrl
        if (!order.status || url.isNullOrBlank()) {
            viewModel.events.emit(PaymentError(order.message))
            return
        }
        viewModel.pendingOrderId = order.trackId
        val opened = runCatching {
            viewModel.getApplication<android.app.Application>().startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.isSuccess
        if (!opened) {
            viewModel.events.emit(PaymentError("خطا در باز کردن درگاه پرداخت."))
        }
    }
}
