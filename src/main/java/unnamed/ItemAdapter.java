/*
 * Adapter for a selection list whose row 0 is a header and whose rows 1 to n show items[position -
 * 1]. Each row's indicator is shown or hidden from the player's current config and each item's
 * selected flag. Each row gets a click listener bound to this adapter, and item rows also to the
 * player and item key. setItems additionally updates the fragment's thumbnail icon and description
 * for whether any item is selected.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends PagerAdapterBase {

    public final int mode;
    public final ItemFragment fragment;
    /**
     * Same object as fragment; both refer to the constructor argument.
     */
    public final ItemFragment host;
    public List items;

    public ItemAdapter(ItemFragment fragment, int mode) {
        items = new ArrayList<>();
        this.mode = mode;
        this.fragment = fragment;
        host = fragment;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; parent supplies only layout parameters.
        View view = LayoutInflater.from(host.getContext()).inflate(2131558494, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Both branches call bindHolder, whose own mode check does the real work.
        switch (mode) {
            case 1:
                bindHolder((RowHolder) holder, position);
                return;
            default:
                bindHolder((RowHolder) holder, position);
                return;
        }
    }

    public void bindHolder(RowHolder holder, int position) {
        switch (mode) {
            case 1: {
                bindRow(holder, position);
                // In mode 1, item rows are bound normally, then the indicator is reset from the
                // item's selected flag alone, dropping bindRow's config check. Example: an item
                // that is selected but absent from the config shows in mode 1 and hides in other
                // modes.
                if (position > 0) {
                    IndexedItemRef item = (IndexedItemRef) items.get(position - 1);
                    View view = holder.indicator;
                    SelectableItem selectableItem = item.item;
                    int itemPosition = item.position;
                    view.setVisibility(selectableItem.selected[itemPosition] ? 0 : 4);
                    break;
                }
                break;
            }
            default:
                bindRow(holder, position);
                break;
        }
    }

    public final void bindRow(RowHolder holder, int position) {
        PlayerHolder player = host.player;
        // With no player the holder is left untouched, so a recycled holder keeps its previous
        // text and listener.
        if (player == null) {
            return;
        }
        boolean enabled;
        if (position == 0) {
            switch (mode) {
                case 0: {
                    holder.title.setText(2132017356);
                    PlayerHolder playerHolder = fragment.player;
                    playerHolder.getClass();
                    ExoPlayerImpl exoPlayer = (ExoPlayerImpl) playerHolder;
                    BuiltConfig config = exoPlayer.getConfig();
                    // Mode 0 header is shown when the config has none of the listed keys.
                    // Visibility 0 and 4 are VISIBLE and INVISIBLE, so a hidden indicator keeps
                    // its space.
                    enabled = !containsAnyKey(config);
                    View indicator = holder.indicator;
                    indicator.setVisibility(enabled ? 0 : 4);
                    View itemView = holder.itemView;
                    itemView.setOnClickListener(new ClickActionListener(16, this));
                    break;
                }
                default: {
                    holder.title.setText(2132017357);
                    // the indicator is shown only while no item is selected
                    enabled = true;

                    for (int i = 0; i < items.size(); ++i) {
                        IndexedItemRef item = (IndexedItemRef) items.get(i);
                        SelectableItem selectableItem = item.item;
                        int itemPosition = item.position;
                        if (selectableItem.selected[itemPosition]) {
                            enabled = false;
                            break;
                        }
                    }

                    holder.indicator.setVisibility(enabled ? 0 : 4);
                    holder.itemView.setOnClickListener(new ClickActionListener(18, this));
                }
            }

        } else {
            IndexedItemRef item = (IndexedItemRef) items.get(position - 1);
            ItemKey key = item.item.key;

            ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
            BuiltConfig config = exoPlayer.getConfig();
            Object stored = config.entries.get(key);
            // An item row is shown only when the config holds a non-null entry for its key and its
            // selected flag is set.
            if (stored != null && item.item.selected[item.position]) {
                enabled = true;
            } else {
                enabled = false;
            }

            holder.title.setText(item.title);
            holder.indicator.setVisibility(enabled ? 0 : 4);
            holder.itemView.setOnClickListener(new RowClickListener(this, player, key, item));

        }
    }

    @Override
    public final int getItemCount() {
        // Example: three items give four rows, header included; no items give zero rows, header
        // too.
        return this.items.isEmpty() ? 0 : this.items.size() + 1;
    }

    public boolean containsAnyKey(BuiltConfig config) {
        for (int i = 0; i < items.size(); i++) {
            ItemKey key = ((IndexedItemRef) items.get(i)).item.key;
            // Returns true on the first listed key present in the config, whatever value it maps
            // to.
            if (config.entries.containsKey(key)) {
                return true;
            }
        }
        return false;
    }

    public void setItems(List items) {
        ImageView indicator = fragment.thumbnail;
        // The argument must be an ArrayBackedList; its count field bounds the scan for a selected
        // item.
        ArrayBackedList list = (ArrayBackedList) items;

        boolean selectedAny = false;
        for (int i = 0; i < list.count; i++) {
            IndexedItemRef item = (IndexedItemRef) list.get(i);
            int index = item.position;
            SelectableItem selectedItem = item.item;
            if (selectedItem.selected[index]) {
                selectedAny = true;
                break;
            }
        }

        // Without a thumbnail view only the item list is replaced.
        if (indicator != null) {
            Drawable icon;
            if (selectedAny) {
                icon = fragment.selectedIcon;
            } else {
                icon = fragment.unselectedIcon;
            }

            indicator.setImageDrawable(icon);
            CharSequence description;
            if (selectedAny) {
                description = fragment.selectedDescription;
            } else {
                description = fragment.unselectedDescription;
            }

            indicator.setContentDescription(description);
        }

        // Only the list reference changes; nothing here notifies observers.
        this.items = items;
    }

    private void debugLog(String message) {
    }
}
