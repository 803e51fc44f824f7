/*
 * List row holder pairing an ItemRowBinding, whose root becomes the item view, with a
 * ToggleHostAlt state.
 */
package unnamed;

public final class BoundItem extends BaseViewHolder {
    public final ToggleHostAlt state;
    public final ItemRowBinding binding;

    public BoundItem(ToggleHostAlt toggleHostAlt, ItemRowBinding binding) {
        super(binding.root);
        this.state = toggleHostAlt;
        this.binding = binding;
    }
}
