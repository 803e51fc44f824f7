/*
 * Reads the JSON pool size once, at class load, from a system property.
 */
package unnamed;

public abstract class JsonPoolConfig {
    public static final int POOL_SIZE;

    static {
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            parsed = property != null ? StringReplacer.toIntOrNull(property) : null;
        } catch (Throwable th) {
            parsed = new ErrorResult(th);
        }
        Integer size = (Integer) (parsed instanceof ErrorResult ? null : parsed);
        // The size falls back to 2097152 when the property is absent, when it is not an integer,
        // or when reading it throws.
        POOL_SIZE = size != null ? size.intValue() : 2097152;
    }
}
