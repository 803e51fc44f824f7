/*
 * Hands out the single OwnerSerializer instance as the type's serializer.
 */
package unnamed;

public final class SerializerCompanion {

    public SerializerCompanion() {
    }

    public final KSerializer serializer() {
        return OwnerSerializer.INSTANCE;
    }
}
