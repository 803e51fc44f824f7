/*
 * Base log sink whose defaults return the default level policy and formatter and drop every
 * message; subclasses override what they need.
 */
package unnamed;

import java.util.logging.Level;

public abstract class LogSink2 {
    public LogLevelPolicy getLogLevelPolicy() {
        return LogLevelPolicy.DEFAULT;
    }

    public BaseItemCallback getFormatter() {
        return Formatters.DEFAULT;
    }

    public void log(String str, Level level, boolean z) {
    }
}
