/*
 * Value type naming a backend with optional extra bytes and a Priority. builder() starts from
 * Priority.DEFAULT, and withPriority derives a copy that differs only in priority.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String str, byte[] bArr, Priority priority) {
        this.backendName = str;
        this.extras = bArr;
        this.priority = priority;
    }

    public static TransportContextBuilder builder() {
        TransportContextBuilder transportContextBuilder8 = new TransportContextBuilder(8, false);
        transportContextBuilder8.priority = Priority.DEFAULT;
        return transportContextBuilder8;
    }

    public final TransportContext withPriority(Priority priority) {
        TransportContextBuilder builder = builder();
        builder.setBackendName(this.backendName);
        // A null priority goes to ErrorThrower.throwNullPointer instead of building; the return
        // null after it is reached only if that call returns.
        if (priority != null) {
            builder.priority = priority;
            builder.extras = this.extras;
            return builder.build();
        }
        ErrorThrower.throwNullPointer("Null priority");
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportContext)) {
            return false;
        }
        TransportContext transportContext = (TransportContext) obj;
        // extras is compared by content with Arrays.equals, which also treats two null arrays as
        // equal. hashCode uses Arrays.hashCode to stay consistent with this.
        return this.backendName.equals(transportContext.backendName) && Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority);
    }

    public final int hashCode() {
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    public final String toString() {
        byte[] bArr = this.extras;
        // Null extras print as nothing; otherwise the bytes appear Base64-encoded.
        return "TransportContext(" + this.backendName + ", " + this.priority + ", " + (bArr == null ? "" : Base64.encodeToString(bArr, 2)) + ")";
    }
}
