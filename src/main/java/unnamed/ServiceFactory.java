/*
 * Factory whose get builds one of three objects, chosen by mode, from a held value and an injected
 * provider. Mode 0 creates a store from a Context and dispatcher, mode 1 a ContextComponent, and
 * any other mode a DispatchedComponent. The two-argument constructor fixes mode 2.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements ObjectFactory {
    public final InjectProvider provider;

    public final ValueHolder holder;
    // selects which object get() builds
    public final int mode;

    @Override
    public final Object get() {
        // The provider is asked again on each call; this class keeps nothing between calls.
        final ValueHolder holder = this.holder;
        final BaseProvider qualifier = this.provider;
        switch (this.mode) {
            case 0:
            {
                Context context = (Context) holder.value;
                DispatcherContext dispatcher = (DispatcherContext) qualifier.get();

                // getClass forces a NullPointerException here if the context or dispatcher is
                // null, before the store is built.
                context.getClass();
                dispatcher.getClass();
                final MutationAdapter mutationAdapter = new MutationAdapter(new JoinSeparatorFunction(9, (byte)0));
                return StoreFactory.create(MultiRoleAdapter.roleTwentyEight, mutationAdapter, ParcelWriter.wrap(dispatcher), new StoreFileProducer(context, 0));
            }
            case 1:
            {
                return new ContextComponent((Context) holder.value, (ServiceDependency) qualifier.get());
            }
            default:
                return new DispatchedComponent((ApplicationInfo2) qualifier.get(), (DispatcherContext) holder.value);
        }
    }

    public ServiceFactory(InjectProvider provider, ValueHolder holder) {
        this.mode = 2;
        this.provider = provider;
        this.holder = holder;
    }

    public ServiceFactory(ValueHolder holder, InjectProvider provider, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.provider = provider;
    }
}
