package unnamed;

import java.util.List;

public final class SaveAdMutation implements GraphQLOperation {
    public static final MutationAdapter ADAPTER;
    public static final FieldDefinition DEFINITION;
    public final ToggleSavedAdInput input;

    static {
        ObjectType objectType = ObjectType.TYPE;
        ScalarAdapter stringAdapter = Adapters.STRING;
        ADAPTER = new MutationAdapter(objectType);
        NamedKey type = Types.MUTATION;
        type.getClass();
        List list = Fields.ALL;
        list.getClass();
        EmptyList emptyList = EmptyList.INSTANCE;
        // The root field is named "data"; the list passed last holds the selections.
        DEFINITION = new FieldDefinition("data", type, emptyList, emptyList, list);
    }

    public SaveAdMutation(ToggleSavedAdInput input) {
        this.input = input;
    }

    @Override
    public final FieldDefinition getDefinition() {
        return DEFINITION;
    }

    @Override
    public final MutationAdapter getAdapter() {
        return ADAPTER;
    }

    @Override
    public final String getOperationId() {
        return "e29f62f463af528e84fd478aa70555183433ee9649f2d6269902180ac40688b6";
    }

    @Override
    public final String getDocument() {
        // The variable name "input" must match the name written in serializeVariables.
        return "mutation SaveAd($input: ToggleSavedAdInput!) { saveAd(input: $input) }";
    }

    /**
     * Only adId is written into the input object.
     */
    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        customScalarAdapters.getClass();
        jsonWriter.name("input");
        ScalarAdapter stringAdapter = Adapters.STRING;
        jsonWriter.beginObject();
        jsonWriter.name("adId");
        stringAdapter.write(jsonWriter, customScalarAdapters, this.input.adId);
        jsonWriter.endObject();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // equals compares the whole input, while hashCode uses adId alone and throws if adId is
        // null.
        return (obj instanceof SaveAdMutation) && this.input.equals(((SaveAdMutation) obj).input);
    }

    @Override
    public final int hashCode() {
        return this.input.adId.hashCode();
    }

    @Override
    public final String name() {
        return "SaveAd";
    }

    @Override
    public final String toString() {
        return "SaveAdMutation(input=" + this.input + ")";
    }
}
