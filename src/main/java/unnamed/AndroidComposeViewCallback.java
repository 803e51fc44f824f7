/*
 * Function1 with two behaviours picked by kind. Kind 0 passes an AccessibilityEvent up to the
 * parent of the owner's view and returns whether the parent accepted it. Any other kind takes a
 * ScopeEntry and, while its registry still holds it, observes its reads through the owner's
 * snapshot observer, using the owner's snapshotCallback.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AndroidComposeViewCallback implements Function1 {
    public final int kind;
    public final AndroidComposeHost owner;

    public AndroidComposeViewCallback(AndroidComposeHost androidComposeHost, int i) {
        this.kind = i;
        this.owner = androidComposeHost;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = this.owner.view;
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            }
            default:
                ScopeEntry scopeEntry = (ScopeEntry) obj;
                // Entries no longer in their registry are skipped, so no reads are observed for
                // them.
                if (scopeEntry.registry.contains(scopeEntry)) {
                    DependencyHolder snapshotObserver = this.owner.view.getSnapshotObserver();
                    AndroidComposeViewCallback androidComposeViewCallback = this.owner.snapshotCallback;
                    ReadAction readAction = new ReadAction(1, scopeEntry, this.owner);
                    snapshotObserver.primaryStore.observeReads(scopeEntry, androidComposeViewCallback, readAction);
                }
                return Unit.INSTANCE;
        }
    }
}
