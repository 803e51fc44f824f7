/*
 * Passes each request, together with its context, scope and chain, straight to the drain method of
 * its own ChunkList.
 */
package unnamed;

public final class RequestHandler extends HandlerBase {
    public final ChunkList delegate = new ChunkList();

    public final void handle(Request request, RequestContext context, Scope scope, Chain chain) {
        this.delegate.drain(request, context, scope, chain);
    }
}
