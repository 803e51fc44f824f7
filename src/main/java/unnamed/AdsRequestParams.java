/*
 * Immutable value holder that bundles a vehicle type, a filter state and a map from integer keys
 * to integer lists. Equality and hashing go by value, so two instances built from the same inputs
 * compare and hash alike.
 */
package unnamed;

import ir.fentatra.cartech.data.local.models.FilterState;

import java.util.List;
import java.util.Map;

public final class AdsRequestParams {
    public final VehicleType vehicleType;
    public final FilterState filterState;
    public final Map<Integer, List<Integer>> locations;

    public AdsRequestParams(VehicleType vehicleType, FilterState filterState, Map<Integer, List<Integer>> map) {
        // The getClass calls throw NullPointerException for any null argument before a field is
        // assigned.
        vehicleType.getClass();
        filterState.getClass();
        map.getClass();
        this.vehicleType = vehicleType;
        this.filterState = filterState;
        this.locations = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsRequestParams)) {
            return false;
        }
        AdsRequestParams adsRequestParams = (AdsRequestParams) obj;
        // vehicleType is compared by identity with ==, while filterState and locations are
        // compared with equals.
        return this.vehicleType == adsRequestParams.vehicleType && java.util.Objects.equals(this.filterState, adsRequestParams.filterState) && java.util.Objects.equals(this.locations, adsRequestParams.locations);
    }

    public final int hashCode() {
        // Hash combines the fields as ((vehicleType * 31) + filterState) * 31 + locations, one
        // field per step.
        return this.locations.hashCode() + ((this.filterState.hashCode() + (this.vehicleType.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "AdsRequestParams(vehicleType=" + this.vehicleType + ", filterState=" + this.filterState + ", locations=" + this.locations + ')';
    }
}
