/*
 * Splits a Dolby elementary stream into frames. Variant 0 handles AC-3 and E-AC-3 with a 128-byte
 * header buffer; every other variant takes the AC-4 path with a 16-byte header. Each consume call
 * drives a three-state machine: find the two-byte sync word, collect and parse the header, then
 * copy the frame body. On a new header it sends the TrackSink a format when channels, rate or mime
 * change, and after each full frame it sends sample metadata at the running timestamp.
 * createOutput must come before consume, and setTimestamp must run before a frame completes, both
 * at the start and after each seek.
 */
package unnamed;

import java.util.Objects;

public final class DolbyAudioReader
implements StreamReader {
    /**
     * Bit-level reader over the header bytes. It shares its array with scratch, so bytes copied
     * into scratch.data are parsed here without a copy.
     */
    public final BitStream bitArray;
    /**
     * Bytes of the current frame handled so far, counting the two sync bytes and the header. It is
     * not reset between states 1 and 2, so the body count continues from the header size.
     */
    public int bytesWritten;
    /**
     * Null until createOutput; consume requires it.
     */
    public TrackSink output;
    /**
     * Set from the id source's formatId in createOutput and written into each built format's id.
     */
    public String language;
    /**
     * Whole syncframe size in bytes, header included, as parsed from the last header.
     */
    public int frameSize;
    /**
     * Time one frame covers, derived from its sample count and the current format's sample rate.
     */
    public long frameDurationUs;
    /**
     * Last format sent to the output. It is compared with each new header so that an unchanged
     * stream does not resend it.
     */
    public ItemInfo format;
    public final String trackId;
    /**
     * Copied into every format built.
     */
    public final int roleFlags;
    /**
     * Container mime type, normalized into each format.
     */
    public final String sampleMime;
    /**
     * 0 searches for the sync word, 1 fills and parses the header, 2 copies the frame body.
     */
    public int parseState;
    public final NalUnit scratch;
    /**
     * Timestamp of the next frame in microseconds. The large negative value marks that no
     * timestamp has been set; a frame completing in that state fails checkState.
     */
    public long timeUs;
    /**
     * True when the last byte read was the first sync byte. It persists between consume calls, so
     * a sync word split across two buffers is still found.
     */
    public boolean syncFound;
    /**
     * Chooses the codec path in consume: 0 is AC-3/E-AC-3, any other value is AC-4.
     */
    public int variant;

    /**
     * Arguments in order are roleFlags, variant, trackId and container mime. Only variant 1 gets
     * the 16-byte header buffer; all other variants get 128 bytes.
     */
    public DolbyAudioReader(int n, int n2, String string, String string2) {
        this.variant = n2;
        switch (n2) {
            default: {
                this.sampleMime = string2;
                this.bitArray = new BitStream(new byte[128], 128);
                // scratch wraps the same array bitArray reads, so a parsed header can be replayed
                // to the output from scratch.
                this.scratch = new NalUnit(this.bitArray.buffer);
                this.parseState = 0;
                this.timeUs = -9223372036854775807L;
                this.trackId = string;
                this.roleFlags = n;
                return;
            }
            case 1: 
        }
        this.sampleMime = string2;
        this.bitArray = new BitStream(new byte[16], 16);
        this.scratch = new NalUnit(this.bitArray.buffer);
        this.parseState = 0;
        this.bytesWritten = 0;
        this.syncFound = false;
        this.timeUs = -9223372036854775807L;
        this.trackId = string;
        this.roleFlags = n;
    }

    /**
     * Shortcut for variant 0 with roleFlags 0 and a null trackId; the string is the container
     * mime.
     */
    public DolbyAudioReader(String string) {
        this(0, 0, null, string);
    }

    private final void flushState(boolean bl) {
    }

    private final void resetState(boolean bl) {
    }

    @Override
    public final void consume(NalUnit data) {
        int variant = this.variant;
        int roleFlags = this.roleFlags;
        String trackId = this.trackId;
        String sampleMime = this.sampleMime;
        BitStream bitArray = this.bitArray;
        NalUnit scratch = this.scratch;
        switch (variant) {
            case 0: {
                // Fails fast if createOutput was never called.
                Objects.requireNonNull(this.output);
                while (data.bytesLeft() > 0) {
                    int parseState = this.parseState;
                    if (parseState != 0) {
                        if (parseState != 1) {
                            if (parseState != 2) {
                                continue;
                            }
                            // Copies at most what remains of the frame. Example: frameSize 1536
                            // after a 128-byte header leaves 1408 bytes, which may arrive over
                            // several calls.
                            int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesWritten);
                            this.output.sampleData(bytesToRead, data);
                            if ((this.bytesWritten += bytesToRead) == this.frameSize) {
                                // A frame cannot be timed until setTimestamp has set timeUs since
                                // construction or the last seek.
                                Checks.checkState(this.timeUs != -9223372036854775807L);
                                // Reports the whole frame, header included, as one sample of
                                // frameSize bytes ending at the current write position.
                                this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                                // Example: 1536 samples at 48000 Hz add 32000 µs per frame.
                                this.timeUs += this.frameDurationUs;
                                this.parseState = 0;
                            }
                            continue;
                        }
                        byte[] header = scratch.data;
                        // The header collects up to 128 bytes in total. bytesWritten starts at 2
                        // because the sync word is already stored.
                        int bytesToRead = Math.min(data.bytesLeft(), 128 - this.bytesWritten);
                        data.readBytes(header, this.bytesWritten, bytesToRead);
                        if ((this.bytesWritten += bytesToRead) == 128) {
                            // Parses from the first sync byte.
                            bitArray.setPosition(0);
                            int[] channelCounts = CoroutineLauncher.channelCounts;
                            int[] sampleRates = CoroutineLauncher.sampleRates;
                            // The bitstream id tells E-AC-3 (above 10) from AC-3
                            int initialPosition = bitArray.getPosition();
                            // Skips the 40 bits before the 5-bit bitstream id, then rewinds so
                            // each branch parses from the start.
                            bitArray.skipBits(40);
                            boolean isEac3 = bitArray.readBits(5) > 10;
                            bitArray.setPosition(initialPosition);
                            int sampleRate = -1;
                            int syncframeSize;
                            int sampleCount;
                            String mimeType;
                            int bitrate;
                            int channelCount;
                            if (isEac3) {
                                // E-AC-3: skips the 16-bit sync word before the 2-bit stream type.
                                bitArray.skipBits(16);
                                int streamTypeBits = bitArray.readBits(2);
                                int streamType;
                                if (streamTypeBits != 0) {
                                    if (streamTypeBits != 1) {
                                        if (streamTypeBits != 2) {
                                            streamType = -1;
                                        } else {
                                            streamType = 2;
                                        }
                                    } else {
                                        streamType = 1;
                                    }
                                } else {
                                    streamType = 0;
                                }
                                // Skips the 3-bit substream id.
                                bitArray.skipBits(3);
                                // The 11-bit field counts 16-bit words minus one; for example, 767
                                // gives 1536 bytes.
                                syncframeSize = (bitArray.readBits(11) + 1) * 2;
                                int fscod = bitArray.readBits(2);
                                int audioBlocks;
                                int numblkscod;
                                // fscod 3 takes the rate from the reduced table via 2 more bits
                                // and fixes 6 blocks; otherwise fscod picks the rate and 2 bits
                                // pick the block count.
                                if (fscod == 3) {
                                    sampleRate = CoroutineLauncher.reducedSampleRates[bitArray.readBits(2)];
                                    numblkscod = 3;
                                    audioBlocks = 6;
                                } else {
                                    numblkscod = bitArray.readBits(2);
                                    audioBlocks = CoroutineLauncher.blocksPerSyncframe[numblkscod];
                                    sampleRate = sampleRates[fscod];
                                }
                                // 256 samples per audio block; for example, 6 blocks give 1536
                                // samples.
                                sampleCount = audioBlocks * 256;
                                // Example: 1536 bytes at 48000 Hz over 6 blocks gives
                                // 1536·48000/192 = 384000.
                                bitrate = syncframeSize * sampleRate / (audioBlocks * 32);
                                int acmod = bitArray.readBits(3);
                                int lfeon = bitArray.readBit() ? 1 : 0;
                                // Base channel count from the acmod table, plus one when the LFE
                                // bit is set.
                                channelCount = channelCounts[acmod] + lfeon;
                                // The skips below only move past fields; each flag bit that is
                                // read decides whether the optional bits after it exist.
                                bitArray.skipBits(10);
                                if (bitArray.readBit()) {
                                    bitArray.skipBits(8);
                                }
                                if (acmod == 0) {
                                    bitArray.skipBits(5);
                                    if (bitArray.readBit()) {
                                        bitArray.skipBits(8);
                                    }
                                }
                                // Only stream type 1 carries these optional 16 bits.
                                if (streamType == 1 && bitArray.readBit()) {
                                    bitArray.skipBits(16);
                                }
                                // Skip the mixing metadata
                                if (bitArray.readBit()) {
                                    if (acmod > 2) {
                                        bitArray.skipBits(2);
                                    }
                                    if ((acmod & 1) != 0 && acmod > 2) {
                                        bitArray.skipBits(6);
                                    }
                                    if ((acmod & 4) != 0) {
                                        bitArray.skipBits(6);
                                    }
                                    if (lfeon != 0 && bitArray.readBit()) {
                                        bitArray.skipBits(5);
                                    }
                                    if (streamType == 0) {
                                        if (bitArray.readBit()) {
                                            bitArray.skipBits(6);
                                        }
                                        if (acmod == 0 && bitArray.readBit()) {
                                            bitArray.skipBits(6);
                                        }
                                        if (bitArray.readBit()) {
                                            bitArray.skipBits(6);
                                        }
                                        int mixdef = bitArray.readBits(2);
                                        if (mixdef == 1) {
                                            bitArray.skipBits(5);
                                        } else if (mixdef == 2) {
                                            bitArray.skipBits(12);
                                        } else if (mixdef == 3) {
                                            int mixdeflen = bitArray.readBits(5);
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(5);
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(4);
                                                }
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(4);
                                                }
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(4);
                                                }
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(4);
                                                }
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(4);
                                                }
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(4);
                                                }
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(4);
                                                }
                                                if (bitArray.readBit()) {
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(4);
                                                    }
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(4);
                                                    }
                                                }
                                            }
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(5);
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(7);
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(8);
                                                    }
                                                }
                                            }
                                            // The mix-definition payload has mixdeflen + 2 bytes,
                                            // followed by padding up to a byte boundary.
                                            bitArray.skipBits((mixdeflen + 2) * 8);
                                            bitArray.byteAlign();
                                        }
                                        if (acmod < 2) {
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(14);
                                            }
                                            if (acmod == 0 && bitArray.readBit()) {
                                                bitArray.skipBits(14);
                                            }
                                        }
                                        if (bitArray.readBit()) {
                                            if (numblkscod == 0) {
                                                bitArray.skipBits(5);
                                            } else {
                                                // One optional 5-bit field per audio block.
                                                for (int block = 0; block < audioBlocks; block++) {
                                                    if (bitArray.readBit()) {
                                                        bitArray.skipBits(5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Skip the informational metadata
                                if (bitArray.readBit()) {
                                    bitArray.skipBits(5);
                                    if (acmod == 2) {
                                        bitArray.skipBits(4);
                                    }
                                    if (acmod >= 6) {
                                        bitArray.skipBits(2);
                                    }
                                    if (bitArray.readBit()) {
                                        bitArray.skipBits(8);
                                    }
                                    if (acmod == 0 && bitArray.readBit()) {
                                        bitArray.skipBits(8);
                                    }
                                    if (fscod < 3) {
                                        bitArray.skipBit();
                                    }
                                }
                                // Checks the remaining type-dependent fields so that the final
                                // flag below is read at the correct bit.
                                if (streamType == 0 && numblkscod != 3) {
                                    bitArray.skipBit();
                                }
                                if (streamType == 2 && (numblkscod == 3 || bitArray.readBit())) {
                                    bitArray.skipBits(6);
                                }
                                // A set flag followed by a 6-bit field equal to 1 and an 8-bit
                                // field equal to 1 selects the joc mime type; any other pattern
                                // stays plain eac3.
                                if (bitArray.readBit() && bitArray.readBits(6) == 1 && bitArray.readBits(8) == 1) {
                                    mimeType = "audio/eac3-joc";
                                } else {
                                    mimeType = "audio/eac3";
                                }
                            } else {
                                // AC-3: skips the sync word and the 16-bit field after it to reach
                                // fscod.
                                bitArray.skipBits(32);
                                int fscod = bitArray.readBits(2);
                                // fscod 3 leaves the mime type null and the sample rate at -1.
                                mimeType = fscod == 3 ? null : "audio/ac3";
                                int frmsizecod = bitArray.readBits(6);
                                // The table, indexed by frmsizecod / 2, is scaled by 1000 to give
                                // the bitrate.
                                bitrate = CoroutineLauncher.bitrates[frmsizecod / 2] * 1000;
                                syncframeSize = CoroutineLauncher.getSyncframeSize(fscod, frmsizecod);
                                // Skips the 8 bits of bitstream id and mode.
                                bitArray.skipBits(8);
                                int acmod = bitArray.readBits(3);
                                // Optional 2-bit fields whose presence depends on acmod must be
                                // passed before the LFE bit.
                                if ((acmod & 1) != 0 && acmod != 1) {
                                    bitArray.skipBits(2);
                                }
                                if ((acmod & 4) != 0) {
                                    bitArray.skipBits(2);
                                }
                                if (acmod == 2) {
                                    bitArray.skipBits(2);
                                }
                                if (fscod < 3) {
                                    sampleRate = sampleRates[fscod];
                                }
                                int lfeon = bitArray.readBit() ? 1 : 0;
                                channelCount = channelCounts[acmod] + lfeon;
                                // AC-3 frames always carry 1536 samples.
                                sampleCount = 1536;
                            }
                            ItemInfo currentFormat = this.format;
                            // A format is built on the first header (null format) and again only
                            // when channel count, sample rate or mime type differs from the last
                            // one sent.
                            if (currentFormat == null || channelCount != currentFormat.channelCount || sampleRate != currentFormat.sampleRate || !Objects.equals(mimeType, currentFormat.sampleMimeType)) {
                                ItemInfoBuilder builder = new ItemInfoBuilder();
                                builder.id = this.language;
                                builder.containerMimeType = MimeUtil.normalize(sampleMime);
                                builder.sampleMimeType = MimeUtil.normalize(mimeType);
                                builder.channelCount = channelCount;
                                builder.sampleRate = sampleRate;
                                builder.language = trackId;
                                builder.roleFlags = roleFlags;
                                builder.peakBitrate = bitrate;
                                // Only AC-3 gets an average bitrate; E-AC-3 formats carry just the
                                // peak.
                                if ("audio/ac3".equals(mimeType)) {
                                    builder.averageBitrate = bitrate;
                                }
                                ItemInfo newFormat = this.format = new ItemInfo(builder);
                                this.output.format(newFormat);
                            }
                            this.frameSize = syncframeSize;
                            // Uses the format's rate, so a header that matches the current format
                            // still yields a duration.
                            this.frameDurationUs = sampleCount * 1000000L / this.format.sampleRate;
                            scratch.setPosition(0);
                            // Replays the parsed 128 header bytes as sample data. bytesWritten
                            // stays 128, so state 2 copies only frameSize minus 128 more.
                            this.output.sampleData(128, scratch);
                            this.parseState = 2;
                        }
                        continue;
                    }
                    // Look for the sync word 0x0B77
                    while (data.bytesLeft() > 0) {
                        if (!this.syncFound) {
                            // A first byte of 11 (0x0B) arms the search for 119 (0x77).
                            this.syncFound = data.readUnsignedByte() == 11;
                            continue;
                        }
                        int value = data.readUnsignedByte();
                        if (value == 119) {
                            this.syncFound = false;
                            this.parseState = 1;
                            byte[] header = scratch.data;
                            // The header buffer starts with the sync word so the parse and the
                            // emitted sample both include it.
                            header[0] = 11;
                            header[1] = 119;
                            this.bytesWritten = 2;
                            break;
                        }
                        // A non-matching byte may itself start a sync word, so 0B 0B 77 is still
                        // found.
                        this.syncFound = value == 11;
                    }
                }
                return;
            }
            default: {
                // Same precondition on createOutput as the AC-3 path.
                Objects.requireNonNull(this.output);
                while (data.bytesLeft() > 0) {
                    int parseState = this.parseState;
                    if (parseState != 0) {
                        if (parseState != 1) {
                            if (parseState != 2) {
                                continue;
                            }
                            // Body copy works as in the AC-3 path, counting on from the 16 header
                            // bytes.
                            int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesWritten);
                            this.output.sampleData(bytesToRead, data);
                            if ((this.bytesWritten += bytesToRead) == this.frameSize) {
                                Checks.checkState(this.timeUs != -9223372036854775807L);
                                this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                                this.timeUs += this.frameDurationUs;
                                this.parseState = 0;
                            }
                            continue;
                        }
                        byte[] header = scratch.data;
                        // An AC-4 header needs 16 bytes, with 2 taken by the sync word.
                        int bytesToRead = Math.min(data.bytesLeft(), 16 - this.bytesWritten);
                        data.readBytes(header, this.bytesWritten, bytesToRead);
                        if ((this.bytesWritten += bytesToRead) == 16) {
                            bitArray.setPosition(0);
                            // Supplies the sample rate, frame size and sample count used below.
                            FrameInfo frameInfo = Ac4Parser.parseSyncFrame(bitArray);
                            int sampleRate = frameInfo.sampleRate;
                            ItemInfo currentFormat = this.format;
                            // AC-4 formats are always built as 2 channels with mime audio/ac4, so
                            // only a rate change rebuilds the format after the first.
                            if (currentFormat == null || 2 != currentFormat.channelCount || sampleRate != currentFormat.sampleRate || !"audio/ac4".equals(currentFormat.sampleMimeType)) {
                                ItemInfoBuilder builder = new ItemInfoBuilder();
                                builder.id = this.language;
                                builder.containerMimeType = MimeUtil.normalize(sampleMime);
                                builder.sampleMimeType = MimeUtil.normalize("audio/ac4");
                                builder.channelCount = 2;
                                builder.sampleRate = sampleRate;
                                builder.language = trackId;
                                builder.roleFlags = roleFlags;
                                ItemInfo newFormat = this.format = new ItemInfo(builder);
                                this.output.format(newFormat);
                            }
                            this.frameSize = frameInfo.frameSize;
                            // Sample count × 1,000,000 / rate; for example, 2048 samples at 48000
                            // Hz gives 42666 µs after integer division.
                            this.frameDurationUs = frameInfo.sampleCount * 1000000L / this.format.sampleRate;
                            scratch.setPosition(0);
                            // Replays the 16 header bytes before the body.
                            this.output.sampleData(16, scratch);
                            this.parseState = 2;
                        }
                        continue;
                    }
                    // Look for the sync word 0xAC40 or 0xAC41
                    while (data.bytesLeft() > 0) {
                        if (!this.syncFound) {
                            // Arms on 172 (0xAC).
                            this.syncFound = data.readUnsignedByte() == 172;
                            continue;
                        }
                        int value = data.readUnsignedByte();
                        // A repeated 172 keeps the search armed even when this byte does not
                        // complete the word.
                        this.syncFound = value == 172;
                        int secondByte = 64;
                        // Only 64 (0x40) or 65 (0x41) complete the word; other bytes restart the
                        // search.
                        if (value != 64 && value != 65) {
                            continue;
                        }
                        boolean hasCrc = value == 65;
                        this.parseState = 1;
                        byte[] header = scratch.data;
                        // -84 is the signed byte form of 172 (0xAC).
                        header[0] = -84;
                        if (hasCrc) {
                            secondByte = 65;
                        }
                        // Keeps whichever second byte was seen, 64 or 65.
                        header[1] = (byte) secondByte;
                        this.bytesWritten = 2;
                        break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void createOutput(OutputFactory outputFactory, TrackIdSource trackIdSource) {
        switch (this.variant) {
            default: {
                trackIdSource.generateNewId();
                trackIdSource.checkInitialized();
                this.language = trackIdSource.formatId;
                trackIdSource.checkInitialized();
                this.output = outputFactory.track(trackIdSource.trackId, 1);
                return;
            }
            case 0: 
        }
        trackIdSource.generateNewId();
        trackIdSource.checkInitialized();
        this.language = trackIdSource.formatId;
        trackIdSource.checkInitialized();
        this.output = outputFactory.track(trackIdSource.trackId, 1);
    }

    @Override
    public final void onDiscontinuity(boolean bl) {
    }

    @Override
    public final void seek() {
        switch (this.variant) {
            case 0: {
                this.parseState = 0;
                this.bytesWritten = 0;
                this.syncFound = false;
                this.timeUs = -9223372036854775807L;
                return;
            }
            default: {
                this.parseState = 0;
                this.bytesWritten = 0;
                this.syncFound = false;
                this.timeUs = -9223372036854775807L;
                return;
            }
        }
    }

    @Override
    public final void setTimestamp(int n, long l) {
        switch (this.variant) {
            default: {
                this.timeUs = l;
                return;
            }
            case 0: 
        }
        this.timeUs = l;
    }
}
