/*
 * Holds one AtomicInteger, starting at 0 and shared by all threads through the class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {
    public static final AtomicInteger counter = new AtomicInteger(0);
}
