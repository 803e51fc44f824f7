/*
 * Subclass of EntryAdapter that only forwards its serializer and pool factory.
 */
package unnamed;

public final class TypedEntryAdapter extends EntryAdapter {

    public TypedEntryAdapter(EntrySerializer serializer, PoolFactory poolFactory) {
        super(serializer, poolFactory);
    }

}
