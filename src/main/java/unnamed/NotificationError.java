/*
 * Serializable holder for a Throwable. Equality compares the wrapped errors, and toString labels
 * the output NotificationLite.Error.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class NotificationError implements Serializable
{
    public final Throwable error;
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof NotificationError) {
            final NotificationError notificationError = (NotificationError)o;
            return Objects.equals(this.error, notificationError.error);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Calls error.hashCode directly, so this needs error to be non-null, while equals accepts
        // null through Objects.equals.
        return this.error.hashCode();
    }
    
    @Override
    public final String toString() {
        return "NotificationLite.Error[" + this.error + "]";
    }
    
    public NotificationError(final Throwable error) {
        this.error = error;
    }
}
