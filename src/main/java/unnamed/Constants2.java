/*
 * Static holder for an int constant set to 0. The initializer also constructs an IntValue(0) and
 * discards it.
 */
package unnamed;

public abstract class Constants2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new IntValue(0);
    }
}
