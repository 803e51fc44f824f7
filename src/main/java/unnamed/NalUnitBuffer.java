/*
 * Collects byte ranges into a growable array once started is true, with size counting the bytes
 * held.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] buffer;
    public boolean started;
    public int size;
    public int prefixBytes;
    public int pendingBytes;

    // Appends data[start, end) to the buffer, growing it when needed; ignored until started.
    public final void append(byte[] data, int start, int end) {
        if (!started) {
            return;
        }
        int newSize = end - start;
        byte[] current = this.buffer;
        int length = current.length;
        int needed = this.size + newSize;
        // Growth doubles the required total: with 10 bytes held in a 12-byte array and 5 more
        // arriving, needed is 15, so the array becomes 30 bytes.
        if (length < needed) {
            this.buffer = Arrays.copyOf(current, needed * 2);
        }
        System.arraycopy(data, start, this.buffer, this.size, newSize);
        this.size = this.size + newSize;
    }
}
