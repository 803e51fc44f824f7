/*
 * Supplies one object per get() call, choosing its kind by the id given at construction and
 * reading arg as that kind's input. Ids 0 to 4 cast arg to a Context and build a context wrapper,
 * a check-box binding, a configured client, an app-context component or a process-wide bandwidth
 * estimator. Any other id treats arg as a Class and instantiates it reflectively. Only id 4 hands
 * out a shared object; the other ids create a new one on each call.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class ComponentFactory implements Provider3 {
    public final int id;
    public final Object arg;

    public ComponentFactory(int i, Object arg) {
        this.id = i;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        Context ctx;
        switch (this.id) {
            case 0:
                return ContextFactory.build((Context) this.arg);

            case 1:
                return new CheckBoxBinding((Context) this.arg);

            case 2:
                ctx = (Context)this.arg;
                // The options are filled in before the client is constructed, so the client starts
                // with the logger, enabled flag and mode 3.
                ClientOptions options = new ClientOptions();
                options.logger = new Logger2(2);
                options.enabled = true;
                options.mode = 3;
                return new ContextClient(ctx, options);

            case 3:
                ctx = (Context) this.arg;
                return new AppContextComponent(ctx);

            case 4:
                ctx = (Context)this.arg;
                LazyValue defaults = BandwidthEstimator.lazyDefaults;
                BandwidthEstimator instance;
                // The class lock ensures the first caller creates the shared estimator once; every
                // later call returns that same object, and its Context is ignored.
                synchronized (BandwidthEstimator.class) {
                    if (BandwidthEstimator.instance == null) {
                        Long value = -9223372036854775807L;
                        // A null Context passes null on; otherwise only the application context
                        // reaches the estimator.
                        Context actualCtx = ctx != null ? ctx.getApplicationContext() : null;

                        Map map = new HashMap(8);
                        map.put(0, 1000000L);
                        map.put(2, value);
                        map.put(3, value);
                        map.put(4, value);
                        map.put(5, value);
                        map.put(10, value);
                        map.put(9, value);
                        map.put(7, value);
                        BandwidthEstimator.instance = new BandwidthEstimator(actualCtx, map);
                    }
                    instance = BandwidthEstimator.instance;
                }
                return instance;

            default:
                Class clazz = (Class)arg;

                try {
                    // Needs a public no-argument constructor; a missing constructor, a throwing
                    // constructor or a result that is not a LoadableComponent is rethrown as
                    // IllegalStateException.
                    Constructor con = clazz.getConstructor();
                    return (LoadableComponent) con.newInstance();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex);
                }
        }
    }
}
