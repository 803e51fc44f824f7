package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Locale

class UiStateCollector(
    val kind: Int,
    val target: Any?
) : FlowCollector<Any?> {

    // Each kind routes the emitted value to a different screen or component.
    override suspend fun emit(value: Any?) {
        // target must be of the type each branch casts to. A mismatch throws ClassCastException
        // when the first value arrives.
        when (kind) {

            14 -> {
                val result = value as BillingResult
                val viewModel = target as PaymentViewModel
                val events = viewModel.events
                when (result) {
                    is BillingSuccess -> {
                        val token = result.token
                        val product = (viewModel.uiState.value as PaymentUiState).selectedTab
                        // A missing product, blank id or blank token goes to the error task
                        // instead of verification.
                        if (product != null && !product.id.isBlank() && !token.isBlank()) {
                            // The amount is held in a Ref so the launched task receives the final
                            // value after the discount check.
                            val amount = Ref.ObjectRef<String>()
                            amount.element = product.price.toInt().toString()
                            // The discount price replaces the amount only when hasDiscount is set
                            // and the discount price is non-null.
                            if (product.hasDiscount) {
                                val discountPrice = product.discountPrice
                                if (discountPrice != null) {
                                    amount.element = discountPrice.toInt().toString()
                                }
                            }
                            // The store name is fixed here, so the "bazaar" comparison is always
                            // false and myketProductId is used.
                            val storeName = "Myket".lowercase(Locale.ROOT)
                            val productId = if (storeName == "bazaar") product.bazaarProductId else product.myketProductId
                            // A null product id is sent as an empty string in the verification but
                            // passed as null to the task.
                            val verification = PurchaseVerification(token, productId ?: "", viewModel.orderId.toString())
                            viewModel.viewModelScope.launch(
                                block = VerifyPurchaseTask(viewModel, verification, productId, token, amount, null, 2)
                            )
                        } else {
                            viewModel.viewModelScope.launch(block = PurchaseErrorTask(viewModel, null, 2))
                        }
                    }
                    is BillingFailure -> events.emit(PaymentError(result.message))
                    is BillingCanceled -> events.emit(PaymentCancelled)
                }
            }

            // The other kinds (home, seller, car details, login states, paging events) join with
            // their screens.
            else -> throw IllegalStateException("UiStateCollector kind $kind is not in the build")
        }
    }
}
