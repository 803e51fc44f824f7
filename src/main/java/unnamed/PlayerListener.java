/*
 * Declares player event callbacks, each with an empty default body, so an implementer overrides
 * only the events it handles. The callbacks cover playback and play-when-ready changes, errors,
 * metadata, media transitions, tracks, timeline, cues, loading, device and audio settings, and
 * position jumps.
 */
package unnamed;

import java.util.List;

public interface PlayerListener {

    /**
     * The reason comes first and the flag second here. onPlayWhenReadyStateChanged uses the same
     * order with a state number.
     */
    public default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    public default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    public default void onPlayerError(PlaybackException error) {
    }

    public default void onMetadata(Metadata metadata) {
    }

    public default void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    public default void onVideoSizeChanged(int width, int height) {
    }

    public default void onIsPlayingChanged(boolean isPlaying) {
    }

    public default void onTracksChanged(Tracks tracks) {
    }

    public default void onRepeatModeChanged(int repeatMode) {
    }

    public default void onTimelineChanged(Timeline timeline) {
    }

    /**
     * Cues arrive through two separate callbacks, one with a CueGroup and one with a plain List;
     * implementing one does not receive the other.
     */
    public default void onCues(CueGroup cueGroup) {
    }

    public default void onTrackSelectionParametersChanged(BuiltConfig trackSelectionParameters) {
    }

    /**
     * onLoadingChanged and onIsLoadingChanged are separate defaults, so overriding one leaves the
     * other empty.
     */
    public default void onLoadingChanged(boolean isLoading) {
    }

    public default void onPlayWhenReadyStateChanged(int state, boolean playWhenReady) {
    }

    public default void onShuffleModeEnabledChanged(int shuffleModeEnabled) {
    }

    public default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    public default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    public default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    public default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    /**
     * Both the position before the jump and the position after it are passed, along with the
     * reason.
     */
    public default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    public default void onDeviceVolumeChanged(int volume) {
    }

    public default void onPlaylistMetadataChanged(PlaylistMetadata playlistMetadata) {
    }

    public default void onPlayerErrorChanged(AudioAttributes playerError) {
    }

    public default void onAudioSessionIdChanged(int audioSessionId) {
    }

    public default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    public default void onEvents() {
    }

    public default void onIsLoadingChanged(boolean isLoading) {
    }

    public default void onCuesListChanged(List cueGroup) {
    }
}
