/*
 * Keeps the timing bookkeeping for one AudioTrack: the sample rate read at construction, a
 * timestamp poller bound to the same track, and a state number that sets how often positions are
 * checked.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackPositionTracker {
	public long baseTimeUs;
	public long checkIntervalUs;
	public long lastPlaybackTimeUs;
	public long lastPositionSnapshot;
	public long lastRawPosition;
	public final Listener listener;
	public final AudioTimestampPoller audioTimestampPoller;
	public int state;
	public final int sampleRate;

	public AudioTrackPositionTracker(AudioTrack audioTrack, Listener listener) {
		this.audioTimestampPoller = new AudioTimestampPoller(audioTrack);
		this.sampleRate = audioTrack.getSampleRate();
		this.listener = listener;
		setState(0);
	}

	// State 0 resets the tracking values; other states only change the check interval.
	public final void setState(final int n) {
		this.state = n;
		if (n != 0) {
			if (n == 1) {
				this.checkIntervalUs = 10000L;
				return;
			}
			if (n == 2 || n == 3) {
				this.checkIntervalUs = 10000000L;
				return;
			}
			if (n == 4) {
				this.checkIntervalUs = 500000L;
				return;
			}
			// Any state other than 0 to 4 is passed to the shared failure helper.
			IllegalArgumentChecks.fail();
			return;
		}
		this.lastRawPosition = -1L;
		this.lastPlaybackTimeUs = -9223372036854775807L;
		this.lastPositionSnapshot = 0L;
		// Microseconds from the monotonic clock; for example, 5,000,000,000 ns becomes 5,000,000
		// µs.
		this.baseTimeUs = System.nanoTime() / 1000;
		this.checkIntervalUs = 10000L;
	}
}
