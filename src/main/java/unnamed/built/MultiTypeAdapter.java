/*
 * Shows category items in a RecyclerView: each row inflates category_item_layout, shows the item's
 * icon and title, and sends taps to a ClickDispatcher3 built from code 3, the sheet fragment and
 * the item. The only constructor fixes viewType at 4 and stores the fragment and list as Object
 * fields, which are cast back on every use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Built copy of MultiTypeAdapter (an adapter for several lists, picked by the constructor): only
 * the kinds whose screens are in the build. Kind 4: the new-ad sheet's categories (icon and name);
 * a tap goes to ClickDispatcher3 kind 3.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.CardViewHolder> {
    public final int viewType;
    public final Object extra;
    public final Object items;

    public MultiTypeAdapter(AnimatedListSheetFragment animatedListSheetFragment, ArrayList arrayList) {
        this.viewType = 4;
        this.extra = animatedListSheetFragment;
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        // items must stay an ArrayList, because this method and onBindViewHolder both cast it
        // back; any other type fails with ClassCastException.
        return ((ArrayList) this.items).size();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ir.fentatra.cartech.R.layout.category_item_layout, viewGroup, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder cardViewHolder, int i) {
        CategoryItem categoryItem = (CategoryItem) ((ArrayList) this.items).get(i);
        cardViewHolder.title.setText(categoryItem.title);
        cardViewHolder.icon.setImageResource(categoryItem.iconRes);
        // A new listener is attached on every bind, replacing the one left by the row's previous
        // item, so a recycled row reports the item it now shows.
        cardViewHolder.itemView.setOnClickListener(new ClickDispatcher3(3, (AnimatedListSheetFragment) this.extra, categoryItem));
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public CardViewHolder(View view) {
            super(view);
            icon = view.findViewById(ir.fentatra.cartech.R.id.category_item_icon);
            title = view.findViewById(ir.fentatra.cartech.R.id.category_item_title);
        }
    }
}
