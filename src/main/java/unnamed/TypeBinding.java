/*
 * Groups a service class, its implementation class and a factory in three final fields set once at
 * construction.
 */
package unnamed;

public final class TypeBinding {
    public final Class serviceClass;
    public final Class implClass;
    public final TypeFactory factory;

    public TypeBinding(Class serviceClass, Class implClass, TypeFactory factory) {
        this.serviceClass = serviceClass;
        this.implClass = implClass;
        this.factory = factory;
    }
}
