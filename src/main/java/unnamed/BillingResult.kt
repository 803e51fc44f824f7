package unnamed

/** The store's answer to one in-app purchase, posted by [PurchaseRequest]. */
sealed class BillingResult

/** A purchase the store completed: its token and order id, still to be verified by the server. */
class BillingSuccess(@JvmField val token: String, @JvmField val orderId: String) : BillingResult()

class BillingFailure(@JvmField val message: String) : BillingResult()

object BillingCanceled : BillingResult()
