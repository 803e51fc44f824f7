/*
 * Maps each Kotlin class to its Java class name, computing the name on the first request and
 * returning the stored string afterwards.
 */
package unnamed;

import kotlin.reflect.KClass;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches the Java class names of Kotlin classes.
 */
public abstract class ClassNameCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final String getCachedClassName(KClass kClass) {
        // getClass() throws on a null class, so null fails before the map lookup.
        kClass.getClass();
        Object javaClassName = cache.get(kClass);
        if (javaClassName == null) {
            javaClassName = kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass).getName();
            cache.put(kClass, javaClassName);
        }
        return (String) javaClassName;
    }
}
