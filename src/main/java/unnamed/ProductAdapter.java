/*
 * Lists products from a diffed list, binding each row's name and effective price and marking the
 * row whose id equals selectedId. A row tap stores that id, rebinds every row so only the tapped
 * one shows as selected, then passes the Tab to onClick.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.R;

import kotlin.jvm.functions.Function1;

/**
 * The ad's products on the payment screen: name and price of each; a tap marks the product as
 * selected and hands it to onClick.
 */
public final class ProductAdapter extends ListAdapter<Tab, ProductAdapter.ProductHolder> {
    public final Function1 onClick;
    /**
     * Id of the last tapped product; it is null until the first tap, so no row starts out
     * selected.
     */
    public String selectedId;

    public ProductAdapter(Function1 onClick) {
        super(new ItemComparator(15));
        this.onClick = onClick;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_product, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        Tab tab = getItem(position);
        holder.name.setText(tab.name);
        double price = tab.price;
        // A discount price replaces the list price only when the flag is set and the value is
        // present, and the int cast below truncates, so any price under 1, such as 0.5, also shows
        // as free.
        if (tab.hasDiscount && tab.discountPrice != null) {
            price = tab.discountPrice;
        }
        // Same rule as the screen's price line: 0 is shown as "free".
        holder.price.setText((int) price == 0 ? "رایگان" : PolicyHolder.formatToman(price, true));
        holder.itemView.setSelected(tab.id.equals(selectedId));
        holder.itemView.setOnClickListener(v -> {
            selectedId = tab.id;
            // Rebinding every row is what clears the previously selected row; the callback runs
            // only after the selection is updated.
            notifyDataSetChanged();
            onClick.invoke(tab);
        });
    }

    public static final class ProductHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        ProductHolder(View view) {
            super(view);
            name = view.findViewById(R.id.product_name);
            price = view.findViewById(R.id.product_price);
        }
    }
}
