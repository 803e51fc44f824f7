/*
 * Font-retrieval callback that forwards to callback.j: the retrieved typeface on success, or the
 * typeface given at construction on failure. Neither is forwarded once cancelled is set.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCallbackWrapper extends sc4 {

    public final Typeface typeface;
    public final ya0 callback;
    /**
     * While true, both callbacks return without forwarding anything.
     */
    public boolean cancelled;

    public FontCallbackWrapper(ya0 callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override // unnamed.sc4
    public final void onFontRetrievalFailed(int i) {
        if (this.cancelled) {
            return;
        }
        this.callback.j(this.typeface);
    }

    @Override // unnamed.sc4
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (this.cancelled) {
            return;
        }
        this.callback.j(typeface);
    }
}
