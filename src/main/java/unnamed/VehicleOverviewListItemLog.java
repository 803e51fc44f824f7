package unnamed;

public abstract class VehicleOverviewListItemLog {
    /**
     * Holds only a named key constant and is abstract, so it is never instantiated.
     */
    public static final NamedKey TAG = new NamedKey("VehicleOverviewListItem");
}
