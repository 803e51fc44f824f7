/*
 * Adapts a flow of Apollo responses for the payment-verification mutation into Resource values for
 * a downstream collector. Each response is logged, then emitted downstream as exactly one Error or
 * Success.
 */
package unnamed

import android.util.Log
import com.apollographql.apollo.api.ApolloResponse
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class PaymentVerifyCollector(
    val downstream: FlowCollector<Resource<VerifyPaymentMutation.Data>>
) : FlowCollector<ApolloResponse<VerifyPaymentMutation.Data>> {

    override suspend fun emit(value: ApolloResponse<VerifyPaymentMutation.Data>) {
        verifyPayment(value)
    }

    private suspend fun verifyPayment(response: ApolloResponse<VerifyPaymentMutation.Data>) {
        Log.i("TAG", "verifyPayment: $response")
        // Errors take precedence over data, so a response carrying both yields only the joined
        // error messages.
        if (response.hasErrors()) {
            downstream.emit(
                Resource.Error(response.errors?.joinToString { it.message } ?: "GraphQL error"),
            )
        } else {
            val result = response.data
            if (result != null) {
                downstream.emit(Resource.Success(result))
            } else {
                downstream.emit(Resource.Error("پاسخی از سرور دریافت نشد!"))
            }
        }
    }
}
