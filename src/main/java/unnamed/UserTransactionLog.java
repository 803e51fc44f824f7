package unnamed;

public abstract class UserTransactionLog {
    public static final NamedKey USER_TRANSACTION_TAG = new NamedKey("UserTransaction");
}
