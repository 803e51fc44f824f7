package unnamed

/** What the server is asked to verify for an in-app purchase. */
data class PurchaseVerification(
    @JvmField val purchaseToken: String,
    @JvmField val productId: String,
    @JvmField val orderId: String,
)
