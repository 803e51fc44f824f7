/*
 * Builds a map-shaped tree from alternating putValue calls: first a key node, then a value node,
 * with expectingKey flipping between the two. A primitive key's content becomes currentTag. The
 * next node is stored under that tag in the LinkedHashMap content, which createWriter wraps as an
 * ObjectNode. For example, a primitive "a" followed by node X yields {a: X}.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapTreeWriter extends TreeWriterBase {
    public String currentTag;
    public boolean expectingKey = true;

    public MapTreeWriter(Json json, Function1 function1, int i) {
        super(json, function1, i);
    }

    @Override
    public final TreeWriter createWriter() {
        return new ObjectNode((LinkedHashMap) this.content);
    }

    @Override
    public final void putValue(TreeWriter treeWriter, String key) {
        String checkedTag;
        key.getClass();
        treeWriter.getClass();
        if (this.expectingKey) {
            if (treeWriter instanceof PrimitiveNode) {
                this.currentTag = ((PrimitiveNode) treeWriter).content();
                this.expectingKey = false;
            } else if (treeWriter instanceof ObjectNode) {
                // Object and array nodes cannot serve as map keys and raise a key-kind error
                // instead of setting a tag.
                throw ByteArrayConverter.keyKindError(ObjectDescriptor.INSTANCE);
            } else if (treeWriter instanceof ArrayNode) {
                throw ByteArrayConverter.keyKindError(ArrayDescriptor.INSTANCE);
            } else {
                KindDispatcher.throwInvalidKind();
            }
        } else {
            Map map = (LinkedHashMap) this.content;
            String tag = this.currentTag;
            if (tag != null) {
                checkedTag = tag;
            } else {
                Intrinsics.throwUninitialized("tag");
                throw null;
            }
            map.put(checkedTag, treeWriter);
            this.expectingKey = true;
        }
    }
}
