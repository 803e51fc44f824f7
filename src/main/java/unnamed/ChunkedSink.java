/*
 * Frames outgoing bytes as HTTP/1.1 chunked transfer encoding on the exchange connection's
 * buffered sink. Each write becomes one chunk, and close writes the terminating zero-length chunk
 * and flushes. This sink's timeout forwards to the underlying sink's timeout until close detaches
 * it.
 */
package unnamed;

public final class ChunkedSink implements Sink {
    public final Exchange exchange;
    public boolean closed;
    public final ForwardingTimeout timeout;

    public ChunkedSink(Exchange exchange) {
        this.exchange = exchange;
        this.timeout = new ForwardingTimeout(((RealBufferedSink)exchange.connection.sink).sink.timeout());
    }

    @Override // unnamed.Sink
    public final void write(Buffer2 buffer2, long j) {
        if (!this.closed) {
            // A zero-length write is skipped because a chunk of size 0 would end the body early.
            if (j != 0) {
                RealBufferedSink realBufferedSink = (RealBufferedSink)exchange.connection.sink;
                if (!realBufferedSink.closed) {
                    // The chunk header is the length in hex (26 bytes gives 1a), then CRLF, the
                    // payload and a trailing CRLF.
                    realBufferedSink.buffer.writeHexadecimalUnsignedLong(j);
                    realBufferedSink.emitCompleteSegments();
                    realBufferedSink.writeUtf8("\r\n");
                    realBufferedSink.write(buffer2, j);
                    realBufferedSink.writeUtf8("\r\n");
                } else {
                    ApiAssertions.fail("closed");
                }
            }
        } else {
            ApiAssertions.fail("closed");
        }
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((RealBufferedSink)this.exchange.connection.sink).writeUtf8("0\r\n\r\n");
        ((RealBufferedSink)this.exchange.connection.sink).flush();
        // Points the forwarding timeout at Timeout.NONE and clears the old delegate's timeout and
        // deadline, so they no longer apply to the connection.
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout delegate = forwardingTimeout.delegate;
        forwardingTimeout.delegate = Timeout.NONE;
        delegate.clearTimeout();
        delegate.clearDeadline();
        this.exchange.state = 3;
    }

    @Override // unnamed.Sink
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((RealBufferedSink)this.exchange.connection.sink).flush();
    }
}
