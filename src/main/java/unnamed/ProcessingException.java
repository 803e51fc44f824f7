/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class ProcessingException extends AndroidRuntimeException {
    public ProcessingException(String msg) {
        super(msg);
    }
}
