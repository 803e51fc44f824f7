/*
 * Callback taking a name, an int code, a Throwable, bytes and a Map.
 */
package unnamed;

import java.util.Map;

public interface kj7 {
    void a(String name, int code, Throwable error, byte[] data, Map map);
}
