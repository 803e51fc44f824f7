/*
 * Declares a byte sink that is both a DataSink and an NIO WritableByteChannel. Its write methods
 * for raw bytes, integers, strings and byte sequences each return a ByteSink, so calls can be
 * chained, and buffer() gives access to its SinkBuffer.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends DataSink, WritableByteChannel {
    public ByteSink write(byte[] source);

    public SinkBuffer buffer();

    @Override
    public void flush();

    public ByteSink writeByte(int value);

    public ByteSink writeInt(int value);

    public ByteSink writeShort(int value);

    public ByteSink writeString(int start, String string, int end);

    public ByteSink writeUtf8(String string);

    public ByteSink writeByteString(ByteSequence bytes);
}
