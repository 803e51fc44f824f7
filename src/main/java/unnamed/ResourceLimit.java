/*
 * A limit identified by its name, which toString returns. It holds one Meter for current usage and
 * one for the maximum, the latter named by appending " maximum" to the name.
 */
package unnamed;

public final class ResourceLimit implements LimitContract {
    public final String name;
    public final Meter usage;
    public final Meter maximumUsage;

    public ResourceLimit(String name) {
        this.name = name;
        this.usage = new Meter(name);
        this.maximumUsage = new Meter(name.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
