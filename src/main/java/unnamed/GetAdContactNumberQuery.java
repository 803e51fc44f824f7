package unnamed;

import java.util.List;

/**
 * Query for one ad's contact number. Equality and hash use only adId, so two queries for the same
 * ad are interchangeable, for example as cache keys.
 */
public final class GetAdContactNumberQuery implements Query {
    public static final FieldDefinition OPERATION;
    public static final MutationAdapter ADAPTER;

    static {
        GetAdContactNumberAdapter adapter = GetAdContactNumberAdapter.INSTANCE;
        Adapter data = Adapters.StringAdapter;
        MutationAdapter mutationAdapter = new MutationAdapter(adapter);
        ButtonTypeOptions buttonTypeOptions = LookupRoute.QUERY;
        buttonTypeOptions.getClass();
        List asList = GetAdContactNumberSelections.SELECTIONS;
        asList.getClass();
        EmptyList list = EmptyList.INSTANCE;
        // Root field "data" with empty argument and condition lists. Its selection set comes from
        // GetAdContactNumberSelections.
        OPERATION = new FieldDefinition(
            "data",
            buttonTypeOptions,
            list,
            list,
            asList
        );
        ADAPTER = mutationAdapter;
    }

    @Override
    public final String name() {
        return "GetAdContactNumber";
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        customScalarAdapters.getClass();
        writer.name("id");
        // Writes the variable "id" as a string to match the $id: String! declaration in
        // document(). Renaming either side alone breaks the request.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.adId);
    }

    public final String adId;

    @Override
    public final String toString() {
        return CodeHelpers.concat("GetAdContactNumberQuery(id=", this.adId, ")");
    }

    @Override
    public final FieldDefinition rootField() {
        return OPERATION;
    }

    @Override
    public final int hashCode() {
        return adId.hashCode();
    }

    @Override
    public final MutationAdapter adapter() {
        return ADAPTER;
    }

    @Override
    public final String id() {
        // Fixed operation identifier. It stays the same whatever adId is.
        return "72d2474bdcb8b76f66d7223afe144c82f80b465ec39d9773dd81c179f709f63d";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetAdContactNumberQuery)) {
            return false;
        }

        return Intrinsics.areEqual(
            this.adId,
            ((GetAdContactNumberQuery) obj).adId
        );
    }

    public GetAdContactNumberQuery(String adId) {
        // getClass() throws NullPointerException on a null adId, so adId is never null after
        // construction. hashCode relies on this.
        adId.getClass();
        this.adId = adId;
    }

    @Override
    public final String document() {
        return "query GetAdContactNumber($id: String!) { getAdContactNumber(id: $id) }";
    }
}
