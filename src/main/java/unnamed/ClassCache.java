/*
 * Each instance holds a Cache built with 0 and an initially empty AtomicReference. All instances
 * share one static default TypeDescriptor, built from Object.class with a single FieldDescriptor.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassCache {

    public final Cache cache = new Cache(0);
    public final AtomicReference reference = new AtomicReference();
    public static final TypeDescriptor DEFAULT_INSTANCE = new TypeDescriptor(Object.class, Object.class, Object.class, Collections.singletonList(new FieldDescriptor(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new BooleanTypeAdapter(1), null)), null);
}
