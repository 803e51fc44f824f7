package unnamed;

import java.util.List;

public final class GetAdStatsQuery implements GraphQlOperation {
    public static final FieldDefinition OPERATION;
    public static final MutationAdapter ADAPTER;
    public final String adId;

    static {
        GetAdStatsDataAdapter dataAdapter = GetAdStatsDataAdapter.INSTANCE;
        AvatarStatusHolder stringAdapter = o9.a;
        ADAPTER = new MutationAdapter(dataAdapter);
        NamedKey queryType = LookupRoute.QUERY_TYPE;
        queryType.getClass();
        List selections = GetAdStatsSelections.root;
        selections.getClass();
        zl1 emptyList;
        OPERATION = new FieldDefinition("data", queryType, emptyList = zl1.r, emptyList, selections);
    }

    /**
     * adId is required, and null throws NullPointerException. The document declares it String!.
     */
    public GetAdStatsQuery(String adId) {
        adId.getClass();
        this.adId = adId;
    }

    @Override
    public final FieldDefinition getOperation() {
        return OPERATION;
    }

    @Override
    public final MutationAdapter getAdapter() {
        return ADAPTER;
    }

    @Override
    public final String getOperationId() {
        // A fixed identifier. Nothing here derives it from getDocument.
        return "9743add99193399e440475efa4ec5a6eb54d0aacf6c0fd5949d41361057f628c";
    }

    @Override
    public final String getDocument() {
        return "query getAdStats($adId: String!) { getAdStats(adId: $adId) { total_views total_clicks total_contact_clicks daily_stats { date views } } }";
    }

    @Override
    public final String name() {
        return "getAdStats";
    }

    @Override
    public final void serializeVariables(eb3 writer, ty0 scalarAdapters) {
        scalarAdapters.getClass();
        // The key must match the $adId variable name in the document.
        writer.R("adId");
        o9.a.write(writer, scalarAdapters, this.adId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetAdStatsQuery)) {
            return false;
        }
        return l73.c(this.adId, ((GetAdStatsQuery) other).adId);
    }

    @Override
    public final int hashCode() {
        return this.adId.hashCode();
    }

    @Override
    public final String toString() {
        return FieldWriter.concat("GetAdStatsQuery(adId=", this.adId, ")");
    }
}
