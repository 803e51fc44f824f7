/*
 * Splits a transport-stream H.265 stream at start codes and reports the format and samples to a
 * TrackOutput. consumeData hands each chunk to the output. For each start code it feeds the
 * preceding bytes, finishes the unit that ends there and starts the next one. nalState, which all
 * three steps share, records where the current unit and sample began and whether they hold
 * keyframe or prefix units. Parameter-set buffers run only until the format is written once, while
 * the SEI buffers run always. init must run before consumeData because it creates output and
 * nalState.
 */
package unnamed;

import java.util.Collections;

public final class H265Reader implements ElementaryStreamReader {
    public NalUnitState nalState;
    public String language;
    public TrackOutput output;
    /**
     * Scratch flags passed to every findNalUnit call and cleared on seek.
     */
    public final boolean[] prefixFlags;
    public final NalBuffer vpsReader;
    public final NalBuffer spsReader;
    public final NalBuffer ppsReader;
    public final NalBuffer prefixSeiReader;
    public final NalBuffer suffixSeiReader;
    public long pesTimeUs;
    public final SampleReader extractorOutput;
    /**
     * Running count of bytes handed to the output, used to turn chunk offsets into absolute stream
     * positions.
     */
    public long totalBytes;
    public final NalUnit seiScratch;
    public boolean formatWritten;

    public H265Reader(SampleReader sampleReader) {
        this.extractorOutput = sampleReader;
        this.prefixFlags = new boolean[3];
        this.vpsReader = new NalBuffer(32);
        this.spsReader = new NalBuffer(33);
        this.ppsReader = new NalBuffer(34);
        this.prefixSeiReader = new NalBuffer(39);
        this.suffixSeiReader = new NalBuffer(40);
        this.pesTimeUs = -9223372036854775807L;
        this.seiScratch = new NalUnit();
    }

