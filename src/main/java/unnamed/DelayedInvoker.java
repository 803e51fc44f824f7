/*
 * A Function2 that replays a stored three-argument composable call, using captured arguments and
 * flags against whatever composer it is given.
 */
package unnamed;

public final class DelayedInvoker implements Function2 {
    public final ComposableLambda3 content;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    public DelayedInvoker(ComposableLambda3 content, Object first, Object second, Object third, int flags) {
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // The stored flags go through ContextResolver.updateFlags and then have their lowest bit
        // forced on. For example, if updateFlags returns 6, then 7 is passed as changed.
        int changed = ContextResolver.updateFlags(this.flags) | 1;
        this.content.call(this.first, this.second, this.third, composer, changed);
        return Unit.INSTANCE;
    }
}
