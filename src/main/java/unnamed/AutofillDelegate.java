/*
 * Bridges a host view's semantics nodes to platform autofill. The constructor marks the view as
 * important for autofill and requires its AutofillId, failing fast when there is none.
 * applyAutofillValues takes values keyed by semantics id, finds each node in the registry and
 * passes the value to that node's text-fill and value-fill actions. onItemsChanged turns a focus
 * move into two notices: an exit for the previous autofillable node, and an enter for the current
 * one with screen bounds read from the rect tracker.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class AutofillDelegate extends AutofillManagerBase implements SemanticsChangeListener, FocusChangeListener {
    public final String tag;
    public final AutofillId autofillId;
    public final SemanticsNodeRegistry dataSource;
    public final NodeIdSet contentHolder;
    public final NodeRectTracker observer;
    public boolean autofillRequested;
    public final HostView view;
    public final PlatformAutofillBridge viewport;

    public AutofillDelegate(PlatformAutofillBridge viewport, SemanticsNodeRegistry dataSource, HostView view, NodeRectTracker observer, String tag) {
        this.viewport = viewport;
        this.dataSource = dataSource;
        this.view = view;
        this.observer = observer;
        this.tag = tag;
        new Rect();
        // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the platform includes this view when
        // it builds its autofill structure.
        view.setImportantForAutofill(1);
        AutofillIdHolder idHolder = CoroutineLauncher.autofillIdOf(view);
        AutofillId id;
        if (idHolder != null) {
            id = (AutofillId) idHolder.value;
        } else {
            id = null;
        }
        // A view without an AutofillId cannot be named in the enter and exit notices, so
        // construction throws rather than storing null.
        if (id == null) {
            throw HashCombiner.illegalState("Required value was null.");
        }
        this.autofillId = id;
        this.contentHolder = new NodeIdSet();
    }

    public final void applyAutofillValues(SparseArray values) {
        c92 valueAction;
        c92 textAction;
        int size = values.size();
        // Keys are semantics ids; an id with no node in the registry, or a node without semantics,
        // is skipped. A node can carry both fill actions, and then both run with the same value;
        // their Boolean results are ignored.
        for (int i = 0; i < size; i++) {
            int key = values.keyAt(i);
            AutofillValue autofillValue = (AutofillValue) values.get(key);
            UiNode node = (UiNode) this.dataSource.nodes.get(key);
            if (node != null) {
                NodeSemantics semantics = node.semantics();
                if (semantics != null) {
                    PropertyMap properties = semantics.properties;
                    NodeAction textFill = (NodeAction) properties.get(SemanticsKeys.fillText);
                    if (textFill != null && (textAction = (c92) textFill.action) != null) {
                        // AutofillValue.getTextValue throws IllegalStateException for a non-text
                        // value, so a toggle, list or date value sent to a node with a text-fill
                        // action ends the whole loop with that exception.
                        Boolean handled = (Boolean) textAction.invoke(new RichText(null, autofillValue.getTextValue().toString()));
                    }
                    NodeAction valueFill = (NodeAction) properties.get(SemanticsKeys.fillValue);
                    if (valueFill != null && (valueAction = (c92) valueFill.action) != null) {
                        Boolean handled = (Boolean) valueAction.invoke(new AutofillValueBox(autofillValue));
                    }
                }
            }
        }
    }

    @Override
    public final void onItemsChanged(FocusNode previous, FocusNode current) {
        HostView view = this.view;
        PlatformAutofillBridge viewport = this.viewport;
        // The exit notice is sent only when the node losing focus is autofillable; a null previous
        // means there is no exit to report.
        if (previous != null) {
            UiNode previousNode = BackPressHandler.requireNode(previous);
            if (previousNode != null) {
                NodeSemantics previousSemantics = previousNode.semantics();
                if (previousSemantics != null && ObjectUtils.isAutofillable(previousSemantics)) {
                    viewport.notifyViewExited(view, previousNode.semanticsId);
                }
            }
        }
        if (current != null) {
            UiNode currentNode = BackPressHandler.requireNode(current);
            if (currentNode != null) {
                NodeSemantics currentSemantics = currentNode.semantics();
                // If the new node is not autofillable, no enter notice is sent, even when an exit
                // notice was already sent above.
                if (currentSemantics == null || !ObjectUtils.isAutofillable(currentSemantics)) {
                    return;
                }
                int semanticsId = currentNode.semanticsId;
                NodeRectTracker observer = this.observer;
                UiNode trackedNode = (UiNode) observer.nodes.get(semanticsId);
                // The node must be known to the rect tracker and must not be in state -4;
                // otherwise no enter notice is sent.
                if (trackedNode == null || trackedNode.state == -4) {
                    return;
                }
                RectBuffer rects = observer.rects;
                // Each tracked node owns two longs starting at indexOf. The first holds left in
                // its high 32 bits and top in its low 32 bits; the second holds right and bottom
                // the same way. For example, topLeft = (10L << 32) | 20 gives left 10 and top 20.
                int index = observer.indexOf(trackedNode);
                long[] bounds = (long[]) rects.data;
                long topLeft = bounds[index];
                long bottomRight = bounds[index + 1];
                viewport.notifyViewEntered(view, semanticsId, new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight));
            }
        }
    }
}
