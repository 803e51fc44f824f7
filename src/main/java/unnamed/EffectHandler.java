/*
 * Base for handlers that take paging events through handleEvent and run suspending work through
 * process. Each instance owns its own EventChannel, built with a ChannelConfig of 1.
 */
package unnamed;

public abstract class EffectHandler {
    public final EventChannel eventChannel = new EventChannel(new ChannelConfig(1), null);

    public abstract void handleEvent(PagingState pagingState);

    public abstract Object process(EffectContext effectContext, ContinuationImpl2 continuationImpl2);
}
