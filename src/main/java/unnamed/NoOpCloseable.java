/*
 * Shared Closeable whose close does nothing, exposed as a single static instance.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable
{
    public static final NoOpCloseable INSTANCE;
    
    @Override
    public final void close() {
    }
    
    static {
        INSTANCE = new NoOpCloseable();
    }
}
