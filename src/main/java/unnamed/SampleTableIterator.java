/*
 * Walks the chunks of a sample table in order. For each chunk it pairs the file offset from the
 * chunk offset table with the samples-per-chunk count from the stsc table. Call moveNext before
 * reading chunkOffset and samplesInChunk; both tables are read forward, one chunk per call.
 */
package unnamed;

public final class SampleTableIterator {

    public final boolean longOffsets;
    public final NalUnit chunkOffsetData;
    public long chunkOffset;
    public int nextChangeIndex;
    public final NalUnit stscData;
    public int samplesInChunk;
    public final int chunkCount;
    public int remainingChanges;
    public int chunkIndex;

    public SampleTableIterator(NalUnit stscData, NalUnit chunkOffsetData, boolean longOffsets) throws ContainerFormatException {
        this.stscData = stscData;
        this.chunkOffsetData = chunkOffsetData;
        this.longOffsets = longOffsets;
        // The entry count of each table is read at offset 12. The stsc first_chunk that follows
        // must be 1, which leaves the reader at that entry's sample count.
        chunkOffsetData.setPosition(12);
        this.chunkCount = chunkOffsetData.readUnsignedIntToInt();
        stscData.setPosition(12);
        this.remainingChanges = stscData.readUnsignedIntToInt();
        ParseChecks.checkInput("first_chunk must be 1", stscData.readInt() == 1);
        // Starting at -1 makes the first moveNext land on chunk 0. That matches nextChangeIndex's
        // initial 0, so the first stsc entry is loaded.
        this.chunkIndex = -1;
    }

    public final boolean moveNext() {
        int next = this.chunkIndex + 1;
        this.chunkIndex = next;
        if (next == this.chunkCount) {
            return false;
        }
        // Offsets are read as 8 bytes when longOffsets is set, else as 4.
        this.chunkOffset = this.longOffsets ? this.chunkOffsetData.readUnsignedLongToLong() : this.chunkOffsetData.readUnsignedInt();
        // Example: stsc entries (1,10) and (3,5). Chunk 0 reads 10 and sets nextChangeIndex to
        // 3-1=2. Chunk 1 keeps 10. Chunk 2 reads 5 and, with no entries left, sets -1, so no later
        // chunk matches.
        if (this.chunkIndex == this.nextChangeIndex) {
            this.samplesInChunk = this.stscData.readUnsignedIntToInt();
            this.stscData.skipBytes(4);
            int remaining = this.remainingChanges - 1;
            this.remainingChanges = remaining;
            this.nextChangeIndex = remaining > 0 ? this.stscData.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
