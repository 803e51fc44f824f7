/*
 * Forwards text either through the inherited FormatterResult write or straight to the sink's raw
 * output, chosen once by the enabled flag.
 */
package unnamed;

public final class FilteringWriter extends FormatterResult {
    public final boolean enabled;

    public FilteringWriter(LogSink logSink, boolean z) {
        super(logSink);
        this.enabled = z;
    }

    @Override
    public final void write(String str) {
        str.getClass();
        if (this.enabled) {
            super.write(str);
            return;
        }
        LogSink logSink = (LogSink) this.sink;
        logSink.writeRaw(str);
    }
}
