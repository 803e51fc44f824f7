package unnamed;

/**
 * The server's reply to an order for an ad product: whether a bank payment is needed, the
 * gateway's address and track id when it is, a message and a status. (The code's adapter called
 * it ProductInfo, a name the profile query also uses for something else.)
 */
public final class PaymentOrderInfo {
    public final boolean requiresPayment;
    public final String paymentUrl;
    public final String trackId;
    public final String message;
    public final boolean status;

    public PaymentOrderInfo(boolean requiresPayment, String paymentUrl, String trackId, String message, boolean status) {
        this.requiresPayment = requiresPayment;
        this.paymentUrl = paymentUrl;
        this.trackId = trackId;
        this.message = message;
        this.status = status;
    }
}
