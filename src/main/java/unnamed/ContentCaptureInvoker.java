/*
 * Function object whose kind, fixed at construction, picks what invoke does with the bound
 * receiver. It can open a content-capture session for a view, run a pending focus-invalidation
 * pass, trigger an IME action, or post an idle status event. Kind 0 returns a session wrapper or
 * null, kind 2 returns the IME action result, and the rest return Unit.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureInvoker extends FunctionReference implements Function0 {
  /**
   * Selects the invoke branch; 0 to 3 have their own cases, and any other value acts like 3.
   */
  public final int kind;

  public ContentCaptureInvoker(int arity, Object owner, Class ownerClass, String name, String signature, int flags, int kind) {
    super(arity, flags, ownerClass, owner, name, signature);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        View view = (View) this.receiver;
        int sdk = Build.VERSION.SDK_INT;
        // Content capture is enabled only from API 30, and a session is looked up only from API
        // 29. Below that, or when there is no session, null is returned.
        if (sdk >= 30) {
          ViewContentCaptureApi30.enableContentCapture(view);
        }
        if (sdk >= 29) {
          ContentCaptureSession session = ViewContentCaptureApi29.getContentCaptureSession(view);
          if (session != null) {
            return new ContentCaptureSessionWrapper(session, view);
          }
        }
        return null;
      }
      case 1: {
        FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
        ObjectSet targetNodes = invalidator.focusTargetNodes;
        ObjectSet eventNodes = invalidator.focusEventNodes;
        FocusOwner focusOwner = invalidator.focusOwner;
        // With no active focus node every registered event node is scanned; otherwise only an
        // attached active node is handled.
        FocusNode activeNode = focusOwner.getActiveFocusNode();
        if (activeNode == null) {
          Object[] elements = eventNodes.elements;
          long[] metadata = eventNodes.metadata;
          // metadata holds one long per group of 8 slots, and element index = group * 8 + slot.
          int lastGroup = metadata.length - 2;
          if (lastGroup >= 0) {
            int group = 0;
            while (true) {
              long slots = metadata[group];
              // groups whose slots are all empty or deleted are skipped
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                // Groups before lastGroup get a shifted sign bit of 0 and scan 8 slots; lastGroup
                // gets 1 and scans 7. With lastGroup 1, group 0 reads 8 slots and group 1 reads 7,
                // after which the loop breaks.
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  // A slot whose low byte is below 128 is treated as occupied, and shifting by 8
                  // moves on to the next slot's byte.
                  if ((slots & 0xffL) < 128L) {
                    ((FocusEventNode) elements[(group << 3) + slot]).notifyFocusChanged();
                    throw null;
                  }
                  slots >>= 8;
                }
                if (slotCount != 8) {
                  break;
                }
              }
              if (group == lastGroup) {
                break;
              }
              group++;
            }
          }
        } else if (activeNode.isAttached) {
          // The active node is invalidated again only if it is among the pending target nodes.
          if (targetNodes.contains(activeNode)) {
            activeNode.invalidateFocus();
          }
          activeNode.getFocusState();
          if (!activeNode.node.isAttached) {
            Checks.fail("visitAncestors called on an unattached node");
          }
          ModifierNode current = activeNode.node;
          LayoutNode layoutNode = BackPressHandler.requireLayoutNode(activeNode);
          // Walks ancestors one layout node at a time. Layout nodes whose aggregate kind set lacks
          // the 0x1400 bits are skipped, and each visited node carrying the 0x400 bit is counted.
          int focusTargetCount = 0;
          while (layoutNode != null) {
            if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
              for (; current != null; current = current.parent) {
                int kindSet = current.kindSet;
                if ((kindSet & 0x1400) != 0) {
                  if ((kindSet & 0x400) != 0) {
                    focusTargetCount++;
                  }
                  if (current instanceof FocusEventNode && eventNodes.contains(current)) {
                    if (focusTargetCount <= 1) {
                      ((FocusEventNode) current).notifyFocusChanged();
                      throw null;
                    }
                    ((FocusEventNode) current).notifyFocusChanged();
                    throw null;
                  }
                }
              }
            }
            // The walk moves up to the parent and continues from its tail node; a missing parent
            // or node chain ends it.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
              SavedAdsFragmentBinding nodes = layoutNode.nodes;
              if (nodes != null) {
                current = (TailModifierNode) nodes.tail;
                continue;
              }
            }
            current = null;
          }
          Object[] elements = eventNodes.elements;
          long[] metadata = eventNodes.metadata;
          int lastGroup = metadata.length - 2;
          if (lastGroup >= 0) {
            int group = 0;
            while (true) {
              long slots = metadata[group];
              // groups whose slots are all empty or deleted are skipped
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  if ((slots & 0xffL) < 128L) {
                    ((FocusEventNode) elements[(group << 3) + slot]).notifyFocusChanged();
                    throw null;
                  }
                  slots >>= 8;
                }
                if (slotCount != 8) {
                  break;
                }
              }
              if (group == lastGroup) {
                break;
              }
              group++;
            }
          }
        }
        // Focus is reset when nothing is active or when the root is Inactive.
        if (focusOwner.getActiveFocusNode() == null || ((FocusNode) focusOwner.rootFocusNode).getFocusState() == FocusStateKind.Inactive) {
          focusOwner.resetFocus();
        }
        // Both pending sets are emptied and scheduled is cleared once the pass ends.
        targetNodes.clear();
        eventNodes.clear();
        invalidator.scheduled = false;
        return unit;
      }
      case 2:
        return ((ImageUploadRequest) this.receiver).imeActionHandler.performImeAction(7);
      case 3:
        ((Dispatcher) this.receiver).events.post(new StatusEvent(false, StatusKind.IDLE));
        return unit;
      // Kinds above 3 behave like kind 3.
      default:
        ((Dispatcher) this.receiver).events.post(new StatusEvent(false, StatusKind.IDLE));
        return unit;
    }
  }
}
