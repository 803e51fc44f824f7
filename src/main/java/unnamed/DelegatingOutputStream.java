/*
 * FilterOutputStream base whose array writes go straight to the wrapped stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class DelegatingOutputStream extends FilterOutputStream {

    @Override
    public void write(byte[] b) throws IOException {
        this.out.write(b);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // FilterOutputStream's own version writes one byte at a time; this passes the whole range
        // in a single call.
        this.out.write(buffer, offset, length);
    }

    public DelegatingOutputStream(OutputStream stream) {
        super(stream);
    }
}
