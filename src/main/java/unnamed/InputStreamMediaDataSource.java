/*
 * Adapts a seekable InputStreamSource to Android's MediaDataSource. It tracks the next read offset
 * in position, so a read that continues where the last one stopped skips the seek. The size is
 * always reported as unknown.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamMediaDataSource extends MediaDataSource {
    public final InputStreamSource stream;
    /**
     * Offset of the next byte in the source. A failed read sets it to -1, which forces a seek on
     * the next call because -1 matches no valid requested position.
     */
    public long position;

    public InputStreamMediaDataSource(InputStreamSource inputStream) {
        this.stream = inputStream;
    }

    @Override
    public final void close() {
        // nothing to release
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        InputStreamSource inputStreamSource = this.stream;
        InputStream inputStream = inputStreamSource.input;
        if (size == 0) {
            return 0;
        }
        try {
            if (position < 0) return -1;

            if (this.position != position) {
                // reposition the source before reading
                if (this.position >= 0 && position >= this.position + inputStream.available()) {
                    return -1; // not enough bytes to read
                }

                inputStreamSource.seek(position);
                this.position = position;
            }

            int amountToRead = size > inputStream.available() ? inputStream.available() : size;
            int bytesRead = inputStreamSource.read(buffer, offset, amountToRead);
            if (bytesRead >= 0) {
                this.position += bytesRead;
                return bytesRead;
            }
        } catch (IOException e) {
            // fall through and return -1
        }

        this.position = -1;
        return -1;
    }

    @Override
    public final long getSize() {
        return -1;
    }
}
