/*
 * Merges consecutive samples into one output sample, at most sixteen at a time, but only once
 * parseHeader has matched a header in the peeked input. appendSample accumulates size and records
 * the first sample's time and size; flushSamples emits the batch through
 * TrackOutput.sampleMetadata and resets the count.
 */
package unnamed;

public final class TrueHdSampleBuilder {

   public final byte[] headerBuffer = new byte[10];
   public boolean headerFound;
   public int sampleCount;
   public int chunkSize;
   public long firstSampleTimeUs;
   public int firstSampleSize;
   public int nextOffset;

   public final void flushSamples(TrackOutput output, CryptoData cryptoData) {
      if (sampleCount > 0) {
         output.sampleMetadata(firstSampleTimeUs, firstSampleSize, chunkSize, nextOffset, cryptoData);
         sampleCount = 0;
      }
   }

   public final void appendSample(TrackOutput trackOutput, long timeUs, int sampleSize, int size, int offset, CryptoData cryptoData) {
      boolean contiguous = true;
      if (nextOffset > offset + size) {
         contiguous = false;
      }
      Preconditions.checkArgument("TrueHD chunk samples must be contiguous in the sample queue.", contiguous);
      if (headerFound) {
         int previousCount = sampleCount;
         sampleCount = previousCount + 1;
         if (previousCount == 0) {
            firstSampleTimeUs = timeUs;
            firstSampleSize = sampleSize;
            chunkSize = 0;
         }
         // Sizes add up across the batch, e.g. samples of 100, 120 and 110 give chunkSize 330;
         // nextOffset keeps the latest offset.
         chunkSize += size;
         nextOffset = offset;
         if (sampleCount >= 16) {
            flushSamples(trackOutput, cryptoData);
         }
      }
   }

   public final void parseHeader(ByteInput byteInput) {
      int i;
      if (!headerFound) {
         byte[] header = headerBuffer;
         i = 0;
         byteInput.peekFully(header, 0, 10);
         // Resetting the peek position leaves the input where it was, so the peeked bytes are
         // still read later.
         byteInput.resetPeekPosition();
         if (header[4] == -8) {
            if (header[5] == 114) {
               if (header[6] == 111) {
                  byte formatByte = header[7];
                  if ((formatByte & 254) == 186) {
                     if ((formatByte & 0xff) == 187) {
                        i = 1;
                     }
                     // The shifted value is at least 40 and so nonzero, so headerFound becomes
                     // true whenever the byte checks above pass; e.g. a selected byte of 0x20
                     // gives 40 << 2 = 160.
                     i = 40 << (header[i != 0 ? 9 : 8] >> 4 & 7);
                  }
               }
            }
         }
         if (i != 0) {
            headerFound = true;
         }
      }
   }
}
