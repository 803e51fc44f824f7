/*
 * Binds the user's payment transactions to rows. Each row shows the product name or a fallback
 * label, and the status label in a colour chosen per status. It also shows the amount formatted as
 * toman and the creation time shortened to date and minutes. A reference line appears only when a
 * reference exists. Row diffing is left to ItemComparator(24).
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.R;

/**
 * The transactions list (UserTransactionsFragment): per payment the product, its status, the
 * amount in toman, the date and the gateway's reference number.
 */
public final class FuelHost extends ListAdapter<UserTransaction, FuelHost.Holder> {
    public FuelHost() {
        super(new ItemComparator(24));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        UserTransaction transaction = getItem(position);
        // A transaction with no product shows a fixed fallback label.
        holder.product.setText(transaction.appProduct != null ? transaction.appProduct.name : "تراکنش");
        holder.status.setText(transaction.status.label);
        holder.status.setTextColor(statusColor(transaction.status));
        holder.amount.setText(PolicyHolder.formatToman(transaction.gross_amount, true));
        String date = String.valueOf(transaction.createdAt);
        // "2025-01-31T10:20:30.000Z" is shown as "2025-01-31 10:20".
        if (date.length() >= 16 && date.charAt(10) == 'T') {
            date = date.substring(0, 10) + " " + date.substring(11, 16);
        }
        holder.date.setText(date);
        String ref = transaction.transaction_ref_id;
        // A null or empty reference hides the line; its text is still set but stays out of sight.
        holder.reference.setVisibility(ref == null || ref.isEmpty() ? View.GONE : View.VISIBLE);
        holder.reference.setText("کد پیگیری: " + ref);
    }

    private static int statusColor(TransactionStatus status) {
        // SUCCESSFUL, PENDING and REFUNDED each get their own colour; every other status falls to
        // red.
        switch (status) {
            case SUCCESSFUL:
                return Color.rgb(46, 125, 50);
            case PENDING:
                return Color.rgb(255, 160, 0);
            case REFUNDED:
                return Color.rgb(21, 101, 192);
            default:
                return Color.rgb(198, 40, 40);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView product;
        final TextView status;
        final TextView amount;
        final TextView date;
        final TextView reference;

        Holder(View view) {
            super(view);
            // Views are looked up once per holder, so binding a recycled row does no lookups.
            product = view.findViewById(R.id.tv_transaction_product);
            status = view.findViewById(R.id.tv_transaction_status);
            amount = view.findViewById(R.id.tv_transaction_amount);
            date = view.findViewById(R.id.tv_transaction_date);
            reference = view.findViewById(R.id.tv_transaction_ref);
        }
    }
}
