package unnamed;

/** A payment's state as the server reports it (userTransactions.status), with its Persian label. */
public enum TransactionStatus {
    SUCCESSFUL("موفق"),
    PENDING("در انتظار پرداخت"),
    REFUNDED("بازگشت داده شده"),
    FAILED("ناموفق");

    public final String label;

    TransactionStatus(String label) {
        this.label = label;
    }

    /** The status for the server's value; an unknown one counts as failed. */
    public static TransactionStatus fromWire(String value) {
        for (TransactionStatus status : values()) {
            if (status.name().equals(value)) {
                return status;
            }
        }
        return FAILED;
    }
}
