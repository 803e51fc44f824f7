/*
 * Abstract converter that turns a float into its display string.
 */
package unnamed;

public abstract class FloatFormatter {
    public abstract String format(float value);
}
