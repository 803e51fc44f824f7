/*
 * A one-row RecyclerView adapter that shows title in the price header layout, placed above another
 * list's rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.R;

/** One title row above a list (a manufacturer's name, or "search results"). */
public final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set before the row binds; a later change shows only once the row is rebound, because nothing
     * here notifies the adapter.
     */
    public String title;

    @Override
    public int getItemCount() {
        // Exactly one row, even when title is null.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_header, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(title);
    }
}
