/*
 * GraphQL mutation named RequestOtp that carries one phone number. The query text, operation id,
 * response adapter and field definition are fixed. The adapter and the definition are built once
 * in the static initializer and shared by every instance. Only phoneNumber varies, and platform is
 * always sent as app.
 */
package unnamed;

public final class RequestOtpMutation implements GraphQLOperation {
    public static final MutationAdapter ADAPTER;
    public static final FieldDefinition FIELD_DEFINITION;
    public final String phoneNumber;

    static {
        RequestOtpDataAdapter dataAdapter = RequestOtpDataAdapter.INSTANCE;
        AvatarStatusHolder stringAdapter = Adapters.stringAdapter;
        ADAPTER = new MutationAdapter(dataAdapter);
        Types.MUTATION.getClass();
        RequestOtpSelections.root.getClass();
        FIELD_DEFINITION = new FieldDefinition("data", Types.MUTATION, EmptyList.INSTANCE, EmptyList.INSTANCE, RequestOtpSelections.root);
    }

    public RequestOtpMutation(String str) {
        this.phoneNumber = str;
    }

    @Override
    public final FieldDefinition getFieldDefinition() {
        return FIELD_DEFINITION;
    }

    @Override
    public final MutationAdapter getTypeAdapter() {
        return ADAPTER;
    }

    @Override
    public final String operationId() {
        // Constant id returned alongside operationText; both are fixed strings for the same
        // operation.
        return "94038155470d14099752bc917b24e1f529fd676de10fac3bce7b0fc160090bbc";
    }

    @Override
    public final String operationText() {
        return "mutation RequestOtp($phoneNumber: String!, $platform: String!) { requestOtp(phoneNumber: $phoneNumber, platform: $platform) }";
    }

    @Override
    public final void writeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        customScalarAdapters.getClass();
        // Variables are written in the order they are declared in the query: phoneNumber from the
        // field, then platform as the literal app, both through the string adapter.
        jsonWriter.name("phoneNumber");
        AvatarStatusHolder stringAdapter = Adapters.stringAdapter;
        stringAdapter.write(jsonWriter, customScalarAdapters, this.phoneNumber);
        jsonWriter.name("platform");
        stringAdapter.write(jsonWriter, customScalarAdapters, "app");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality looks only at phoneNumber, since platform never varies.
            return (obj instanceof RequestOtpMutation) && this.phoneNumber.equals(((RequestOtpMutation) obj).phoneNumber);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only phoneNumber's hash varies, and the added constant is the same for every instance,
        // which keeps hashCode consistent with equals.
        return this.phoneNumber.hashCode() * 31 + 96801;
    }

    @Override
    public final String name() {
        return "RequestOtp";
    }

    @Override
    public final String toString() {
        return FieldWriter.format("RequestOtpMutation(phoneNumber=", this.phoneNumber, ", platform=app)");
    }
}
