/*
 * Callback receiving a tag, level, throwable, extension bytes and attributes.
 */
package unnamed;

import java.util.Map;

public interface LogSink4 {
    void log(String tag, int level, Throwable throwable, byte[] extensionBytes, Map attributes);
}
