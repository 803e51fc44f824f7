/*
 * Describes a JSON object for the serialization descriptor interface by wrapping a MapDescriptor.
 * Its keys use the string descriptor and its values the JSON element descriptor. Index lookups and
 * element descriptors are delegated to that map descriptor, while kind, nullability, inline and
 * annotations are fixed answers. The shared INSTANCE serves every caller.
 */
package unnamed;

import java.util.List;

public final class JsonObjectDescriptor implements ElementDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String serialName;
    public final MapDescriptor descriptor;

    static {
        serialName = "kotlinx.serialization.json.JsonObject";
    }

    public JsonObjectDescriptor() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        Serializer elementSerializer = JsonElementCodec.INSTANCE;
        StringCodec keyCodec = StringCodec.INSTANCE;
        // In the wrapped map, element 0 is the string key and element 1 the JSON element value.
        this.descriptor = new MapDescriptor(StringCodec.DESCRIPTOR, elementSerializer.getDescriptor());
    }

    @Override // unnamed.ElementDescriptor
    public final String getSerialName() {
        return serialName;
    }

    @Override // unnamed.ElementDescriptor
    public final boolean isNullable() {
        this.descriptor.getClass();
        return false;
    }

    @Override // unnamed.ElementDescriptor
    public final int getElementIndex(String name) {
        name.getClass();
        return this.descriptor.getElementIndex(name);
    }

    @Override // unnamed.ElementDescriptor
    public final ItemTouchCallback getKind() {
        this.descriptor.getClass();
        // Reports the map kind, so the JSON object is encoded like any map of string to element.
        return StructureKinds.MAP;
    }

    @Override // unnamed.ElementDescriptor
    public final int getElementsCount() {
        this.descriptor.getClass();
        // Two elements: key and value, matching the map descriptor.
        return 2;
    }

    @Override // unnamed.ElementDescriptor
    public final String getElementName(int i) {
        this.descriptor.getClass();
        // Element names are the indices as text, so 1 gives "1".
        return String.valueOf(i);
    }

    @Override // unnamed.ElementDescriptor
    public final List getAnnotations() {
        this.descriptor.getClass();
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.ElementDescriptor
    public final List getElementAnnotations(int i) {
        this.descriptor.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.ElementDescriptor
    public final ElementDescriptor getElementDescriptor(int i) {
        return this.descriptor.getElementDescriptor(i);
    }

    @Override // unnamed.ElementDescriptor
    public final boolean isInline() {
        this.descriptor.getClass();
        return false;
    }

    @Override // unnamed.ElementDescriptor
    public final boolean isElementOptional(int i) {
        this.descriptor.isElementOptional(i);
        return false;
    }
}
