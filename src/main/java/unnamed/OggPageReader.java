/*
 * Reassembles packets from Ogg pages. It reads each page header into pageHeader, sums the lacing
 * values into segment lengths and appends segment bytes to payloadBuffer until a packet ends.
 * segmentIndex is the next lacing entry of the current page, and -1 means a new page header must
 * be read first. pendingContinuation becomes true once a packet is complete, so the next
 * readPayload call clears the buffer before filling it again.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageReader {
    public final PageHeader pageHeader = new PageHeader();
    /**
     * 65025 is 255 × 255, the largest page payload: 255 segments of 255 bytes each.
     */
    public final NalUnit payloadBuffer = new NalUnit(new byte[65025], 0);
    public int segmentIndex = -1;
    public boolean pendingContinuation;
    public int lacingBytesRead;

    /**
     * Sums lacing values from fromIndex for as long as each one is 255. For example, values 255,
     * 255, 10 give 520 with lacingBytesRead at 3. Reaching the page's segment count stops the sum
     * early, because the packet then carries on onto the next page.
     */
    public final int readSegmentLength(int fromIndex) {
        int sum = 0;
        this.lacingBytesRead = 0;

        int value;
        do {
            int offset = this.lacingBytesRead;
            int index = fromIndex + offset;
            PageHeader header = this.pageHeader;
            if (index >= header.pageSegmentCount) {
                return sum;
            }
            int[] lacingValues = header.lacingValues;
            this.lacingBytesRead = offset + 1;
            value = lacingValues[index];
            sum += value;
        } while (value == 255);

        return sum;
    }

    /**
     * Returns true once a whole packet is in payloadBuffer. Returns false when no further page can
     * be read or the input ends early.
     */
    public final boolean readPayload(ByteInput input) throws EOFException, ParserException {
        Assertions.checkArgument(input != null);

        if (this.pendingContinuation) {
            this.pendingContinuation = false;
            this.payloadBuffer.reset(0);
        }

        while (!this.pendingContinuation) {
            PageHeader header = this.pageHeader;

            if (this.segmentIndex < 0) {
                if (!header.skipToPageHeader(input, -1L) || !header.readHeader(input, true)) {
                    return false;
                }

                int skipBytes = header.headerSize;

                int segmentIndex;
                // Header type bit 1 marks a page that continues a packet from the previous page.
                // With an empty buffer there is nothing to continue, so that leading segment is
                // skipped along with the header.
                if ((header.headerType & 1) == 1 && this.payloadBuffer.limit == 0) {
                    skipBytes += this.readSegmentLength(0);
                    segmentIndex = this.lacingBytesRead;
                } else {
                    segmentIndex = 0;
                }

                try {
                    input.advanceOffset(skipBytes);
                } catch (EOFException eofException) {
                    return false;
                }

                this.segmentIndex = segmentIndex;
            }

            int length = this.readSegmentLength(this.segmentIndex);
            int segmentIndex = this.segmentIndex + this.lacingBytesRead;
            if (length > 0) {
                NalUnit buffer = this.payloadBuffer;
                buffer.ensureCapacity(buffer.limit + length);
                byte[] data = buffer.data;
                int offset = buffer.limit;

                try {
                    input.readFully(data, offset, length);
                } catch (EOFException eofException) {
                    return false;
                }

                buffer.setLimit(buffer.limit + length);
                // If the last lacing value consumed is below 255, the packet has ended.
                this.pendingContinuation = header.lacingValues[segmentIndex - 1] != 255;
            }

            // Reaching the page's last segment resets segmentIndex to -1, so the next pass reads a
            // new page header.
            if (segmentIndex == header.pageSegmentCount) {
                segmentIndex = -1;
            }

            this.segmentIndex = segmentIndex;
        }

        return true;
    }
}
