/*
 * Wraps a single ChipAdapter reference, which is fixed at construction.
 */
package unnamed;

public final class ConfigHolder {

    public final ChipAdapter config;

    public ConfigHolder(ChipAdapter chipAdapter) {
        this.config = chipAdapter;
    }
}
