/*
 * Binds each manufacturer name into a one-TextView row and turns a tap into calls on the owning
 * fragment: a scroll to the section at the row's position, then, if the view model already holds
 * the home response, the last-updated label for that index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.data.remote.models.ManufacturersItem;
import ir.fentatra.cartech.data.remote.models.ResponseHome;

import java.util.List;

/**
 * The strip of manufacturers: a tap scrolls the list to that manufacturer's section and shows the
 * update time of its country's prices.
 */
public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Order must match the fragment's sections, because a row's position is passed on as the
     * section index.
     */
    private final List items;
    private final ManufacturersFragment fragment;

    public ItemListAdapter(List items, ManufacturersFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root is the TextView itself, which onBindViewHolder casts itemView to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_section, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((ManufacturersItem) items.get(position)).getName());
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than captured at bind time, so the index stays right if rows
            // move after binding.
            int index = holder.getBindingAdapterPosition();
            fragment.scrollToSection(index);
            ResponseHome home = fragment.getViewModel().getHome();
            // Before the home response has loaded, a tap only scrolls.
            if (home != null) {
                fragment.showLastUpdated(home, index);
            }
        });
    }
}
