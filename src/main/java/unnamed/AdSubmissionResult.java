/*
 * Immutable outcome of submitting an ad: whether it succeeded, whether payment is still needed,
 * the resulting ad id and an error text. The constructor fixes all four fields, and equals,
 * hashCode and toString each use all four.
 */
package unnamed;

public final class AdSubmissionResult {
    public final boolean success;
    public final boolean needsPayment;
    public final String adId;
    public final String errorMessage;

    // Set bits of defaultsMask make the matching parameter fall back to its default value.
    public AdSubmissionResult(boolean success, boolean needsPayment, String adId, String errorMessage, int defaultsMask) {
        // Bits 2, 4 and 8 reset needsPayment, adId and errorMessage, while success is always taken
        // as passed; for example, mask 6 gives needsPayment false and adId null and keeps
        // errorMessage.
        boolean resolvedNeedsPayment = (defaultsMask & 2) != 0 ? false : needsPayment;
        String resolvedAdId = (defaultsMask & 4) != 0 ? null : adId;
        String resolvedErrorMessage = (defaultsMask & 8) != 0 ? null : errorMessage;
        this.success = success;
        this.needsPayment = resolvedNeedsPayment;
        this.adId = resolvedAdId;
        this.errorMessage = resolvedErrorMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdSubmissionResult) {
                AdSubmissionResult other = (AdSubmissionResult) o;
                if (success == other.success && needsPayment == other.needsPayment
                        && java.util.Objects.equals(adId, other.adId)
                        && java.util.Objects.equals(errorMessage, other.errorMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, counting a null string as
        // 0, so results that equals treats as equal get the same hash.
        int hash = (Boolean.hashCode(success) * 31 + Boolean.hashCode(needsPayment)) * 31;
        String adId = this.adId;
        int result = (hash + (adId == null ? 0 : adId.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        return result + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("AdSubmissionResult(success=").append(success)
                .append(", needsPayment=").append(needsPayment)
                .append(", adId=").append(adId).append(", errorMessage=").append(errorMessage).append(")").toString();
    }
}
