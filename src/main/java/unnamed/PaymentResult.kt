package unnamed

/**
 * Outcomes the payment screen shows once: a failure, a cancelled purchase, success, a failure with
 * the server's message, or closing the screen. (The purchase code also calls them PurchaseFailed,
 * PurchaseCanceled and PurchaseSucceeded.)
 */
sealed class PaymentResult

object PaymentFailure : PaymentResult()

object PaymentCancelled : PaymentResult()

object PaymentSucceeded : PaymentResult()

class PaymentError(@JvmField val message: String) : PaymentResult()

object PaymentClosed : PaymentResult()
