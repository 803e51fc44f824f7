/*
 * Reads single bits, bit fields and byte runs from a byte array, keeping a cursor made of a byte
 * index and a bit offset inside that byte. The final mode picks the layout: mode 1 reads each byte
 * from its most significant bit down and keeps the cursor in bytePosition and bitOffset with the
 * end in byteLimit, while modes 0 and 2 read from the least significant bit up using the swapped
 * fields. readBoolean, readBits and skipBits switch on mode; every other method uses the mode-1
 * fields. Most moves end by checking the cursor against the limit.
 */
package unnamed;

public final class BitStream {
    // In the modes other than 1, bitOffset holds the byte index, byteLimit the bit offset and bytePosition the limit
    public int bitOffset;
    public int byteLimit;
    public int bytePosition;
    public byte[] buffer;
    /**
     * Set once by the constructor: 0 and 2 take the least-significant-first layout, 1 the
     * most-significant-first one; resetBuffer leaves it unchanged.
     */
    public final int mode;

    /**
     * Mode 0: the end is taken from position, and reading starts at byte index offset, bit 0.
     */
    public BitStream(int position, int offset) {
        this.mode = 0;
        this.bytePosition = position;
        this.bitOffset = offset;
        this.buffer = new byte[offset * 2 - 1];
        this.byteLimit = 0;
    }

    /**
     * Accepts a cursor inside [0, limit) or exactly at the limit with no partial bit; with limit
     * 4, byte 4 bit 0 passes while byte 4 bit 1 and byte -1 fail. The result is handed to uq2.x.
     */
    public final void checkPosition() {
        int position = this.bytePosition;
        boolean valid = false;
        if (position >= 0) {
            int limit = this.byteLimit;
            if (position < limit || (position == limit && this.bitOffset == 0)) {
                valid = true;
            }
        }
        uq2.x(valid);
    }

    /**
     * Counts from the mode-1 fields: limit 4, byte 1, bit 3 gives (4 - 1) * 8 - 3 = 21.
     */
    public final int bitsLeft() {
        return ((this.byteLimit - this.bytePosition) * 8) - this.bitOffset;
    }

    /**
     * Moves a partly read byte on to the next boundary; an already aligned cursor stays put.
     */
    public final void alignToByte() {
        if (this.bitOffset == 0) {
            return;
        }
        this.bitOffset = 0;
        this.bytePosition++;
        checkPosition();
    }

    /**
     * A byte index only has meaning on a boundary, so the alignment test goes to uq2.x first.
     */
    public final int getBytePosition() {
        uq2.x(this.bitOffset == 0);
        return this.bytePosition;
    }

    public final int getBitPosition() {
        return (this.bytePosition * 8) + this.bitOffset;
    }

    public final boolean readBoolean() {
        switch (this.mode) {
            case 1: {
                // Mode 1 masks from the top bit down: bit offset 0 tests 128, offset 3 tests 16.
                boolean bit = (this.buffer[this.bytePosition] & 128 >> this.bitOffset) != 0;
                skipBit();
                return bit;
            }
            default: {
                // The other modes shift the byte at index bitOffset right by the bit offset held
                // in byteLimit and keep the lowest bit.
                boolean bit = ((this.buffer[this.bitOffset] & 0xff) >> this.byteLimit & 1) == 1;
                skipBits(1);
                return bit;
            }
        }
    }

    public final int readBits(int n) {
        switch (this.mode) {
            case 1: {
                int result = 0;
                // Zero is handled apart because -1 >>> 32 keeps all 32 bits in Java, so the mask
                // below would let the current byte's bits through instead of returning 0.
                if (n != 0) {
                    this.bitOffset += n;
                    int high = 0;
                    int offset;
                    // Whole bytes are taken while the end point lies past the current byte; for
                    // bit offset 4 and n = 6 the end is 10, so 2 remains and the current byte's
                    // bits move into high shifted left by 2.
                    while (true) {
                        offset = this.bitOffset;
                        if (offset <= 8) {
                            break;
                        }
                        offset -= 8;
                        this.bitOffset = offset;
                        high |= (this.buffer[this.bytePosition++] & 0xff) << offset;
                    }
                    byte[] data = this.buffer;
                    int position = this.bytePosition;
                    // The last byte gives its top offset bits, here the top 2, and the mask keeps
                    // n bits, so the bits read first end up highest.
                    result = -1 >>> 32 - n & ((0xff & data[position]) >> 8 - offset | high);
                    // An end point of exactly 8 means the last byte is used up, so the cursor
                    // moves to the next byte at bit 0.
                    if (offset == 8) {
                        this.bitOffset = 0;
                        position++;
                        this.bytePosition = position;
                    }
                    checkPosition();
                    return result;
                }
                return result;
            }
            default: {
                int index = this.bitOffset;
                // Default modes read least significant first; count is what the current byte still
                // holds, e.g. bit offset 5 leaves 3.
                int count = Math.min(n, 8 - this.byteLimit);
                byte[] data = this.buffer;
                int next = index + 1;
                int result = (data[index] & 0xff) >> this.byteLimit & 255 >> 8 - count;
                // Each further byte lands above the bits already taken; with n = 6 the next byte
                // is shifted left by 3 and the final mask keeps only its low 3 bits.
                while (count < n) {
                    result |= (data[next] & 0xff) << count;
                    count += 8;
                    next++;
                }
                // The cursor moves only after the value is built, since the loop reads from the
                // unmoved index.
                skipBits(n);
                return result & -1 >>> 32 - n;
            }
        }
    }

