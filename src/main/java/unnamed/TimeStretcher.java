/*
 * Changes the length of interleaved audio by the speed inputRate / outputRate, using pitch-period
 * overlap-add, and then resamples when needed. Frames gathered in the buffer's input are cut at a
 * period found by searching each window. Each period is overlap-added to drop or repeat it, so the
 * output length is close to the input length divided by the speed. Unused input is moved to the
 * front for the next stretch() call. When rateRatio times outputRate is not 1, the frames just
 * produced move to the pending area and are interpolated back into the output. Positions count
 * frames and are multiplied by channelCount to get array offsets.
 */
package unnamed;

public final class TimeStretcher {
    /**
     * Frames waiting in the input array. stretch() consumes them and keeps the tail for the next
     * call.
     */
    public int bufferedCount;
    public final SampleBuffer buffer;
    public final int channelCount;
    /**
     * Frames still to be copied straight from input to output before the next period search. Only
     * speeds between 0.5 and 2 set it.
     */
    public int carryOver;
    /**
     * Rounding remainder carried into the next block's length, so lengths do not drift across
     * blocks.
     */
    public double fraction;
    public final float inputRate;
    /**
     * inputIndex and outputIndex count input and output frames within one cycle of oldRate input
     * frames, and both wrap to 0 together.
     */
    public int inputIndex;
    /**
     * The period from the previous search, used in place of the new one when shouldReuse() is
     * true.
     */
    public int lastBlockLength;
    public final int overlapLength;
    public int outputCount;
    public int outputIndex;
    /**
     * Frames in the pending array waiting to be resampled. One frame is kept between calls.
     */
    public int pendingOutput;
    public final float outputRate;
    public final int sampleRate;
    public final int seekWindowMax;
    public final int seekWindowStep;
    public final float rateRatio;

    /**
     * At sampleRate 44100 the search covers periods from 110 (44100 / 400) to 678 (44100 / 65)
     * frames. At least 1356 buffered frames, twice the largest period, are needed before any block
     * is processed.
     */
    public TimeStretcher(int sampleRate, int channels, float inputRate, float outputRate, int resolution, boolean highQuality) {
        this.sampleRate = sampleRate;
        this.channelCount = channels;
        this.inputRate = inputRate;
        this.outputRate = outputRate;
        this.rateRatio = (float) sampleRate / resolution;
        this.seekWindowStep = sampleRate / 400;
        this.seekWindowMax = sampleRate / 65;
        this.overlapLength = seekWindowMax * 2;
        buffer = highQuality ? new HighQualitySampleBuffer(this) : new BasicSampleBuffer(this);
    }

    /**
     * Copies length frames from input frame start to the end of the output. With 2 channels, start
     * 10 reads from array index 20. Capacity is ensured first because the copy writes past
     * outputCount.
     */
    public final void appendSamples(int start, int length) {
        SampleBuffer buffer = this.buffer;
        buffer.ensureCapacity(length);
        System.arraycopy(
                buffer.getInputData(),
                start * channelCount,
                buffer.getOutputData(),
                outputCount * channelCount,
                length * channelCount);
        outputCount += length;
    }

