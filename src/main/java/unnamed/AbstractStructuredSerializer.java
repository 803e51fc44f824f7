/*
 * Decodes a structured value by creating a mutable builder, feeding it every element the decoder
 * reports, and turning it into the result once the decoder signals the end. Subclasses supply the
 * builder's life cycle: creation, element reading, size, iteration, conversion from an existing
 * value, and the final build. deserialize simply delegates to decodeStructure, which drives that
 * sequence.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractStructuredSerializer implements ValueSerializer {
    public abstract Object build(Object builder);

    public abstract Object createBuilder();

    public abstract int getPreambleSize(Object builder);

    public abstract Iterator iterator(Object builder);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract int sizeOf(Object builder);

    public abstract Object toBuilder(Object obj);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decodeStructure(decoder);
    }

    /**
     * The builder is created and its preamble size read before the structure is opened. Elements
     * are read until the decoder reports no more, and endStructure runs only on that path, just
     * before build.
     */
    public final Object decodeStructure(ValueDecoder decoder) {
        Object objCreateBuilder = createBuilder();
        int preambleSize = getPreambleSize(objCreateBuilder);
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(getDescriptor());
        while (true) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(getDescriptor());
            // -1 from decodeElementIndex means no elements remain. Any other value is an index the
            // subclass's readElement must accept.
            if (iDecodeElementIndex == -1) {
                compositeDecoderBeginStructure.endStructure(getDescriptor());
                return build(objCreateBuilder);
            }
            // Decoder indices are shifted by the builder's preamble size. For example, with a
            // preamble of 2, decoder index 0 reaches readElement as 2.
            readElement(compositeDecoderBeginStructure, iDecodeElementIndex + preambleSize, objCreateBuilder);
        }
    }
}
