package unnamed;

public abstract class EquipmentItemHolder {
   public static final NamedKey equipmentItemType = new NamedKey("VehicleOverviewEquipmentItem");

}
