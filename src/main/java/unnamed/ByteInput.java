/*
 * Declares a byte source built on the media library's DataReader with two cursors: a read position
 * and a separate peek position that can run ahead of it and be reset.
 */
package unnamed;

import androidx.media3.common.DataReader;

public interface ByteInput extends DataReader {
    void advancePeekPosition(int length);

    long getLength();

    long getPeekPosition();

    long getPosition();

    int read(byte[] buffer, int offset, int length);

    void readFully(byte[] buffer, int offset, int length);

    void resetPeekPosition();

    void skipFully(int length);

    int skipPeek(int length);

    void peekFully(byte[] buffer, int offset, int length);

    boolean tryReadFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    boolean trySkip(int length, boolean allowEndOfInput);

    boolean tryPeekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);
}