    /**
     * offset is the number of chunk bytes from the new unit's start to the chunk's end, and
     * position is that start's absolute stream offset.
     */
    public final void finishSample(int offset, int discardPadding, long position, long currentPesTimeUs) {
        SampleQueue track = this.extractorOutput.messageQueue;
        NalUnitState nalState = this.nalState;
        boolean formatWritten = this.formatWritten;
        boolean z = false;
        int nalUnitLength;

        boolean readingPrefix = nalState.readingPrefix;
        // A sample that opened with prefix units began at the first prefix, so its first slice
        // only sets the keyframe flag and ends prefix reading, without emitting anything.
        if (readingPrefix && nalState.isFirstSlice) {
            nalState.sampleIsKeyframe = nalState.nalUnitHasKeyframeData;
            nalState.readingPrefix = false;
        } else if (nalState.isFirstPrefixNalUnit || nalState.isFirstSlice) {
            if (formatWritten && nalState.readingSample) {
                // The emitted size runs from the ending unit back to the sample start. For
                // example, a unit at 1000 with position 1200 and offset 50 passes 250.
                nalUnitLength = (int) (position - nalState.nalUnitPosition);
                nalState.outputSample(offset + nalUnitLength);
            }
            nalState.samplePosition = nalState.nalUnitPosition;
            nalState.sampleTimeUs = nalState.nalUnitTimeUs;
            nalState.sampleIsKeyframe = nalState.nalUnitHasKeyframeData;
            nalState.readingSample = true;
        }

        if (!this.formatWritten) {
            NalBuffer vpsReader = this.vpsReader;
            vpsReader.endNalUnit(discardPadding);
            NalBuffer spsReader = this.spsReader;
            spsReader.endNalUnit(discardPadding);
            NalBuffer ppsReader = this.ppsReader;
            ppsReader.endNalUnit(discardPadding);
            // The format is written once VPS, SPS and PPS have all been read
            if (vpsReader.isCompleted && spsReader.isCompleted && ppsReader.isCompleted) {
                String language = this.language;
                int vpsLength = vpsReader.nalLength;
                // With a 24-byte VPS, 40-byte SPS and 8-byte PPS, csdData is 72 bytes with the SPS
                // at 24 and the PPS at 64.
                int vpsSpsLength = spsReader.nalLength + vpsLength;
                int csdLength = vpsSpsLength + ppsReader.nalLength;
                byte[] csdData = new byte[csdLength];
                System.arraycopy((byte[]) vpsReader.nalData, 0, csdData, 0, vpsLength);
                System.arraycopy((byte[]) spsReader.nalData, 0, csdData, vpsReader.nalLength, spsReader.nalLength);
                System.arraycopy((byte[]) ppsReader.nalData, 0, csdData, vpsSpsLength, ppsReader.nalLength);
                HevcSpsData spsData = ContextResolver.parseH265Sps((byte[]) spsReader.nalData, 3, spsReader.nalLength, null);
                ProfileTierLevel profileTierLevel = spsData.profileTierLevel;
                String codec = profileTierLevel != null ? CodecStringBuilder.buildCodecString(profileTierLevel.profileSpace, profileTierLevel.tierFlag, profileTierLevel.profileIdc, profileTierLevel.compatibilityFlags, profileTierLevel.constraintBytes, profileTierLevel.levelIdc) : null;

                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.id = language;
                formatBuilder.containerMimeType = MimeTypes.normalize("video/mp2t");
                formatBuilder.sampleMimeType = MimeTypes.normalize("video/hevc");
                formatBuilder.codecs = codec;
                formatBuilder.width = spsData.width;
                formatBuilder.height = spsData.height;
                formatBuilder.decodedWidth = spsData.decodedWidth;
                formatBuilder.decodedHeight = spsData.decodedHeight;

                int colorSpace = spsData.colorSpace;
                int colorRange = spsData.colorRange;
                int colorTransfer = spsData.colorTransfer;
                // Bit depths are stored minus 8, so a stored 2 means 10-bit.
                int lumaBitdepth = spsData.bitDepthLumaMinus8 + 8;
                int chromaBitdepth = spsData.bitDepthChromaMinus8 + 8;

                ColorInfoHolder colorInfoHolder = new ColorInfoHolder(colorSpace, colorRange, colorTransfer, null, lumaBitdepth, chromaBitdepth);
                formatBuilder.colorInfo = colorInfoHolder;

                formatBuilder.pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                int maxNumReorderPics = spsData.maxNumReorderPics;
                formatBuilder.maxNumReorderSamples = maxNumReorderPics;
                int maxSubLayers = spsData.maxSubLayersMinus1 + 1;
                formatBuilder.maxSubLayers = maxSubLayers;
                formatBuilder.initializationData = Collections.singletonList(csdData);

                ItemInfo itemInfo = new ItemInfo(formatBuilder);
                this.output.format(itemInfo);

                // The reorder count read back from the built format must not be -1; it then sets
                // the sample queue's maximum size.
                int q = itemInfo.maxNumReorderSamples;
                if (q == -1) {
                    z = true;
                }
                Preconditions.checkState(!z); // q != -1 essentially
                track.setMaxSize(q);

                this.formatWritten = true;
            }
        }

        // The prefix and suffix SEI share one scratch unit, so each is unescaped, advanced 5 bytes
        // and queued at the current PES time before the scratch is reused.
        boolean prefixSeiCompleted = prefixSeiReader.endNalUnit(discardPadding);
        NalUnit seiScratch = this.seiScratch;
        if (prefixSeiCompleted) {
            byte[] prefixData = (byte[]) prefixSeiReader.nalData;
            int prefixLength = prefixSeiReader.nalLength;
            int unescapedLength = ContextResolver.unescapeStream(prefixLength, prefixData);
            seiScratch.setData(unescapedLength, (byte[]) prefixSeiReader.nalData);
            seiScratch.skipBytes(5);
            track.add(currentPesTimeUs, seiScratch);
        }
        if (suffixSeiReader.endNalUnit(discardPadding)) {
            byte[] suffixData = (byte[]) suffixSeiReader.nalData;
            int suffixLength = suffixSeiReader.nalLength;
            int unescapedLength = ContextResolver.unescapeStream(suffixLength, suffixData);
            seiScratch.setData(unescapedLength, (byte[]) suffixSeiReader.nalData);
            seiScratch.skipBytes(5);
            track.add(currentPesTimeUs, seiScratch);
        }
    }

