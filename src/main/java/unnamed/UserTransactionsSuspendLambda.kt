/*
 * Renders one transactions resource on the fragment. Success and Error both suspend on
 * awaitRefreshInterval before they touch the views. An error then shows its message in the empty
 * text. A success toggles between the empty text and the list and hands the transactions to the
 * adapter.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.presentation.ui.profile.fragments.UserTransactionsFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun UserTransactionsFragment.handleResource(resource: Resource<*>) {
    when (resource) {
        is Resource.Success -> suspendCoroutineUninterceptedOrReturn<Any?> { UserTransactionsFragment.awaitRefreshInterval(this, it) }
        is Resource.Error -> {
            suspendCoroutineUninterceptedOrReturn<Any?> { UserTransactionsFragment.awaitRefreshInterval(this, it) }
            // The error is shown only after the wait, and the early return keeps the Success cast
            // below from running.
            this.showError(resource)
            return
        }
    }
    val successResource = resource as Resource.Success<*>
    val state = (successResource.data as TransactionsResponse).transactions
    // With an empty list the list view is hidden and the empty text is shown, and the adapter
    // keeps its previous items.
    if (state.isEmpty()) {
        (getBinding().emptyText as TextView).visibility = View.VISIBLE
        (getBinding().transactionList as RecyclerView).visibility = View.GONE
        return
    }
    (getBinding().emptyText as TextView).visibility = View.GONE
    (getBinding().transactionList as RecyclerView).visibility = View.VISIBLE
    val adapter = this.transactionAdapter
    // The adapter must be assigned before the first successful resource arrives.
    if (adapter == null)
        throw UninitializedPropertyAccessException("transactionAdapter")
    adapter.submitList(state)
}

/**
 * Hides the list and shows the error message, or a fixed fallback text when the message is null.
 */
private fun UserTransactionsFragment.showError(error: Resource.Error) {
    val b = this.getBinding()
    (b.transactionList as RecyclerView).visibility = View.GONE
    (b.emptyText as TextView).visibility = View.VISIBLE
    (b.emptyText as TextView).text = error.message ?: "خطایی رخ داده است."
}
