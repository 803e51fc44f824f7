/*
 * Runs the in-app purchase verification mutation, turns its outcome into a Resource and passes
 * that to PurchaseResultCollector. The progress dialog is switched on first. Every path, including
 * a thrown exception, ends in the emit.
 */
package unnamed

import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Has the server verify a purchase the store completed, with the progress dialog shown, and hands
 * the verdict to [PurchaseResultCollector] (which grants only on the server's status).
 */
class VerifyPurchaseTask(
    private val viewModel: PaymentViewModel,
    private val verification: PurchaseVerification,
    private val productId: String?,
    private val token: String,
    private val amount: Ref.ObjectRef<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setProgressDialog(true)
        val resource: Resource<VerifyPurchaseResponse> = try {
            val response = viewModel.repository.apolloClient.mutation(VerifyInAppPurchaseMutation(verification, viewModel.adId)).execute()
            val data = response.data
            when {
                // GraphQL errors win even when data also came back; their messages are joined with
                // Kotlin's default ", " separator.
                response.hasErrors() -> Resource.Error(response.errors!!.joinToString { it.message })
                data != null -> Resource.Success(data)
                else -> Resource.Error(GraphQlRepository.toErrorMessage(response.exception?.message, response.exception))
            }
        } catch (e: Exception) {
            Resource.Error(GraphQlRepository.toErrorMessage(e.message, e), e)
        }
        PurchaseResultCollector(viewModel, productId, token, amount).emit(resource)
    }
}
