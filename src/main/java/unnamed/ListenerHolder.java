/*
 * Singleton that holds a replaceable listener in an AtomicReference, which starts empty, next to
 * one shared DefaultListener instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerHolder {
    public static final ListenerHolder INSTANCE = new ListenerHolder();
    public static final DefaultListener DEFAULT_LISTENER = new DefaultListener();

    public final AtomicReference listener = new AtomicReference();
}
