/*
 * Single-method contract that encodes obj together with a second argument c, and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object obj, Object c) throws IOException;
}
