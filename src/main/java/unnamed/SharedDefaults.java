/*
 * Supplies a DEFAULT_FLAGS constant, zero, to subclasses.
 */
package unnamed;

public abstract class SharedDefaults
extends BaseConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
