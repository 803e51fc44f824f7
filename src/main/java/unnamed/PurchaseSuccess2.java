/*
 * Successful purchase outcome holding a purchase token and an order id. It has value equality over
 * both fields, a hash code combining both and a readable string form.
 */
package unnamed;

public final class PurchaseSuccess2
extends PurchaseResult {
    public final String orderId;
    public final String purchaseToken;

    /**
     * The first argument is the token, the second the order id.
     */
    public PurchaseSuccess2(String string, String string2) {
        this.purchaseToken = string;
        this.orderId = string2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PurchaseSuccess2)) {
            return false;
        }
        PurchaseSuccess2 other = (PurchaseSuccess2)object;
        if (!Equality.areEqual(this.purchaseToken, other.purchaseToken)) {
            return false;
        }
        return Equality.areEqual(this.orderId, other.orderId);
    }

    public final int hashCode() {
        return this.orderId.hashCode() + this.purchaseToken.hashCode() * 31;
    }

    public final String toString() {
        return TextConcat.join("Success(purchaseToken=", this.purchaseToken, ", orderId=", this.orderId, ")");
    }
}
