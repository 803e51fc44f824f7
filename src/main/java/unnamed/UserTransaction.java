/*
 * Value object for a user payment transaction. equals, hashCode and toString cover all seven
 * fields. id, status and createdAt are dereferenced directly, so they must be non-null. The
 * payment gateway, reference id and product may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserTransaction {
    public final Object createdAt;
    public final AppProduct appProduct;
    public final double gross_amount;
    public final String id;
    public final String payment_gateway;
    public final TransactionStatus status;
    public final String transaction_ref_id;

    public UserTransaction(String id, TransactionStatus status, double grossAmount, String paymentGateway, String transactionRefId, Object createdAt, AppProduct appProduct) {
        this.id = id;
        this.status = status;
        this.gross_amount = grossAmount;
        this.payment_gateway = paymentGateway;
        this.transaction_ref_id = transactionRefId;
        this.createdAt = createdAt;
        this.appProduct = appProduct;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserTransaction)) {
            return false;
        }
        UserTransaction userTransaction = (UserTransaction) obj;
        // Nullable fields are compared with areEqual, so two nulls count as equal. gross_amount
        // uses Double.compare, so NaN equals NaN but 0.0 does not equal -0.0, which matches
        // Double.hashCode.
        return this.id.equals(userTransaction.id) && this.status == userTransaction.status && Double.compare(this.gross_amount, userTransaction.gross_amount) == 0 && Intrinsics.areEqual(this.payment_gateway, userTransaction.payment_gateway) && Intrinsics.areEqual(this.transaction_ref_id, userTransaction.transaction_ref_id) && this.createdAt.equals(userTransaction.createdAt) && Intrinsics.areEqual(this.appProduct, userTransaction.appProduct);
    }

    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = (this.status.hashCode() + hash) * 31;
        hash = (Double.hashCode(this.gross_amount) + hash) * 31;
        String paymentGateway = this.payment_gateway;
        hash = (hash + (paymentGateway == null ? 0 : paymentGateway.hashCode())) * 31;
        String transactionRefId = this.transaction_ref_id;
        // The reference id's hash is folded in before createdAt's, and a null reference id
        // contributes 0.
        hash = (this.createdAt.hashCode() + ((hash + (transactionRefId == null ? 0 : transactionRefId.hashCode())) * 31)) * 31;
        AppProduct appProduct = this.appProduct;
        // The product contributes only its name's hash, or 0 when the product is null.
        return hash + (appProduct != null ? appProduct.name.hashCode() : 0);
    }

    public final String toString() {
        // createdAt appears under the label created_at, to match the other snake_case labels.
        return "UserTransaction(id=" + this.id + ", status=" + this.status + ", gross_amount=" + this.gross_amount + ", payment_gateway=" + this.payment_gateway + ", transaction_ref_id=" + this.transaction_ref_id + ", created_at=" + this.createdAt + ", appProduct=" + this.appProduct + ")";
    }
}
