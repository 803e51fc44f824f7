/*
 * GraphQL query definition for getCategories, which takes no variables. The static block builds
 * the shared variables adapter. It also builds the root "data" field on the query type, with empty
 * arguments and conditions and the selection list from GetNewsCategoriesQueryFields. The getters
 * return these shared objects and the fixed query text.
 */
package unnamed;

import java.util.List;

public final class GetNewsCategoriesQuery implements GraphqlQuery {
    public static final MutationAdapter ADAPTER;
    public static final FieldDefinition OPERATION;
    private static final String QUERY_DOCUMENT = "query GetNewsCategories { getCategories { id name isActive } }";

    static {
        NO_COMPOSITE_TYPE dataAdapter = NO_COMPOSITE_TYPE.INSTANCE;
        StringValueAdapter stringAdapter = Adapters.StringAdapter;
        ADAPTER = new MutationAdapter(dataAdapter);
        ObjectTypeDefinition queryType = LookupRoute.QUERY;
        // Dereferencing the static values makes class initialisation fail at once if either is
        // null.
        queryType.getClass();
        List selections = GetNewsCategoriesQueryFields.FIELDS;
        selections.getClass();
        EmptyList empty;
        OPERATION = new FieldDefinition("data", queryType, empty = EmptyList.INSTANCE, empty, selections);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, since the query holds no state; hashCode agrees by hashing
        // only the class.
        return obj != null && obj.getClass() == GetNewsCategoriesQuery.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(GetNewsCategoriesQuery.class).hashCode();
    }

    @Override
    public final String name() {
        return "GetNewsCategories";
    }

    @Override
    public final FieldDefinition getOperation() {
        return OPERATION;
    }

    @Override
    public final String getQueryText() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final MutationAdapter getVariablesAdapter() {
        return ADAPTER;
    }

    @Override
    public final String getQueryHash() {
        return "3fba1f4eaa73517afdd4a2995b5d663159d1332d52a37688528cc480cf88f436";
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // There are no variables to write; only the adapters argument is null-checked.
        customScalarAdapters.getClass();
    }
}