    public final void stretch() {
        int initialOutputCount = this.outputCount;
        double speed = this.inputRate / this.outputRate;
        float rate = this.rateRatio * this.outputRate;
        int sampleRate = this.sampleRate;
        SampleBuffer sampleBuffer = this.buffer;
        int channels = this.channelCount;
        // Any speed within about 0.00001 of 1 counts as unchanged, and all buffered input is
        // copied through as it is.
        if (!(speed > 1.0000100135803223d) && !(speed < 0.9999899864196777d)) {
            // speed is effectively 1: pass the input through unchanged
            appendSamples(0, this.bufferedCount);
            this.bufferedCount = 0;
        } else {
            int buffered = this.bufferedCount;
            int overlap = this.overlapLength;
            // With fewer than overlapLength frames there is no full search window, so the input
            // waits for the next call.
            if (buffered >= overlap) {
                int position = 0;
                do {
                    int remaining = this.carryOver;
                    if (remaining > 0) {
                        int min = Math.min(overlap, remaining);
                        appendSamples(position, min);
                        this.carryOver -= min;
                        position += min;
                    } else {
                        int skip;
                        // Above 4000 Hz the first search runs on input decimated by sampleRate /
                        // 4000, which is 11 at 44100.
                        if (sampleRate > 4000) {
                            skip = sampleRate / 4000;
                        } else {
                            skip = 1;
                        }
                        int maxPeriod = this.seekWindowMax;
                        int minPeriod = this.seekWindowStep;
                        int period;
                        if (channels == 1 && skip == 1) {
                            period = sampleBuffer.findBestOffset(position, minPeriod, maxPeriod);
                        } else {
                            // coarse search on decimated data, then refine around the result
                            sampleBuffer.decimate(position, skip);
                            period = sampleBuffer.findBestPosition(minPeriod / skip, maxPeriod / skip);
                            if (skip != 1) {
                                // The coarse period is scaled back up, and the full-rate search is
                                // narrowed to within 4 * skip of it while staying inside the
                                // original bounds. At 44100, a coarse period of 30 gives 330 and a
                                // range of 286 to 374.
                                int center = period * skip;
                                int margin = skip * 4;
                                int low = center - margin;
                                int high = center + margin;
                                if (low >= minPeriod) {
                                    minPeriod = low;
                                }
                                if (high <= maxPeriod) {
                                    maxPeriod = high;
                                }
                                if (channels == 1) {
                                    period = sampleBuffer.findBestOffset(position, minPeriod, maxPeriod);
                                } else {
                                    sampleBuffer.decimate(position, 1);
                                    period = sampleBuffer.findBestPosition(minPeriod, maxPeriod);
                                }
                            }
                        }
                        int blockLength;
                        // The new period is stored as lastBlockLength whichever length is used
                        // now.
                        if (sampleBuffer.shouldReuse()) {
                            blockLength = this.lastBlockLength;
                        } else {
                            blockLength = period;
                        }
                        sampleBuffer.advance();
                        this.lastBlockLength = period;
                        double previousFraction = this.fraction;
                        if (speed > 1.0d) {
                            // speeding up: drop part of the signal
                            int newLength;
                            // At speed 2 or more, one overlapped block of newLength frames
                            // replaces blockLength + newLength input frames. Speed 3 with a block
                            // of 300 gives 150 output frames for 450 input frames.
                            if (speed >= 2.0d) {
                                double exact = blockLength / (speed - 1.0d) + previousFraction;
                                newLength = (int) Math.round(exact);
                                this.fraction = exact - newLength;
                            } else {
                                // Between 1 and 2 the block is overlapped at full length, and
                                // carryOver frames are copied unchanged afterwards. Speed 1.5 with
                                // a block of 300 gives carryOver 300, so 900 input frames yield
                                // 600 output frames.
                                double exact = (2.0d - speed) * blockLength / (speed - 1.0d) + previousFraction;
                                this.fraction = exact - (this.carryOver = (int) Math.round(exact));
                                newLength = blockLength;
                            }
                            sampleBuffer.ensureCapacity(newLength);
                            int outputStart = this.outputCount;
                            sampleBuffer.overlapAdd(newLength, this.channelCount, outputStart, position, position + blockLength);
                            this.outputCount += newLength;
                            position = blockLength + newLength + position;
                        } else {
                            // slowing down: repeat part of the signal
                            int newLength;
                            // Below 0.5 the block is copied and then newLength overlapped frames
                            // follow, while input advances only by newLength. Speed 0.25 with a
                            // block of 300 gives newLength 100, so 100 input frames yield 400
                            // output frames.
                            if (speed < 0.5d) {
                                double exact = blockLength * speed / (1.0d - speed) + previousFraction;
                                newLength = (int) Math.round(exact);
                                this.fraction = exact - newLength;
                            } else {
                                // From 0.5 to 1, carryOver covers the rest. Speed 0.75 with a
                                // block of 300 gives carryOver 600, so 900 input frames yield 1200
                                // output frames.
                                double exact = (2.0d * speed - 1.0d) * blockLength / (1.0d - speed) + previousFraction;
                                this.fraction = exact - (this.carryOver = (int) Math.round(exact));
                                newLength = blockLength;
                            }
                            int total = blockLength + newLength;
                            sampleBuffer.ensureCapacity(total);
                            System.arraycopy(
                                    sampleBuffer.getInputData(),
                                    position * channels,
                                    sampleBuffer.getOutputData(),
                                    this.outputCount * channels,
                                    blockLength * channels);
                            int overlapStart = this.outputCount + blockLength;
                            // Writes newLength frames after the copied block, mixed from the input
                            // at position + blockLength and at position.
                            sampleBuffer.overlapAdd(newLength, this.channelCount, overlapStart, blockLength + position, position);
                            this.outputCount += total;
                            position += newLength;
                        }
                    }
                } while (position + overlap <= buffered);
                // Unused frames move to the front of the input, so the next call continues from
                // them.
                int left = this.bufferedCount - position;
                System.arraycopy(
                        sampleBuffer.getInputData(),
                        position * channels,
                        sampleBuffer.getInputData(),
                        0,
                        left * channels);
                this.bufferedCount = left;
            }
        }
        // Resampling runs only when rate differs from 1 and this call produced output.
        if (rate != 1.0f && this.outputCount != initialOutputCount) {
            long newRate = (long) (sampleRate / rate);
            long oldRate = sampleRate;
            // reduce the ratio so the position counters stay small
            while (newRate != 0 && oldRate != 0 && newRate % 2 == 0 && oldRate % 2 == 0) {
                newRate /= 2;
                oldRate /= 2;
            }
            int produced = this.outputCount - initialOutputCount;
            sampleBuffer.prepareOutput(produced);
            System.arraycopy(
                    sampleBuffer.getOutputData(),
                    initialOutputCount * channels,
                    sampleBuffer.getPendingData(),
                    this.pendingOutput * channels,
                    produced * channels);
            // outputCount is rewound, so the resampled frames overwrite the ones just moved to
            // pending.
            this.outputCount = initialOutputCount;
            this.pendingOutput += produced;
            int position = 0;
            int last;
            while (true) {
                last = this.pendingOutput - 1;
                if (position >= last) {
                    break;
                }
                int nextIndex;
                long nextInput;
                long currentOutput;
                while (true) {
                    nextIndex = this.inputIndex + 1;
                    nextInput = nextIndex;
                    currentOutput = this.outputIndex;
                    // Output frames are emitted while (inputIndex + 1) * newRate exceeds
                    // outputIndex * oldRate. This keeps output positions in step with input at the
                    // reduced ratio.
                    if (nextInput * newRate <= currentOutput * oldRate) {
                        break;
                    }
                    sampleBuffer.ensureCapacity(1);
                    sampleBuffer.interpolate(position, oldRate, newRate);
                    this.outputIndex++;
                    this.outputCount++;
                }
                this.inputIndex = nextIndex;
                // After oldRate input frames both counters return to 0, and outputIndex is checked
                // to equal newRate at that point.
                if (nextInput == oldRate) {
                    this.inputIndex = 0;
                    StateChecks.checkState(currentOutput == newRate);
                    this.outputIndex = 0;
                }
                position++;
            }
            // produced is positive here, so last is at least 0. When last is 0, only one frame was
            // pending and nothing was consumed.
            if (last == 0) {
                return;
            }
            // The unconsumed last pending frame moves to the front and stays for the next call.
            System.arraycopy(
                    sampleBuffer.getPendingData(),
                    last * channels,
                    sampleBuffer.getPendingData(),
                    0,
                    (this.pendingOutput - last) * channels);
            this.pendingOutput -= last;
        }
    }
}
