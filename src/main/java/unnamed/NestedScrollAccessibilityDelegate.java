/*
 * For type 0, presents a NestedScrollView to accessibility services as a ScrollView. It reports
 * scroll position and range in events, advertises only the scroll directions still possible, and
 * performs page-sized scrolls. Each method first defers to the base or original delegate and only
 * then adds its own handling.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

// Type 0 describes a NestedScrollView; any other type hides the node from accessibility services.
public final class NestedScrollAccessibilityDelegate extends ViewAccessDelegate {
    public final int type;

    public NestedScrollAccessibilityDelegate(int type) {
        this.type = type;
    }

    @Override // unnamed.ViewAccessDelegate
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityEvent(host, event);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                event.setClassName(ScrollView.class.getName());
                // A view whose content fits has a scroll range of 0 and is reported as not
                // scrollable.
                event.setScrollable(nestedScrollView.getScrollRange() > 0);
                event.setScrollX(nestedScrollView.getScrollX());
                event.setScrollY(nestedScrollView.getScrollY());
                event.setMaxScrollX(nestedScrollView.getScrollX());
                event.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                return;
        }
    }

    @Override // unnamed.ViewAccessDelegate
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        View.AccessibilityDelegate originalDelegate = this.originalDelegate;
        switch (this.type) {
            case 0: {
                originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                info.setClassName(ScrollView.class.getName());
                // Disabled views, and views with nothing to scroll, get no scroll actions and are
                // not marked scrollable.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        info.setScrollable(true);
                        // Backward actions appear only away from the top, and forward ones only
                        // short of the bottom. At scrollY 0 with range 1000, only forward and down
                        // are added.
                        if (nestedScrollView.getScrollY() > 0) {
                            info.addAction(NodeAction.SCROLL_BACKWARD);
                            info.addAction(NodeAction.SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            info.addAction(NodeAction.SCROLL_FORWARD);
                            info.addAction(NodeAction.SCROLL_DOWN);
                        }
                    }
                }
                return;
            }
            default: {
                AccessibilityNodeInfo nodeInfo = info.nodeInfo;
                originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                nodeInfo.setVisibleToUser(false);
                return;
            }
        }
    }

    @Override // unnamed.ViewAccessDelegate
    public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        switch (this.type) {
            case 0: {
                // If the base delegate handles the action, no scrolling happens here.
                if (super.performAccessibilityAction(host, action, arguments)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                // When the view is untransformed, its visible on-screen height replaces the layout
                // height, so a partly clipped view pages by what the user actually sees.
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || action == android.R.id.accessibilityActionScrollUp) {
                    int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    // One page is the height minus vertical padding. With scrollY 500 and a page
                    // of 800, the target clamps to 0, a move of -500.
                    int targetScrollY = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                    if (targetScrollY != nestedScrollView.getScrollY()) {
                        // Passes offsets relative to the current position: x goes back by the
                        // current scrollX, and y moves by the clamped difference.
                        nestedScrollView.u(0 - nestedScrollView.getScrollX(), true, targetScrollY - nestedScrollView.getScrollY());
                        return true;
                    }
                    // When already at the top, nothing moves and the action reports failure.
                    return false;
                }
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || action == android.R.id.accessibilityActionScrollDown) {
                    int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    // With range 1000, scrollY 500 and a page of 800, the target is min(1300,
                    // 1000) = 1000, a move of +500.
                    int targetScrollY = Math.min(nestedScrollView.getScrollY() + viewportHeight, nestedScrollView.getScrollRange());
                    if (targetScrollY != nestedScrollView.getScrollY()) {
                        nestedScrollView.u(0 - nestedScrollView.getScrollX(), true, targetScrollY - nestedScrollView.getScrollY());
                        return true;
                    }
                    return false;
                }
                // This delegate type handles no other actions.
                return false;
            }
            default:
                return super.performAccessibilityAction(host, action, arguments);
        }
    }
}
