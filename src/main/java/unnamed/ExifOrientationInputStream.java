/*
 * Wraps an image stream and splices a fixed header block plus one orientation byte in after the
 * first two source bytes, then passes the rest of the source through. bytesRead counts every byte
 * handed out, and both read methods use it to choose between the source, EXIF_HEADER and the
 * orientation. Positions 2 to 30 come from the header array and position 31 is the orientation.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    // Stream position of the injected orientation byte
    public static final int headerLength;
    public int bytesRead;
    public final byte orientation;

    static {
        headerLength = 31;
    }

    public ExifOrientationInputStream(InputStream inputStream, int i) {
        super(inputStream);
        // Only -1 through 8 are accepted.
        if (i < -1 || i > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + i);
        }
        this.orientation = (byte) i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void mark(int i) {
        // Marking is refused because bytesRead has no way to be rewound to match a reset.
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3;
        int i5 = this.bytesRead;
        int i6 = headerLength;
        if (i5 > i6) {
            i3 = super.read(bArr, i, i2);
        } else if (i5 == i6) {
            bArr[i] = this.orientation;
            i3 = 1;
        } else if (i5 < 2) {
            // Requests only the bytes left before position 2, so the splice starts right after the
            // second source byte.
            i3 = super.read(bArr, i, 2 - i5);
        } else {
            // Copies as much of the header as the request allows. For example, at bytesRead 2 with
            // a 100-byte request, 29 bytes from index 0 are copied and bytesRead becomes 31, so
            // the next call returns the orientation alone.
            i3 = Math.min(i6 - i5, i2);
            int i8 = this.bytesRead - 2;
            System.arraycopy(EXIF_HEADER, i8, bArr, i, i3);
        }
        // An end-of-stream result of -1 leaves the counter unchanged.
        if (i3 > 0) {
            this.bytesRead += i3;
        }
        return i3;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        // Skipped bytes advance the counter just like bytes that were read.
        long skip = super.skip(j);
        if (skip > 0) {
            this.bytesRead = (int) (this.bytesRead + skip);
        }
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int read;
        int i = this.bytesRead;
        if (i >= 2 && i <= headerLength) {
            if (i == headerLength) {
                read = this.orientation;
            } else {
                read = 255 & EXIF_HEADER[i - 2];
            }
        } else {
            read = super.read();
        }
        if (read != -1) {
            this.bytesRead++;
        }
        return read;
    }
}
