/*
 * Builds a static lookup of connectors between the default and alternate spaces, keyed by a pair
 * of space ids.
 */
package unnamed;

public abstract class TransformTables {
    public static final IntKeyMap TABLE;

    // Keys pack the source and target space ids into 6-bit fields.
    static {
        Space source = SpaceRegistry.DEFAULT_SPACE;
        SpaceConnector identity = new SpaceConnector(source, source, 1);
        int sourceId = source.id;
        Space target = SpaceRegistry.ALTERNATE_SPACE;
        // Each key is (destination id << 6) | origin id. With ids 1 and 2, the forward key is
        // 2*64+1 = 129, the backward key is 66 and the identity key is 65.
        int forwardKey = (target.id << 6) | sourceId;
        DirectSpaceConnector forward = new DirectSpaceConnector(source, target, 0);
        int backwardKey = (sourceId << 6) | target.id;
        IntKeyMap empty = IntKeyMaps.EMPTY;
        DirectSpaceConnector backward = new DirectSpaceConnector(target, source, 0);
        IntKeyMap table = new IntKeyMap();
        table.put(sourceId | (sourceId << 6), identity);
        table.put(forwardKey, forward);
        table.put(backwardKey, backward);
        TABLE = table;
    }
}
