/*
 * Declares the VehicleOverviewSpecRow object type key used for spec group rows.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

public abstract class VehicleOverviewSpecRowTypes {
    public static final ObjectType TYPE = new ObjectType.Builder("VehicleOverviewSpecRow").build();
}
