/*
 * Immutable pair of a ProfileBinding and a ViewModelHolder, both set only by the constructor.
 */
package unnamed;

public final class ViewBindingPair {

    public final ProfileBinding binding;
    public final ViewModelHolder content;

    public ViewBindingPair(ProfileBinding binding, ViewModelHolder content) {
        this.binding = binding;
        this.content = content;
    }
}
