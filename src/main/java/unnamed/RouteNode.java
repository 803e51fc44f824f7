/*
 * A node in a binary routing tree. left holds the child currently matched to the route, and right
 * holds a fallback branch. Each updateRoute call decides which child should own the route: it
 * activates and recursively updates the newcomer, deactivates the child it displaces, and then
 * stores the match in left. activate, isActive and resumeChild walk down preferring left, while
 * deactivate tears down both branches but clears only left.
 */
package unnamed;

public final class RouteNode extends NodeBase implements RouteLink, RouteLifecycle {
    /**
     * Child currently matched to the route, or null; every updateRoute call overwrites it.
     */
    public RouteNode left;
    /**
     * Fallback branch that takes the route when left has no match.
     */
    public RouteNode right;
    public long scheduledTime;

    @Override
    public final void setScheduledTime(long time) {
        this.scheduledTime = time;
    }

    @Override
    public final Object getDefault() {
        return PolicyHolder.DEFAULT;
    }

    @Override
    public final void clearChildren() {
        this.right = null;
        this.left = null;
    }

    /**
     * Answers from left when it exists, otherwise from right. A node with neither child returns
     * false.
     */
    public final boolean isActive() {
        RouteNode left = this.left;
        if (left != null) {
            return left.isActive();
        }
        RouteNode right = this.right;
        return right != null && right.isActive();
    }

    public final void activate() {
        // As isActive, this prefers the matched child. Right is activated only when there is no
        // left child.
        RouteNode left = this.left;
        if (left != null) {
            left.activate();
            return;
        }

        RouteNode right = this.right;
        if (right != null) {
            right.activate();
        }
    }

    /**
     * Right is torn down before left. Afterwards left is null, so the next updateRoute starts with
     * no match, while right stays linked as the fallback.
     */
    public final void deactivate() {
        RouteNode right = this.right;
        if (right != null) {
            right.deactivate();
        }
        RouteNode left = this.left;
        if (left != null) {
            left.deactivate();
        }
        this.left = null;
    }

    public final void updateRoute(RouteSpec routeSpec) {
        RouteNode existing = this.left;
        RouteNode matched;

        // The current match is kept if NodeMatcher still accepts it for the resolved spec;
        // otherwise the tree is searched. When Flags.enabled is off, no search runs and matched
        // ends up null.
        if (existing != null && NodeMatcher.matches(existing, SqlExecutor.resolve(routeSpec))) {
            matched = existing;
        } else {
            // Search the node tree for a node that takes this route.
            RouteLink found;
            if (!Flags.enabled) {
                found = null;
            } else {
                ValueRef ref = new ValueRef();
                // TraversalAction writes any node it finds into ref, which is read back after
                // traverse returns. An empty ref leaves found null.
                TraversalAction action = new TraversalAction(ref, this, routeSpec, 0);
                RouteTraversal.traverse(this, action);
                found = (RouteLink) ref.value;
            }
            matched = (RouteNode) found;
        }

        // Five cases follow. A new match with none before is activated and updated, and right is
        // deactivated. Losing a match hands the route to right and deactivates the old child. A
        // different match is activated and updated before the old one is deactivated. The same
        // match is just updated. With no match before or after, right is updated.
        if (matched != null && existing == null) {
            matched.activate();
            matched.updateRoute(routeSpec);
            RouteNode right = this.right;
            if (right != null) {
                right.deactivate();
            }
        } else if (matched == null && existing != null) {
            RouteNode right = this.right;
            if (right != null) {
                right.activate();
                right.updateRoute(routeSpec);
            }
            existing.deactivate();
        } else if (!Equality.areEqual(matched, existing)) {
            if (matched != null) {
                matched.activate();
                matched.updateRoute(routeSpec);
            }
            if (existing != null) {
                existing.deactivate();
            }
        } else if (matched != null) {
            matched.updateRoute(routeSpec);
        } else {
            RouteNode right = this.right;
            if (right != null) {
                right.updateRoute(routeSpec);
            }
        }

        // Left ends up holding the match, or null when there is none, and the next call compares
        // against it.
        this.left = matched;
    }

    /**
     * Forwards down the left-first path, as activate does; a node with no children does nothing.
     */
    public final void resumeChild() {
        RouteNode left = this.left;
        if (left != null) {
            left.resumeChild();
            return;
        }

        RouteNode right = this.right;
        if (right != null) {
            right.resumeChild();
        }
    }
}
