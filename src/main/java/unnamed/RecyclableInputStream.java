/*
 * Wraps a p55 stream and forwards every InputStream call to it. read and skip store any
 * IOException in the exception field before rethrowing it, so the last such failure stays visible
 * afterwards. close, mark, reset and available record nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class RecyclableInputStream extends InputStream {
    /**
     * Static, so it is shared by all instances; it starts empty with initial capacity 0.
     */
    public static final ArrayDeque POOL = new ArrayDeque<>(0);
    public p55 wrapped;
    public IOException exception;

    @Override // java.io.InputStream
    public final int available() {
        return this.wrapped.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        this.wrapped.mark(i);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        // Reports mark support without asking the wrapped stream; the getClass call only requires
        // wrapped to be non-null.
        this.wrapped.getClass();
        return true;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.wrapped.read();
        } catch (IOException e) {
            // Stores the exception before rethrowing, so the caller still receives it and the
            // field keeps it.
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() {
        this.wrapped.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.wrapped.skip(j);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.wrapped.read(bArr);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int offset, int length) throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.wrapped.read(bArr, offset, length);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
