/*
 * Wraps the BaseConfigs object returned by a GraphQL query as that query's data result. Equality,
 * hashing and the string form all come from the one wrapped object.
 */
package unnamed;

import ir.fentatra.cartech.data.remote.models.BaseConfigs;
import com.apollographql.apollo.api.Query;

public final class BaseConfigsData implements Query.Data {
    public final BaseConfigs baseConfigs;

    public BaseConfigsData(BaseConfigs baseConfigs) {
        this.baseConfigs = baseConfigs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another BaseConfigsData whose wrapped configs are equal.
        return other instanceof BaseConfigsData && baseConfigs.equals(((BaseConfigsData) other).baseConfigs);
    }

    @Override
    public final int hashCode() {
        return baseConfigs.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(getBaseConfigs=" + baseConfigs + ")";
    }
}
