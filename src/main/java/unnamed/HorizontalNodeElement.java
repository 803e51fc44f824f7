/*
 * Modifier element that creates a ScrollNode, or refreshes an existing one, with the held state
 * and fling behaviour, always setting the orientation to horizontal. equals and hashCode depend
 * only on state and flingBehavior plus constants, so elements with equal values compare equal.
 */
package unnamed;

final class HorizontalNodeElement extends ModifierElement {
  public final ScrollStateHolder state;
  public final ListTypeAdapter flingBehavior;

  public HorizontalNodeElement(ScrollStateHolder state, ListTypeAdapter flingBehavior) {
    this.state = state;
    this.flingBehavior = flingBehavior;
  }

  @Override
  public final ModifierNode create() {
    ScrollNode node = new ScrollNode();
    node.state = this.state;
    node.flingBehavior = this.flingBehavior;
    node.orientation = Orientation.Horizontal;
    return node;
  }

  /**
   * update writes the same three fields as create, so a reused node ends up like a fresh one.
   */
  @Override
  public final void update(ModifierNode modifierNode) {
    ScrollNode node = (ScrollNode) modifierNode;
    node.state = this.state;
    node.flingBehavior = this.flingBehavior;
    node.orientation = Orientation.Horizontal;
  }

  @Override
  public final boolean equals(Object other) {
    if ((HorizontalNodeElement) this == other) {
      return true;
    } else if (!(other instanceof HorizontalNodeElement)) {
      return false;
    } else {
      HorizontalNodeElement that = (HorizontalNodeElement) other;
      return Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.flingBehavior, that.flingBehavior);
    }
  }

  @Override
  public final int hashCode() {
    int hash = this.state.hashCode() * 31;
    // A constant false flag and the horizontal orientation are folded in after state and
    // flingBehavior.
    int combined = HashCombiner.hashBoolean((this.flingBehavior.hashCode() + hash) * 31, false, 31);
    return Orientation.Horizontal.hashCode() + combined;
  }
}