    /**
     * Copies n bits into dest in mode-1 order, filling each byte from its top; dest needs at least
     * (n + 7) / 8 bytes.
     */
    public final void readBitsInto(int n, byte[] dest) {
        int fullBytes = n >> 3;
        // Each full byte joins the rest of the current byte, shifted up by the bit offset, with
        // the top bits of the next byte, so the bit offset does not change in this loop.
        for (int index = 0; index < fullBytes; index++) {
            byte[] data = this.buffer;
            int position = this.bytePosition;
            int next = this.bytePosition = position + 1;
            byte current = data[position];
            int offset = this.bitOffset;
            byte shifted = dest[index] = (byte) (current << offset);
            dest[index] = (byte) ((0xff & data[next]) >> 8 - offset | shifted);
        }
        int rest = n & 7;
        if (rest == 0) {
            return;
        }
        // Clears the top rest bits of the last dest byte and keeps its low 8 - rest bits, so the
        // remaining bits can be ORed into that top.
        byte masked = dest[fullBytes] &= 255 >> rest;
        int offset = this.bitOffset;
        // When the remaining bits cross a byte boundary the current byte is consumed and the
        // offset goes negative, so end below counts from the next byte: offset 6 and rest 4 give
        // -2, then end 2.
        if (offset + rest > 8) {
            dest[fullBytes] = (byte) (masked | (this.buffer[this.bytePosition++] & 0xff) << offset);
            this.bitOffset = offset - 8;
        }
        int end = this.bitOffset + rest;
        this.bitOffset = end;
        byte[] data = this.buffer;
        int position = this.bytePosition;
        dest[fullBytes] = (byte) ((byte) ((0xff & data[position]) >> 8 - end << 8 - rest) | dest[fullBytes]);
        if (end == 8) {
            this.bitOffset = 0;
            position++;
            this.bytePosition = position;
        }
        checkPosition();
    }

    /**
     * Returns up to 64 bits as an unsigned long; above 32 the high n - 32 bits are read first, so
     * n = 40 reads 8 bits, then 32, and joins them as high << 32 | low.
     */
    public final long readLong(int n) {
        if (n <= 32) {
            int value = readBits(n);
            String ignored = gn6.a;
            return value & 0xffffffffL;
        }
        int high = readBits(n - 32);
        int low = readBits(32);
        String ignored = gn6.a;
        return low & 0xffffffffL | (high & 0xffffffffL) << 32;
    }

    /**
     * Byte-aligned copy of length bytes into dest from index 0, followed by the bounds check.
     */
    public final void readBytes(int length, byte[] dest) {
        uq2.x(this.bitOffset == 0);
        System.arraycopy(this.buffer, this.bytePosition, dest, 0, length);
        this.bytePosition += length;
        checkPosition();
    }

    /**
     * Reloads buffer and limit from source, then seeks to source.b times 8, which always lands on
     * bit offset 0.
     */
    public final void resetFrom(hp4 source) {
        byte[] data = source.a;
        resetBuffer(source.c, data);
        setBitPosition(source.b * 8);
    }

    /**
     * Splits an absolute bit position: 19 gives byte 2 and bit 3.
     */
    public final void setBitPosition(int bitPosition) {
        int position = bitPosition / 8;
        this.bytePosition = position;
        this.bitOffset = bitPosition - (position * 8);
        checkPosition();
    }

    public final void skipBit() {
        // Works on the mode-1 fields; the eighth bit wraps to bit 0 of the next byte.
        int offset = this.bitOffset + 1;
        this.bitOffset = offset;
        if (offset == 8) {
            this.bitOffset = 0;
            this.bytePosition++;
        }
        checkPosition();
    }

    public final void skipBits(int n) {
        switch (this.mode) {
            case 1: {
                // Bit offset 6 and n = 13 give 1 whole byte plus 5 bits, 11 in all, so the cursor
                // ends 2 bytes on at bit 3.
                int bytes = n / 8;
                int position = this.bytePosition + bytes;
                this.bytePosition = position;
                int offset = (n - (bytes * 8)) + this.bitOffset;
                this.bitOffset = offset;
                if (offset > 7) {
                    this.bytePosition = position + 1;
                    this.bitOffset = offset - 8;
                }
                checkPosition();
                return;
            }
            default: {
                int bytes = n / 8;
                int index = this.bitOffset + bytes;
                this.bitOffset = index;
                int offset = (n - (bytes * 8)) + this.byteLimit;
                this.byteLimit = offset;
                if (offset > 7) {
                    this.bitOffset = index + 1;
                    this.byteLimit = offset - 8;
                }
                // The bounds check is written out with the default-mode fields, because
                // checkPosition reads the mode-1 ones.
                int current = this.bitOffset;
                int limit = this.bytePosition;
                uq2.x(current >= 0 && (current < limit || (current == limit && this.byteLimit == 0)));
                return;
            }
        }
    }

    public final void skipBytes(int n) {
        uq2.x(this.bitOffset == 0);
        this.bytePosition += n;
        checkPosition();
    }

    /**
     * Mode 1 over gn6.b with a limit of 0, so nothing can be read until resetBuffer or resetFrom
     * supplies data.
     */
    public BitStream() {
        this.mode = 1;
        this.buffer = gn6.b;
    }

    /**
     * Mode 2 over the whole array: the end is its length and reading starts at byte 0, bit 0.
     */
    public BitStream(byte[] data) {
        this.mode = 2;
        this.buffer = data;
        this.bytePosition = data.length;
    }

    /**
     * Mode 1 over the first limit bytes of data, starting at byte 0.
     */
    public BitStream(byte[] data, int limit) {
        this.mode = 1;
        this.buffer = data;
        this.byteLimit = limit;
    }

    /**
     * Fills the mode-1 fields and leaves mode as it was.
     */
    public void resetBuffer(int limit, byte[] data) {
        this.buffer = data;
        this.bytePosition = 0;
        this.bitOffset = 0;
        this.byteLimit = limit;
    }
}
