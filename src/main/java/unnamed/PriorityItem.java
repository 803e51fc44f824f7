/*
 * Pairs a payload with an int priority so that items order by priority alone.
 */
package unnamed;

/**
 * Payload paired with an integer priority.
 */
public final class PriorityItem implements Comparable
{
    public final int priority;
    public final Payload payload;

    public PriorityItem(int priority, Payload payload)
    {
        this.priority = priority;
        this.payload = payload;
    }

    /**
     * Used for priority comparison
     */
    @Override
    public final int compareTo(Object o)
    {
        // Compares ascending by priority only and ignores the payload; an argument that is not a
        // PriorityItem fails the cast.
        PriorityItem other = (PriorityItem) o;
        return Integer.compare(this.priority, other.priority);
    }
}
