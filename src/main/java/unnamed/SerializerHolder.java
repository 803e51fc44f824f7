/*
 * Each call to serializer returns the same shared SerializerRegistry instance.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
