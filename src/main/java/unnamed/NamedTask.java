/*
 * Base for a named task whose subclasses supply the delay; toString returns the name.
 */
package unnamed;

public abstract class NamedTask {
    public TaskOwner owner;
    public final String name;
    public final boolean repeating;
    public long lastTimestamp;

    public NamedTask(String name, boolean z) {
        this.name = name;
        this.repeating = z;
        // Starts at -1 until something assigns a real timestamp.
        this.lastTimestamp = -1L;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public abstract long getDelay();
}
