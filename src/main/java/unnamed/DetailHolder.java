package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A my-ads row: its views and the adapter it belongs to (its clicks reach the page through it). */
public final class DetailHolder extends RecyclerView.ViewHolder {
    public final UserAdsAdapter adapter;
    public final DetailBinding binding;

    public DetailHolder(UserAdsAdapter adapter, DetailBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
