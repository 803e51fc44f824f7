/*
 * Holds one shared GraphQL ObjectType constant named VehicleOverviewKeySpec.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

public abstract class KeySpecRow {

    public static final ObjectType VEHICLE_OVERVIEW_KEY = new ObjectType.Builder("VehicleOverviewKeySpec").build();
}
