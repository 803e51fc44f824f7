package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import ir.fentatra.cartech.R;
import kotlin.jvm.functions.Function1;

/**
 * The row kind is fixed per instance by viewType. 0 binds related-ad cards, and any other value
 * binds removable chips, so every item in one instance uses the same layout.
 * (Built copy: only the removable chips of the province picker, viewType 1; the related-ad cards
 * join with the ad details screen.)
 */
public final class FeatureAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final int viewType;
    public final Function1 clickListener;

    public FeatureAdapter(Function1 clickListener, int viewType) {
        // viewType 1 gets its own comparator, while all other instances share DIFF_CALLBACK.
        super(new ItemComparator(22));
        this.viewType = viewType;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            default:

                // The close icon dispatches kind 11 with the holder's adapter and this chip.
                Object raw = getItem(position);

                raw.getClass();

                ChipItem2 chip = (ChipItem2) raw;

                ((Chip) holder.itemView).setText(chip.label);

                ((Chip) holder.itemView).setOnCloseIconClickListener(new ClickDispatcher3(
                        11, this, chip));

                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int ignoredViewType) {
        switch (viewType) {
            default:

                LayoutInflater inflater =
                        LayoutInflater.from(parent.getContext());

                Chip chip = (Chip) inflater.inflate(R.layout.item_location_chip, parent, false);

                return new RecyclerView.ViewHolder(chip) {
                };
        }
    }
}
