/*
 * Passes the platform callback for extra accessibility node data to the NodeProviderDelegate given
 * to the base class. It wraps the raw AccessibilityNodeInfo in a NodeInfoWrapper and forwards the
 * virtual view id, key and arguments unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoExtraDataAdapter extends NodeInfoProviderBase {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        delegate.addExtraData(virtualViewId, new NodeInfoWrapper(accessibilityNodeInfo), str, bundle);
    }

    public NodeInfoExtraDataAdapter(NodeProviderDelegate delegate) {
        super(delegate);
    }
}
