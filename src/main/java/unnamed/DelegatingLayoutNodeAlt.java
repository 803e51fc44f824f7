package unnamed;

/**
 * {@link LayoutNodeBase} built on a given {@link NodeState}; cloning returns a duplicate.
 */
public final class DelegatingLayoutNodeAlt extends LayoutNodeBase implements CloneableNode {
    public DelegatingLayoutNodeAlt(NodeState nodeState) {
      super(nodeState);
    }

    @Override
    public final NodeState getNodeState() {
        return nodeState;
    }

  /**
   * Returns duplicate() from the base class rather than calling super.clone().
   */
  @Override
  public final Object clone() {
    return duplicate();
  }
}
