/*
 * Forwards a list item click to the owner's click listener along with the dialog and the clicked
 * position. It then dismisses the dialog unless the list is single-choice.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogHolder holder;
    public final AlertParams owner;

    public DialogItemClickListener(AlertParams owner, DialogHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The listener runs before any dismissal, so it still sees an open dialog.
        owner.mOnClickListener.onClick(holder.dialog, position);
        // Single-choice lists leave the dialog open after a click.
        if (!owner.mIsSingleChoice) {
            holder.dialog.dismiss();
        }
    }
}
