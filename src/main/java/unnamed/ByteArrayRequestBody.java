/*
 * Request body backed by a byte array. It reports the length and content type it was built with.
 * It writes the first length bytes into an open sink's buffer and then flushes the sink.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestBodyBase {
    public final byte[] bytes;
    public final ContentType contentType;
    public final int length;

    public ByteArrayRequestBody(ContentType contentType, int length, byte[] bytes) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
    }

    @Override // unnamed.RequestBodyBase
    public final long getLength() {
        return this.length;
    }

    @Override // unnamed.RequestBodyBase
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override // unnamed.RequestBodyBase
    public final void writeTo(OutputSink output) {
        byte[] bytes = this.bytes;
        // A closed sink is sent to StateChecks.fail with "closed" instead of being written to.
        if (!output.closed) {
            output.buffer.write(bytes, 0, this.length);
            output._flush();
            return;
        }
        StateChecks.fail("closed");
    }
}
