package unnamed;

/** A value observers take once (the ad wizard's error, result and status events). */
public final class OneTimeEvent {
    public final Object content;
    public boolean handled;

    public OneTimeEvent(Object content) {
        this.content = content;
    }

    /** The content the first time, null afterwards. */
    public Object getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
