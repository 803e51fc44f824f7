/*
 * Shares one GraphQL object type, built once at class load, for reuse elsewhere.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

public abstract class EquipmentItemHolder {
   public static final ObjectType equipmentItemType = new ObjectType.Builder("VehicleOverviewEquipmentItem").build();

}
