/*
 * Carries a non-null error message as a value. Equality compares messages through
 * Equality.areEqual, and hashCode calls message.hashCode directly, which cannot fail because the
 * constructor rejects null.
 */
package unnamed;

public final class ErrorMessage implements MessageHolder {
    public final String message;

    public ErrorMessage(String message) {
        super();
        // Rejects a null message.
        message.getClass();
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorMessage)) return false;
        ErrorMessage other = (ErrorMessage) obj;
        return Equality.areEqual(message, other.message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + message + ")";
    }
}
