package unnamed;

/**
 * View holder that keeps an item model and its view binding, passing the binding's root view to
 * the base holder.
 */
public final class ListItemViewHolder extends BaseViewHolder {
    public final ItemModel model;
    public final ListItemBinding binding;

    public ListItemViewHolder(ItemModel item, ListItemBinding binding) {
        super(binding.root);
        this.model = item;
        this.binding = binding;
    }
}
