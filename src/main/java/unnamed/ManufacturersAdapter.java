package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.R;
import ir.fentatra.cartech.data.remote.models.CarsItem;
import ir.fentatra.cartech.data.remote.models.PricesItem;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/** Rows of cars with their latest market price; {@link #currentItems} is what is shown of {@link #allItems}. */
public final class ManufacturersAdapter extends RecyclerView.Adapter<ManufacturersAdapter.Holder> {
    public List allItems;
    public List currentItems;
    private final ManufacturerItemListener listener;

    public ManufacturersAdapter(List items, ManufacturerItemListener listener) {
        this.allItems = items;
        this.currentItems = items;
        this.listener = listener;
    }

    /** Shows another part of the cars, e.g. a search's matches. */
    public void submit(List items) {
        this.currentItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return currentItems.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CarsItem car = (CarsItem) currentItems.get(position);
        holder.name.setText(car.getModelName());
        holder.price.setText(latestPrice(car));
        holder.itemView.setOnClickListener(v -> listener.onCarClick(car));
    }

    /**
     * The car's current price (the list comes newest first), grouped in thousands; "---" when it
     * has none or only a code (zero or negative: not priced, discontinued, ...).
     */
    static String latestPrice(CarsItem car) {
        List<PricesItem> prices = (List<PricesItem>) car.getPrices();
        PricesItem latest = prices == null || prices.isEmpty() ? null : prices.get(0);
        try {
            long price = Long.parseLong(latest != null ? latest.getPrice() : "");
            return price > 0 ? NumberFormat.getNumberInstance(Locale.US).format(price) + " تومان" : "---";
        } catch (NumberFormatException e) {
            return "---";
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_car_name);
            price = view.findViewById(R.id.tv_car_price);
        }
    }
}
