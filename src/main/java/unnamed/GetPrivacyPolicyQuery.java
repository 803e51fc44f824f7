/*
 * GraphQuery for GetPrivacyPolicy. Its static state holds a MutationAdapter over
 * PrivacyPolicySerializer and a root data field typed by LookupRoute.queryType, whose selection is
 * PrivacyPolicySelection.fields. The query takes no variables, so writeVariables writes nothing
 * and all instances count as equal.
 */
package unnamed;

import java.util.List;

public final class GetPrivacyPolicyQuery implements GraphQuery {
    public static final MutationAdapter adapter;
    public static final FieldDefinition definition;

    static {
        PrivacyPolicySerializer serializer = PrivacyPolicySerializer.INSTANCE;
        AvatarStatusHolder avatarStatusAdapter = Adapters.AVATAR_STATUS;
        adapter = new MutationAdapter(serializer);
        NamedKey namedKey = LookupRoute.queryType;
        // The getClass calls on namedKey and selections throw NullPointerException if either
        // static is still null when this class loads.
        namedKey.getClass();
        List selections = PrivacyPolicySelection.fields;
        selections.getClass();
        List emptyList, emptyList1;
        definition = new FieldDefinition("data", namedKey, emptyList = EmptyList.INSTANCE, emptyList1 = emptyList, selections);
    }

    @Override
    public final FieldDefinition getDefinition() { return definition; }
    @Override
    public final MutationAdapter getAdapter() { return adapter; }
    @Override
    public final String getQueryHash() { return "911a947d2766f67521d7d66d21b3367bdb041349e7942f9a96aa0c0fb887e369"; }
    @Override
    public final String getQueryText() { return "query GetPrivacyPolicy { getPrivacyPolicy { content } }"; }

    @Override
    public final void writeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        customScalarAdapters.getClass();
    }

    @Override
    public final boolean equals(Object other) {
        // Equality ignores state: any non-null object of exactly this class matches. hashCode uses
        // the class reference, so equal instances hash alike.
        return other != null && other.getClass() == GetPrivacyPolicyQuery.class;
    }

    @Override
    public final int hashCode() {
        return ClassReferences.kotlinClass(GetPrivacyPolicyQuery.class).hashCode();
    }

    @Override
    public final String name() { return "GetPrivacyPolicy"; }
}
