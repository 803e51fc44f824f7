package unnamed;

public abstract class KeySpecRow {

    /**
     * One shared key instance whose name is the given string.
     */
    public static final NamedKey VEHICLE_OVERVIEW_KEY = new NamedKey("VehicleOverviewKeySpec");
}
