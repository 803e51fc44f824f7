/*
 * Shows each reason string as a radio row and keeps a single choice as an index in
 * selectedPosition. A tap moves that index, rebinds only the old and new rows so just one stays
 * checked, and passes the chosen reason to onSelected; getSelectedReason reads the same index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The fixed reasons for deactivating an ad, one radio row each; choosing one keeps it as the
 * selection and tells the listener (which enables the delete button).
 */
public final class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ReasonHolder> {
    public final List reasons;
    public final Function1 onSelected;
    /**
     * Index into reasons; -1 stands for no choice, which both getSelectedReason and the checked
     * state in onBindViewHolder rely on.
     */
    public int selectedPosition = -1;

    public ReasonAdapter(List reasons, Function1 onSelected) {
        this.reasons = reasons;
        this.onSelected = onSelected;
    }

    /** The chosen reason, or null before the user picks one. */
    public String getSelectedReason() {
        return selectedPosition < 0 ? null : (String) reasons.get(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @Override
    public ReasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReasonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delete_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(ReasonHolder holder, int position) {
        // The inflated row itself is the RadioButton, so the holder keeps no child views.
        RadioButton button = (RadioButton) holder.itemView;
        button.setText((String) reasons.get(position));
        button.setChecked(position == selectedPosition);
        button.setOnClickListener(v -> {
            int previous = selectedPosition;
            // The position is read from the holder at click time rather than the captured
            // position, since the holder may have been rebound to another row since.
            selectedPosition = holder.getBindingAdapterPosition();
            // Skipping -1 avoids notifying a row that does not exist on the first choice; moving
            // from 2 to 4 rebinds only rows 2 and 4.
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(selectedPosition);
            onSelected.invoke(reasons.get(selectedPosition));
        });
    }

    public static final class ReasonHolder extends RecyclerView.ViewHolder {
        public ReasonHolder(View itemView) {
            super(itemView);
        }
    }
}
