/*
 * Pairs an Intent with its own CompletionSource, created fresh for each holder at construction.
 */
package unnamed;

import android.content.Intent;

public final class IntentHolder {
    public final CompletionSource completionSource;
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.completionSource = new CompletionSource();
        this.intent = intent;
    }
}
