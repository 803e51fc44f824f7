/*
 * A view holder whose root view comes from the given binding; it keeps both the binding and the
 * ToggleHostAlt in fields.
 */
package unnamed;

public final class DelegatingLayoutNode2 extends BaseViewHolder {
    public final ToggleHostAlt modifierScope;
    public final ItemViewBinding layoutInfo;

    public DelegatingLayoutNode2(ToggleHostAlt toggleHostAlt, ItemViewBinding binding) {
        super(binding.root);
        this.modifierScope = toggleHostAlt;
        this.layoutInfo = binding;
    }
}
