/*
 * Callback whose behavior depends on kind. Kind 0 is a tree-traversal visitor that stops at a
 * matching node. Every other kind handles a completion by either detaching an observer at once or
 * scheduling the detach for later.
 */
package unnamed;

public final class TraversalAction implements c92 {
    public final int kind;
    public final Object target, sink, source;

    public TraversalAction(Object target, Object sink, Object source, int type)
    {
        this.kind = type;
        this.target = target;
        this.sink = sink;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {

        int kind = this.kind;
        Object target = this.target;
        Object sink = this.sink;
        Object source = this.source;

        switch (kind)
        {
            default:
            {
                l07 observer = (l07)source;
                ObserverHost host = (ObserverHost)sink;
                Throwable exception = (Throwable)obj;
                hw0 response = (hw0)target;

                EmptyContext context = EmptyContext.instance;

                // When response.a0 returns true for the empty context, the detach is deferred to a
                // k07 passed to response.Y; otherwise host.detach runs immediately.
                if (response.a0(context)) {
                    response.Y(context, new k07(host, observer, 1));
                    return yj6.a;
                }
                host.detach(observer);
                return yj6.a;
            }

            case 0:
                {
                zg6 node = (zg6)obj;
                RoutingNode routeNode = (RoutingNode)node;
                RoutingNode wrapperNode = (RoutingNode) sink;
                g67 intendedProperty = (g67)source;
                w65 result = (w65)target;

                Activity2 androidActivity = (Activity2)BackPressHandler.O(wrapperNode);
                vg dragAndDrop = (vg) androidActivity.getDragAndDropManager();

                // A node is taken only if it is in the drag-and-drop manager's b set and vq2.c
                // accepts it. The match is then saved in result.r and CancelTraversal stops the
                // walk; otherwise the traversal continues.
                if (dragAndDrop.b.contains(routeNode)) {
                    if (vq2.c(routeNode, SqlExecutor.k(intendedProperty)))
                    {
                        result.r = node;

                        return yg6.CancelTraversal;
                    }
                }

                yg6 continueAction = yg6.ContinueTraversal;
                return continueAction;

                }
        }
    }
}
