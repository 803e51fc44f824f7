/*
 * Holds one static ValueFactory, built once when the class is initialized, around a
 * LazyInitializer created with 1.
 */
package unnamed;

public abstract class SharedFactoryHolder {

    public static final ValueFactory factory;

    static {
        LazyInitializer initializer = new LazyInitializer(1);
        factory = new ValueFactory(initializer);
    }
}
