/*
 * Sink that drains bytes from a segmented buffer into an OutputStream. It checks the timeout
 * before each chunk and recycles segments once they are empty. close and flush delegate to the
 * stream. Any throwable, checked or not, is rethrown unchanged and unwrapped.
 */
package unnamed;

import java.io.OutputStream;

public final class OutputStreamSink implements Sink {

    public final OutputStream stream;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream outputStream, Timeout timeout2) {
        this.stream = outputStream;
        this.timeout = timeout2;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        try {
            source.getClass();
            // byteCount must lie within the buffer's current size; the check fails before any byte
            // is written.
            ByteUtil.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0) {
                // The timeout is checked between chunks only, so a single blocking stream.write is
                // not interrupted by it.
                this.timeout.throwIfReached();
                Segment segment = source.head;
                segment.getClass();
                // Each pass writes at most what the head segment holds. For example, with
                // byteCount 10000 and a head holding 8192 bytes, the first pass writes 8192 and
                // the next writes 1808 from the following segment.
                int min = (int) Math.min(byteCount, segment.limit - segment.pos);
                this.stream.write(segment.data, segment.pos, min);
                // Advancing pos and reducing size keeps the buffer in step with the bytes already
                // handed to the stream.
                segment.pos += min;
                long support = (long) min;
                byteCount -= support;
                source.size -= support;
                // A fully drained head is unlinked and returned to the pool, so the next pass
                // reads from the new head.
                if (segment.pos == segment.limit) {
                    source.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable th) {
            // The original throwable, such as an IOException from the stream, reaches the caller
            // as it was raised.
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() {
        try {
            this.stream.flush();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + this.stream + ")";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast performs no runtime check. The method never returns
        // normally; its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
