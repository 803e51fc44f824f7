package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Passes upstream data through in chunks of {@code chunkSize} bytes. Before each chunk a one-byte
 * prefix (in units of 16 bytes) announces a block that is written to the sample output instead.
 */
public final class LengthPrefixedDataSource implements DataSource {

    public final int chunkSize;
    public final SampleTimeline sampleTimeline;
    public final DataSource upstream;
    public final byte[] oneByteBuffer;

    /**
     * The number of bytes left to pass through before the next length-prefixed block is read.
     */
    public int bytesRemaining;

    /**
     * @param upstream        The upstream {@code DataSource}.
     * @param chunkSize       The number of bytes passed through between two prefixed blocks.
     * @param sampleTimeline  Receives the data of each prefixed block.
     */
    public LengthPrefixedDataSource(DataSource upstream, int chunkSize, SampleTimeline sampleTimeline) {
        // A zero chunk size would never pass data through: each call would read a prefix, then
        // request zero bytes.
        Preconditions.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.sampleTimeline = sampleTimeline;
        oneByteBuffer = new byte[1];
        bytesRemaining = chunkSize;
    }

    @Override
    public long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public int read(byte[] buffer, int offset, int length)
            throws ReadException, StreamException, SourceException, TransferException, InputException, DataException {
        // The prefix is read only once the current chunk is used up. End of stream at the prefix
        // ends the whole read with -1.
        if (bytesRemaining == 0) {
            if (upstream.read(oneByteBuffer, 0, 1) == -1) {
                return -1;
            }
            int sampleSize = oneByteBuffer[0] & 0xFF;
            // The prefix byte is unsigned and counts 16-byte units. For example, 0x03 gives 48
            // bytes and 0xFF gives 4080 bytes.
            sampleSize <<= 4;

            // A zero prefix carries no block, so pass-through resumes at once.
            if (sampleSize != 0) {
                int totalRead = 0;
                byte[] sampleData = new byte[sampleSize];
                int remaining = sampleSize;
                // Upstream may return fewer bytes than asked, so this loops until the block is
                // complete. End of stream inside the block returns -1 and drops what was read.
                while (remaining > 0) {
                    int readCount = upstream.read(sampleData, totalRead, remaining);
                    if (readCount == -1) {
                        return -1;
                    }
                    totalRead += readCount;
                    remaining -= readCount;
                }
                // Strip trailing zero bytes.
                while (sampleSize > 0 && sampleData[sampleSize - 1] == 0) {
                    sampleSize--;
                }
                // A block of only zero bytes writes no sample.
                if (sampleSize > 0) {
                    NalUnit nalUnit = new NalUnit(sampleData, sampleSize);
                    // The first sample is stamped with baseTimeUs. Later samples are never stamped
                    // earlier than baseTimeUs.
                    long timeUs = !sampleTimeline.sampleWritten
                                    ? sampleTimeline.baseTimeUs
                                    : Math.max(
                                            sampleTimeline.timestampSource.largestTimestampUs(true),
                                            sampleTimeline.baseTimeUs);
                    int length2 = nalUnit.bytesLeft();
                    TrackOutput trackOutput = sampleTimeline.trackOutput;
                    trackOutput.getClass();
                    trackOutput.writeSampleData(length2, nalUnit);
                    trackOutput.writeSampleMetadata(timeUs, 1, length2, 0, null);
                    sampleTimeline.sampleWritten = true;
                }
            }
            bytesRemaining = chunkSize;
        }
        // A read never crosses a chunk boundary, so the next prefix is always read at the start of
        // a call.
        int bytesToRead = Math.min(bytesRemaining, length);
        int bytesRead = upstream.read(buffer, offset, bytesToRead);
        // End of stream leaves the count unchanged.
        if (bytesRead != -1) {
            bytesRemaining -= bytesRead;
        }
        return bytesRead;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }
}
