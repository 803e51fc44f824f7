/*
 * Holds the Apollo ObjectType built for the type name VehicleOverviewListItem.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

public abstract class VehicleOverviewListItemLog {
    public static final ObjectType TAG = new ObjectType.Builder("VehicleOverviewListItem").build();
}
