/*
 * Fills one row per price item from a list held as given: Holder finds the date, price and change
 * text views once per row view, and onBindViewHolder writes the item at that position into them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.data.remote.models.PriceItem;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/** Rows of a car's price history: the day, the market price and its change since the day before. */
public final class PriceHistoryAdapter extends RecyclerView.Adapter<PriceHistoryAdapter.Holder> {
    private final List<PriceItem> items;

    public PriceHistoryAdapter(List<PriceItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PriceItem item = items.get(position);
        // Locale.US gives Latin digits and comma grouping, so 1200000 shows as 1,200,000.
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        holder.date.setText(item.getPriceDate());
        // A price of zero or below shows as "---" instead of a number.
        holder.price.setText(item.getPrice() > 0 ? format.format(item.getPrice()) : "---");
        long change = item.getPrice() - item.getPreviousPrice();
        // The change shows only when both prices are positive, and is set to "" otherwise so a
        // recycled row drops its old text; e.g. 1,200,000 after 1,150,000 gives "+50,000", a fall
        // keeps the format's own minus, and no change gives "0" without a plus.
        holder.change.setText(item.getPrice() > 0 && item.getPreviousPrice() > 0 ? (change > 0 ? "+" : "") + format.format(change) : "");
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView price;
        final TextView change;

        Holder(View view) {
            super(view);
            date = view.findViewById(R.id.tv_history_date);
            price = view.findViewById(R.id.tv_history_price);
            change = view.findViewById(R.id.tv_history_change);
        }
    }
}
