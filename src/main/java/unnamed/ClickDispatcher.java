/*
 * Click listener whose behavior is chosen by kind: kind 0 sends a session id and the label to a
 * multi-view adapter's reply callback, and any other kind moves a selectable adapter's selection
 * to the clicked row. target and payload are untyped and cast by kind, so the constructor
 * arguments must match the kind used.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final String label;
    public final Object payload;
    public final Object target;

    public ClickDispatcher(Object target, Object payload, String label, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String label = this.label;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Target must be a MultiViewTypeAdapter whose listener is ReplyCallbacks, and payload
            // a Session.
            case 0:
                ((ReplyCallbacks) ((MultiViewTypeAdapter) target).listener).onReply.invoke(((Session) payload).id, label);
                return;
            default:
                BaseViewHolder holder = (SelectableViewHolder) target;
                SelectableAdapter adapter = (SelectableAdapter) payload;
                // Move the selection to the clicked row and redraw the old and new rows
                if (holder.getAdapterPosition() != -1) {
                    // The old position is saved before being overwritten so both the former and
                    // the new rows are redrawn before onSelect receives the label.
                    int previousPosition = adapter.selectedPosition;
                    adapter.selectedPosition = holder.getAdapterPosition();
                    adapter.refreshItem(previousPosition);
                    adapter.refreshItem(adapter.selectedPosition);
                    ((ActionDispatchLambda) adapter.onSelect).invoke(label);
                    return;
                }
                // A holder with no adapter position (-1) ignores the click.
                return;
        }
    }
}
