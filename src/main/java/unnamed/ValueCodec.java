/*
 * Two-way conversion: decode uses a CodecContext, encode takes none.
 */
package unnamed;

public interface ValueCodec {
    Object decode(CodecContext context, Object value);

    Object encode(Object value);
}
