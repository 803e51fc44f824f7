/*
 * Node type that returns the inherited source state and implements clone by delegating to the
 * inherited copy method.
 */
package unnamed;

public final class CopyableHolder extends LayoutNodeBase implements CloneableNode
{
    @Override
    public final NodeState getSource() {
        return this.source;
    }
    
    @Override
    public final Object clone() {
        return this.copy();
    }
    
    public CopyableHolder(final NodeState nodeState) {
        super(nodeState);
    }
}
