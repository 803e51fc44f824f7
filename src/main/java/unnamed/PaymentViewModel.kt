package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The payment screen's state: the ad's products, the selected one, and the purchase through
 * Myket's in-app billing ([resultHandler]) or through a free or bank-gateway order. Results the
 * screen shows once go through [events]. (The purchase code also calls it PurchaseViewModel.)
 */
class PaymentViewModel(
    @JvmField val repository: GraphQlRepository,
    application: Application,
) : AndroidViewModel(application) {
    @JvmField val preferences: ReEngagementPrefs = ReEngagementPrefs.getInstance(application)
    @JvmField val uiState = MutableStateFlow(PaymentUiState())
    @JvmField val events = MutableSharedFlow<PaymentResult>()

    /** The in-app purchase in progress; the main activity hands it the store activity's results. */
    @JvmField val resultHandler = PurchaseRequest()

    @JvmField var adId: String? = null

    /** The store's order id of the last completed in-app purchase. */
    @JvmField var orderId: String? = null

    /** The track id of a bank-gateway order not yet verified (the gateway's return link, or retry, verifies it). */
    @JvmField var pendingOrderId: String? = null

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (resultHandler.result as androidx.lifecycle.LiveData<Any?>).asFlow()
                .onEach { if (it is BillingSuccess) orderId = it.orderId }
                .collect(UiStateCollector(14, this@PaymentViewModel))
        }
    }

    fun load(adId: String) {
        this.adId = adId
        viewModelScope.launch {
            uiState.update { PaymentUiState(true, it.showProgressDialog, it.showWaitDialog, null, it.selectedTab, it.products) }
            val resource: Resource<List<Tab>> = try {
                val response = repository.apolloClient.query(GetAdProductsQuery(adId)).execute()
                val data = response.data
                when {
                    response.hasErrors() -> Resource.Error(response.errors!!.first().message)
                    data != null -> {
                        @Suppress("UNCHECKED_CAST")
                        Resource.Success(data.products as List<Tab>)
                    }
                    else -> Resource.Error(GraphQlRepository.toErrorMessage(response.exception?.message, response.exception))
                }
            } catch (e: Exception) {
                Resource.Error(GraphQlRepository.toErrorMessage(e.message, e), e)
            }
            uiState.update {
                when (resource) {
                    is Resource.Success -> PaymentUiState(false, it.showProgressDialog, it.showWaitDialog, null, it.selectedTab, resource.data)
                    is Resource.Error -> PaymentUiState(false, it.showProgressDialog, it.showWaitDialog, resource.message, it.selectedTab, it.products)
                }
            }
        }
    }

    /** Verifies the bank-gateway order with this track id. */
    fun retryOrder(orderId: String) {
        viewModelScope.launch {
            setWaitDialog(true)
            NetworkFlowResourceEmitter(repository, orderId).emitTo(FlowCollector { value ->
                setWaitDialog(false)
                when (val resource = value as Resource<*>) {
                    is Resource.Success -> {
                        val result = (resource.data as VerifyPaymentMutation.Data).verifyPayment
                        if (result.status) {
                            pendingOrderId = null
                            uiState.update { PaymentUiState(it.loading, it.showProgressDialog, it.showWaitDialog, null, it.selectedTab, it.products) }
                            events.emit(PaymentSucceeded)
                        } else {
                            events.emit(PaymentError(result.message?.takeIf { it.isNotBlank() } ?: "پرداخت تایید نشد."))
                        }
                    }
                    is Resource.Error -> events.emit(PaymentError(resource.message))
                }
            })
        }
    }

    fun setWaitDialog(show: Boolean) {
        uiState.update { PaymentUiState(it.loading, it.showProgressDialog, show, it.errorMessage, it.selectedTab, it.products) }
    }

    fun setProgressDialog(show: Boolean) {
        uiState.update { PaymentUiState(it.loading, show, it.showWaitDialog, it.errorMessage, it.selectedTab, it.products) }
    }
}