    public final void feedNalData(byte[] data, int offset, int limit) {
        NalUnitState nalState = this.nalState;
        // The first-slice flag is the top bit of the byte right after the two-byte NAL header.
        // When that byte is not in this chunk, the bytes read so far are counted and the check
        // continues on the next chunk. For example, a one-byte chunk at offset 10 stores 1, and
        // the next chunk then reads index 1.
        if (nalState.lookingForFirstSliceFlag) {
            int bytesRead = nalState.nalUnitBytesRead;
            int headerEnd = offset + 2;
            int flagOffset = headerEnd - bytesRead;
            if (flagOffset < limit) {
                nalState.isFirstSlice = (data[flagOffset] & 128) != 0;
                nalState.lookingForFirstSliceFlag = false;
            } else {
                nalState.nalUnitBytesRead = bytesRead + (limit - offset);
            }
        }
        if (!this.formatWritten) {
            this.vpsReader.appendToNalUnit(data, offset, limit);
            this.spsReader.appendToNalUnit(data, offset, limit);
            this.ppsReader.appendToNalUnit(data, offset, limit);
        }
        this.prefixSeiReader.appendToNalUnit(data, offset, limit);
        this.suffixSeiReader.appendToNalUnit(data, offset, limit);
    }

    @Override
    public void consumeData(NalUnit nalUnit) {
        // getClass throws if init has not yet created the output.
        this.output.getClass();
        String device = MathUtil.DEVICE;
        while (nalUnit.bytesLeft() > 0) {
            int offset = nalUnit.position;
            int limit = nalUnit.limit;
            byte[] data = nalUnit.data;
            // The count is raised before scanning, so a start code at 100 in a 400-byte chunk,
            // with the count now 5000, sits at position 4700.
            this.totalBytes += nalUnit.bytesLeft();
            this.output.sampleData(nalUnit.bytesLeft(), nalUnit);
            int nalUnitOffset;
            int startCodeLength;
            for (; offset < limit; offset = nalUnitOffset + startCodeLength) {
                nalUnitOffset = ContextResolver.findNalUnit(data, offset, limit, this.prefixFlags);
                // No start code remains in the chunk, so the rest belongs to the current unit and
                // waits for later data.
                if (nalUnitOffset == limit) {
                    feedNalData(data, offset, limit);
                    return;
                }
                // The unit type is bits 1 to 6 of the first header byte after the three-byte start
                // code; for example, 0x40 gives 32.
                int nalUnitType = (data[nalUnitOffset + 3] & 126) >> 1;
                // A zero byte before the start code makes it a four-byte start code
                if (nalUnitOffset > 0 && data[nalUnitOffset - 1] == 0) {
                    nalUnitOffset--;
                    startCodeLength = 4;
                } else {
                    startCodeLength = 3;
                }
                // This is negative when the start code began before offset. That count goes to
                // finishSample as already-fed start-code bytes.
                int lengthToNalUnit = nalUnitOffset - offset;
                if (lengthToNalUnit > 0) {
                    feedNalData(data, offset, nalUnitOffset);
                }
                int bytesWrittenPastPosition = limit - nalUnitOffset;
                long absolutePosition = this.totalBytes - bytesWrittenPastPosition;
                finishSample(bytesWrittenPastPosition, lengthToNalUnit < 0 ? -lengthToNalUnit : 0, absolutePosition, this.pesTimeUs);
                startNalUnit(bytesWrittenPastPosition, nalUnitType, absolutePosition, this.pesTimeUs);
            }
        }
    }

