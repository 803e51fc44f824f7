/*
 * Apollo query that asks for total views, clicks and contact clicks, plus daily views, for one ad.
 * The GraphQL text, the name and a fixed id are returned as constants. The only variable, adId, is
 * written by serializeVariables, and responses are parsed by ADAPTER, an ObjectAdapter over
 * GetAdStatsDataAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GetAdStatsQuery implements Query {
    /**
     * The root field is named data and has type Query; it is built once in the static block and
     * shared by every instance.
     */
    public static final CompiledField OPERATION;
    public static final Adapter ADAPTER;
    public final String adId;

    static {
        GetAdStatsDataAdapter dataAdapter = GetAdStatsDataAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        ADAPTER = new ObjectAdapter(dataAdapter, false);
        ObjectType queryType = new ObjectType.Builder("Query").build();
        queryType.getClass();
        // The response is read by GetAdStatsDataAdapter; no compiled selections are needed.
        List selections = Collections.emptyList();
        selections.getClass();
        OPERATION = new CompiledField.Builder("data", queryType).selections(selections).build();
    }

    public GetAdStatsQuery(String adId) {
        // adId must not be null, because getClass throws NullPointerException; this check is also
        // what lets hashCode call adId.hashCode without a null test.
        adId.getClass();
        this.adId = adId;
    }

    @Override
    public final CompiledField rootField() {
        return OPERATION;
    }

    @Override
    public final Adapter adapter() {
        return ADAPTER;
    }

    @Override
    public final String id() {
        // A constant identifier, the same for every adId.
        return "9743add99193399e440475efa4ec5a6eb54d0aacf6c0fd5949d41361057f628c";
    }

    @Override
    public final String document() {
        return "query getAdStats($adId: String!) { getAdStats(adId: $adId) { total_views total_clicks total_contact_clicks daily_stats { date views } } }";
    }

    @Override
    public final String name() {
        return "getAdStats";
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters scalarAdapters, boolean withDefaultValues) throws IOException {
        scalarAdapters.getClass();
        writer.name("adId");
        Adapters.StringAdapter.toJson(writer, scalarAdapters, this.adId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetAdStatsQuery)) {
            return false;
        }
        // Equality and hashing depend on adId alone, since the operation text never changes.
        return Objects.equals(this.adId, ((GetAdStatsQuery) other).adId);
    }

    @Override
    public final int hashCode() {
        return this.adId.hashCode();
    }

    @Override
    public final String toString() {
        return "GetAdStatsQuery(adId=" + this.adId + ")";
    }
}
