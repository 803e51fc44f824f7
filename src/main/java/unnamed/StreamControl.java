/*
 * Interface for controlling playback of a stream: looking up tracks, reading samples, setting
 * volume and mute, reading and seeking the position, and pausing and resuming. onStart and onStop
 * are optional hooks that do nothing by default.
 */
package unnamed;

public interface StreamControl {
    public ItemInfo getTrack(int track);
    public ItemInfo getCurrentTrack();
    public int length();
    public int readSample(int sample);
    public void setVolume(float volume);
    public int getPosition();
    public int seekTo(int position);
    public void pause();
    public void resume();
    public void setMuted(boolean muted);
    default void onStart() {}
    public ItemKey getWindow();
    default void onStop() {}
}
