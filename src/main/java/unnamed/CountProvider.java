/*
 * Abstract CounterBase that leaves the count itself to subclasses through getCount.
 */
package unnamed;

public abstract class CountProvider extends CounterBase {

    public abstract int getCount();
}