    public final void startNalUnit(int offset, int nalUnitType, long position, long pesTimeUs) {
        NalUnitState nalState = this.nalState;
        boolean z = false;

        boolean formatWritten = this.formatWritten;
        nalState.isFirstSlice = false;
        nalState.isFirstPrefixNalUnit = false;
        nalState.nalUnitTimeUs = pesTimeUs;
        nalState.nalUnitBytesRead = 0;
        nalState.nalUnitPosition = position;

        // Every type from 32 up, except suffix SEI (40), closes a sample in progress unless prefix
        // units are being read; the sample is emitted only once the format exists.
        if (nalUnitType >= 32 && nalUnitType != 40) {
            if (nalState.readingSample && !nalState.readingPrefix) {
                if (formatWritten) {
                    nalState.outputSample(offset);
                }
                nalState.readingSample = false;
            }

            // VPS, SPS, PPS and prefix SEI units start a prefix
            if (32 <= nalUnitType && nalUnitType <= 35 || nalUnitType == 39) {
                nalState.isFirstPrefixNalUnit = !nalState.readingPrefix;
                nalState.readingPrefix = true;
            }
        }

        // Types 16 to 21 are the random-access picture types and mark keyframe data. Slice types
        // up to 9 also need the first-slice flag.
        if (16 <= nalUnitType && nalUnitType <= 21) {
            z = true;
        }

        nalState.nalUnitHasKeyframeData = z;
        nalState.lookingForFirstSliceFlag = (z || nalUnitType <= 9);

        if (!this.formatWritten) {
            this.vpsReader.startNalUnit(nalUnitType);
            this.spsReader.startNalUnit(nalUnitType);
            this.ppsReader.startNalUnit(nalUnitType);
        }

        this.prefixSeiReader.startNalUnit(nalUnitType);
        this.suffixSeiReader.startNalUnit(nalUnitType);
    }

    @Override
    public void seek() {
        this.totalBytes = 0L;
        this.pesTimeUs = -9223372036854775807L;
        ContextResolver.clearPrefixFlags(this.prefixFlags);
        this.vpsReader.reset();
        this.spsReader.reset();
        this.ppsReader.reset();
        this.prefixSeiReader.reset();
        this.suffixSeiReader.reset();
        this.extractorOutput.messageQueue.reset(0);
        NalUnitState nalUnitState = this.nalState;
        if (nalUnitState != null) {
            nalUnitState.lookingForFirstSliceFlag = false;
            nalUnitState.isFirstSlice = false;
            nalUnitState.isFirstPrefixNalUnit = false;
            nalUnitState.readingSample = false;
            nalUnitState.readingPrefix = false;
        }
    }

    @Override
    public void handleDiscontinuity(boolean z) {
        this.output.getClass();
        String device = MathUtil.DEVICE;
        // Type 48 is at least 32, is not suffix SEI, is not a prefix type and is not a keyframe.
        // Starting it therefore closes and emits the sample in progress at the current byte count.
        if (z) {
            SampleReader sampleReader = this.extractorOutput;
            sampleReader.messageQueue.flush();

            long j = this.totalBytes;
            long j2 = this.pesTimeUs;
            finishSample(0, 0, j, j2);
            startNalUnit(0, 48, j, j2);
        }
    }

    @Override
    public void setTimestamp(int flags, long timeUs) {
        this.pesTimeUs = timeUs;
    }

    @Override
    public void init(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        // A new id must be generated before formatId and trackId are read.
        trackIdGenerator.generateNewId();
        trackIdGenerator.checkInitialized();

        this.language = trackIdGenerator.formatId;

        trackIdGenerator.checkInitialized();
        this.output = extractorOutput.track(trackIdGenerator.trackId, 2);
        // nalState is created after output because it writes samples to that output.
        this.nalState = new NalUnitState(this.output);

        this.extractorOutput.createTracks(extractorOutput, trackIdGenerator);
    }
}
