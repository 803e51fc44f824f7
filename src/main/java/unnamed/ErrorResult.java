/*
 * Error result carrying one message. Two instances are equal exactly when their messages are
 * equal, the hash code follows the same rule, and toString renders Error(message=...).
 */
package unnamed;

public final class ErrorResult extends ResultBase {
    public final String message;

    public ErrorResult(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorResult) && this.message.equals(((ErrorResult) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return FieldWriter.format("Error(message=", this.message, ")");
    }
}
