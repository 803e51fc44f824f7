/*
 * Immutable value holding a non-null payload, a priority and optional product data. Equality and
 * hashing cover all three fields and treat a null productData as equal only to another null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TransportEvent {
    @NonNull
    public final Object payload;

    @NonNull
    public final EventPriority priority;

    @Nullable
    public final ProductData productData;

    public TransportEvent(@Nullable Object payload, @NonNull EventPriority priority, @Nullable ProductData productData) {
        if (payload == null) {
            // throw null is reached only if the helper returns, and it then throws a
            // NullPointerException, so a null payload is never stored.
            ErrorThrower.throwNullPointer("Null payload");
            throw null;
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    /**
     * Two events are equal only when payload and priority are equal and productData is null in
     * both or equal.
     */
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof TransportEvent) {
            @NonNull TransportEvent event = (TransportEvent) object;
            if (this.payload.equals(event.payload)) {
                if (this.priority.equals(event.priority)) {
                    ProductData c2 = this.productData;
                    ProductData c3 = event.productData;
                    if (c2 == null ? c3 == null : c2.equals(c3)) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.payload.hashCode();
        // Starts from 1000003 squared, with int overflow wrapping, then alternately XORs in each
        // field's hash and multiplies by 1000003, so field order changes the result; a null
        // productData contributes 0.
        int hashCode2 = (((1000003 * 1000003) ^ hashCode) * 1000003 ^ this.priority.hashCode()) * 1000003;
        @Nullable ProductData c2 = this.productData;
        return ((c2 == null ? 0 : c2.hashCode()) ^ hashCode2) * 1000003;
    }

    public String toString() {
        // code and eventContext are always printed as null because this class has no such fields.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
