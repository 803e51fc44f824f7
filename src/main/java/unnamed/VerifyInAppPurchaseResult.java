/*
 * Value holding a verification status flag and a server message, with equality, hash and text form
 * over both fields.
 */
package unnamed;

public final class VerifyInAppPurchaseResult {
    public final boolean status;
    public final String message;

    public VerifyInAppPurchaseResult(boolean status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerifyInAppPurchaseResult)) return false;
        VerifyInAppPurchaseResult result = (VerifyInAppPurchaseResult) other;
        return status == result.status && message.equals(result.message);
    }

    @Override
    public final int hashCode() {
        // For example, status true and message "ok" give 1231 * 31 + "ok".hashCode(), since
        // Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(status) * 31 + message.hashCode();
    }

    @Override
    public final String toString() {
        return "VerifyInAppPurchase(status=" + status + ", message=" + message + ")";
    }
}
