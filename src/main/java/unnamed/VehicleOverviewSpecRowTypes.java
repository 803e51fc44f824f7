package unnamed;

public abstract class VehicleOverviewSpecRowTypes {
    public static final NamedKey TYPE = new NamedKey("VehicleOverviewSpecRow");
}
