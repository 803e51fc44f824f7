/*
 * Abstract source whose subclasses supply a go4 value through provide.
 */
package unnamed;

public abstract class Provider2 {
    public abstract go4 provide();
}
