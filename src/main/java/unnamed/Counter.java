/*
 * Abstract counter whose static increment reads get_count and writes that value plus one through
 * set_count.
 */
package unnamed;

public abstract class Counter {
    public static void increment(Counter counter) {
        counter.set_count(counter.get_count() + 1);
    }

    public abstract Object value();

    public abstract void set_count(int count);

    public abstract int get_count();
}
