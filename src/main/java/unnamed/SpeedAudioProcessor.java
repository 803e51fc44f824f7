/*
 * Changes the speed, pitch and sample rate of PCM audio by passing its bytes through a
 * TimeStretcher. Call order matters: configure records the input and output formats and marks a
 * pending update. flush then builds a new stretcher, or resets the existing one, but only while
 * active. After that, queueInput pushes bytes in, getOutput drains processed frames,
 * queueEndOfStream pads with silence and trims the tail, and reset restores defaults. Byte
 * counters for input and drained output drive getScaledDuration.
 */
package unnamed;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SpeedAudioProcessor implements PcmProcessor {
    /**
     * -1 makes configure use the input sample rate for the output.
     */
    public int outputSampleRateHz;
    public ByteBuffer buffer;
    public boolean inputEnded;
    public PcmFormat inputFormat;
    public PcmFormat outputFormat;
    /**
     * Set by configure so the next active flush builds a new stretcher rather than resetting the
     * old one.
     */
    public boolean pendingOutputFormatUpdate;
    public float pitch;
    public ByteBuffer pitchOutputBuffer;
    public TimeStretcher pitchProcessor;
    /**
     * These formats are captured at flush, so duration scaling uses the rates of the stretcher in
     * use, even if configure has run since.
     */
    public PcmFormat pitchSynchronizedInputFormat;
    public PcmFormat pitchSynchronizedOutputFormatActive;
    /**
     * inputBytes counts every byte queued, and pitchSynchronizedOutputBytes counts every byte
     * drained. Both restart at 0 on flush.
     */
    public long inputBytes;
    public long pitchSynchronizedOutputBytes;

    public float speed;

    @Override
    public final boolean isActive() {
        // Active only when an output rate is set and either speed or pitch differs from 1 by at
        // least 0.0001, or the rates differ. For example, speed 1.00005, pitch 1 and 44100 Hz in
        // and out is inactive.
        return this.outputFormat.sampleRate != -1 && (!(Math.abs(this.speed - 1.0F) < 0.0001F) || !(Math.abs(this.pitch - 1.0F) < 0.0001F) || this.outputFormat.sampleRate != this.inputFormat.sampleRate);
    }

    @Override
    public final boolean isEnded() {
        // Ended only after queueEndOfStream, once the stretcher holds no output frames. With no
        // stretcher, it ends as soon as input ends.
        if (this.inputEnded) {
            TimeStretcher timeStretcher = this.pitchProcessor;
            if (timeStretcher != null) {
                Checks.checkState(timeStretcher.outputFrameCount >= 0);
                int outputSamples = timeStretcher.outputFrameCount * timeStretcher.channelCount;
                if (timeStretcher.samples.bytesPerSample() * outputSamples != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final ByteBuffer getOutput() {
        TimeStretcher timeStretcher = this.pitchProcessor;
        if (timeStretcher != null) {
            SampleBuffer samples = timeStretcher.samples;
            int channelCount = timeStretcher.channelCount;
            Checks.checkState(timeStretcher.outputFrameCount >= 0);
            int outputSamples = timeStretcher.outputFrameCount * channelCount;
            int outputSize = samples.bytesPerSample() * outputSamples;
            if (outputSize > 0) {
                // The direct, native-order buffer is reused when large enough and reallocated to
                // exactly outputSize otherwise.
                if (this.pitchOutputBuffer.capacity() < outputSize) {
                    this.pitchOutputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                } else {
                    this.pitchOutputBuffer.clear();
                }
                ByteBuffer output = this.pitchOutputBuffer;
                Checks.checkState(timeStretcher.outputFrameCount >= 0);
                // Frames are capped by the buffer's room, which holds all pending frames here. For
                // example, 100 stereo frames of 2-byte samples give outputSize 400 and min(400 /
                // 4, 100) = 100.
                int frames = Math.min(output.remaining() / (samples.bytesPerSample() * channelCount), timeStretcher.outputFrameCount);
                samples.read(frames, output);
                timeStretcher.outputFrameCount -= frames;
                // Move the frames that were not read to the start of the array
                System.arraycopy(samples.array(), frames * channelCount, samples.array(), 0, timeStretcher.outputFrameCount * channelCount);
                this.pitchOutputBuffer.flip();
                // Adds outputSize, which equals the bytes just read, since every pending frame
                // fits.
                this.pitchSynchronizedOutputBytes += (long) outputSize;
                this.buffer = this.pitchOutputBuffer;
            }
        }
        ByteBuffer byteBuffer = this.buffer;
        // Each buffer is handed out once, and the next call returns EMPTY_BUFFER unless new output
        // was produced.
        this.buffer = PcmProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void flush(ProcessorContext context) {
        // While inactive, the stretcher and captured formats stay as they were, and only the
        // counters and buffer are cleared.
        if (isActive()) {
            PcmFormat pcmFormat = this.inputFormat;
            this.pitchSynchronizedInputFormat = pcmFormat;
            PcmFormat activeOutputFormat = this.pitchSynchronizedOutputFormatActive = this.outputFormat;
            if (this.pendingOutputFormatUpdate) {
                // The last flag is true only for encoding 4.
                this.pitchProcessor = new TimeStretcher(pcmFormat.sampleRate, pcmFormat.channelCount, this.speed, this.pitch, activeOutputFormat.sampleRate, pcmFormat.encoding == 4);
            } else {
                TimeStretcher timeStretcher = this.pitchProcessor;
                if (timeStretcher != null) {
                    // Zeroing the counters in place keeps the stretcher's sample storage for
                    // reuse.
                    timeStretcher.inputFrameCount = 0;
                    timeStretcher.outputFrameCount = 0;
                    timeStretcher.pitchFrameCount = 0;
                    timeStretcher.oldRatePosition = 0;
                    timeStretcher.newRatePosition = 0;
                    timeStretcher.remainingInputToCopyFrameCount = 0;
                    timeStretcher.prevPeriod = 0;
                    timeStretcher.accumulatedSpeedAdjustmentError = 0.0;
                    timeStretcher.samples.flush();
                }
            }
        }
        this.buffer = PcmProcessor.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.pitchSynchronizedOutputBytes = 0L;
        this.inputEnded = false;
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        // Empty buffers return early and leave every counter unchanged.
        if (!buffer.hasRemaining()) {
            return;
        }
        // Needs a stretcher, which exists only after flush ran while active following configure.
        TimeStretcher timeStretcher = this.pitchProcessor;
        int remaining = buffer.remaining();
        this.inputBytes += (long) remaining;
        int size = buffer.remaining();
        int channelCount = timeStretcher.channelCount;
        SampleBuffer samples = timeStretcher.samples;
        // Frames equal bytes divided by bytes per sample times channels. For example, 4096 bytes
        // of 2-byte stereo samples make 1024 frames. All the bytes are written, not just whole
        // frames.
        int frames = size / (samples.bytesPerSample() * channelCount);
        samples.ensureCapacity(frames);
        samples.write(size, buffer);
        timeStretcher.inputFrameCount += frames;
        timeStretcher.processStreamInput();
    }

    @Override
    public final PcmFormat configure(PcmFormat inputAudioFormat) throws UnsupportedFormatException {
        int encoding = inputAudioFormat.encoding;
        // Only encodings 2 and 4 are accepted, and any other encoding throws.
        if (encoding != 2 && encoding != 4) {
            throw new UnsupportedFormatException(inputAudioFormat);
        }
        int i = this.outputSampleRateHz;
        if (i == -1) {
            i = inputAudioFormat.sampleRate;
        }
        this.inputFormat = inputAudioFormat;
        // The output keeps the input's channel count and encoding, so only the sample rate can
        // change.
        PcmFormat pcmFormat = this.outputFormat = new PcmFormat(i, inputAudioFormat.channelCount, encoding);
        this.pendingOutputFormatUpdate = true;
        return pcmFormat;
    }

    @Override
    public final void queueEndOfStream() {
        TimeStretcher timeStretcher = this.pitchProcessor;
        if (timeStretcher != null) {
            int inputFrames = timeStretcher.inputFrameCount;
            float speed = timeStretcher.speed;
            float pitch = timeStretcher.pitch;
            double outputRate = timeStretcher.rate * pitch;
            int remainingToCopy = timeStretcher.remainingInputToCopyFrameCount;
            // Predicts the total output frames for the input received so far. For example, 1000
            // input frames, none left to copy, speed 2, pitch 1, rate 1 and no error or pitch
            // frames give 0 + (int)(500 + 0.5) = 500.
            int expectedOutputFrames = timeStretcher.outputFrameCount + (int) (((double) (inputFrames - remainingToCopy) / (speed / pitch) + remainingToCopy + timeStretcher.accumulatedSpeedAdjustmentError + timeStretcher.pitchFrameCount) / outputRate + 0.5);
            timeStretcher.accumulatedSpeedAdjustmentError = 0.0;
            SampleBuffer samples = timeStretcher.samples;
            // Pad with silence so the remaining input gets processed
            int silenceFrames = timeStretcher.maxRequiredFrameCount * 2;
            // Capacity must cover the queued frames plus the padding, since the silence is placed
            // after the existing input samples.
            samples.ensureCapacity(silenceFrames + inputFrames);
            samples.fillSilence(inputFrames * timeStretcher.channelCount, silenceFrames);
            timeStretcher.inputFrameCount = silenceFrames + timeStretcher.inputFrameCount;
            timeStretcher.processStreamInput();
            // Frames made from the padding beyond the prediction are cut, and the count never
            // drops below 0.
            if (timeStretcher.outputFrameCount > expectedOutputFrames) {
                timeStretcher.outputFrameCount = Math.max(expectedOutputFrames, 0);
            }
            // Input state is cleared so the padding is not processed again.
            timeStretcher.inputFrameCount = 0;
            timeStretcher.remainingInputToCopyFrameCount = 0;
            timeStretcher.pitchFrameCount = 0;
        }
        this.inputEnded = true;
    }

    @Override
    public final long getScaledDuration(long durationUs) {
        // Below 1024 drained bytes, the duration is estimated from speed alone. For example,
        // 1,000,000 µs at speed 2 gives 500,000.
        if (this.pitchSynchronizedOutputBytes >= 1024L) {
            long inputBytes = this.inputBytes;
            TimeStretcher timeStretcher = this.pitchProcessor;
            int pendingSamples = timeStretcher.inputFrameCount * timeStretcher.channelCount;
            // Bytes still waiting inside the stretcher are subtracted, so only input that has
            // produced output counts.
            long processedInputBytes = inputBytes - timeStretcher.samples.bytesPerSample() * pendingSamples;
            int outputRate = this.pitchSynchronizedOutputFormatActive.sampleRate;
            int inputRate = this.pitchSynchronizedInputFormat.sampleRate;
            long j = this.pitchSynchronizedOutputBytes;
            if (outputRate == inputRate) {
                return MediaUtil.scaleLargeValue(durationUs, j, processedInputBytes, RoundingMode.DOWN);
            }
            // When the rates differ, the ratio is output bytes times input rate over processed
            // input bytes times output rate, rounded down.
            return MediaUtil.scaleLargeValue(durationUs, j * inputRate, processedInputBytes * outputRate, RoundingMode.DOWN);
        }
        return (long) ((double) durationUs / this.speed);
    }

    @Override
    public final void reset() {
        // Restores speed and pitch to 1, every format to NOT_SET and the output rate to -1, and
        // drops the stretcher, so configure and flush are needed before more input.
        this.speed = 1.0F;
        this.pitch = 1.0F;
        PcmFormat pcmFormatNOT_SET = PcmFormat.NOT_SET;
        this.inputFormat = pcmFormatNOT_SET;
        this.outputFormat = pcmFormatNOT_SET;
        this.pitchSynchronizedInputFormat = pcmFormatNOT_SET;
        this.pitchSynchronizedOutputFormatActive = pcmFormatNOT_SET;
        this.buffer = this.pitchOutputBuffer = PcmProcessor.EMPTY_BUFFER;
        this.outputSampleRateHz = -1;
        this.pendingOutputFormatUpdate = false;
        this.pitchProcessor = null;
        this.inputBytes = 0L;
        this.pitchSynchronizedOutputBytes = 0L;
        this.inputEnded = false;
    }
}
