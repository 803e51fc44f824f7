/*
 * Exposes the shared Defaults.INSTANCE to implementers as the constant DEFAULTS.
 */
package unnamed;

public interface DefaultsHolder {
    Defaults DEFAULTS = Defaults.INSTANCE;
}
