/*
 * Describes the UpdateProfile GraphQL mutation: one required fullName and two optional variables,
 * email and avatarUrl. The response adapter and the root field definition are built once and
 * shared by every instance. Equality and hashing cover all three variables. serializeVariables
 * always writes fullName and writes the optional values only when they are present.
 */
package unnamed;

import java.util.List;

public final class UpdateProfileMutation implements GraphQLOperation {

    public static final MutationAdapter ADAPTER;
    public static final FieldDefinition ROOT_FIELD;

    public final String fullName;
    public final OptionalValue email;
    public final OptionalValue avatarUrl;

    static {
        // ADAPTER wraps UpdateUserProfileAdapter for the response data. ROOT_FIELD is named
        // "data", typed as the mutation type, and selects UpdateUserProfileOperation.fields.
        UpdateUserProfileAdapter dataAdapter = UpdateUserProfileAdapter.INSTANCE;
        StringAdapter stringAdapter = Adapters.stringAdapter;
        ADAPTER = new MutationAdapter(dataAdapter);
        ObjectType type = Types.MUTATION;
        // A null type or selection list fails here with NullPointerException, during class
        // initialization.
        type.getClass();
        List selections = UpdateUserProfileOperation.fields;
        selections.getClass();
        ROOT_FIELD = new FieldDefinition("data", type, EmptyList.INSTANCE, EmptyList.INSTANCE, selections);
    }

    public UpdateProfileMutation(String fullName, OptionalValue email, OptionalValue avatarUrl) {
        // All three arguments must be non-null; an absent optional is expressed by the
        // OptionalValue itself, not by null.
        fullName.getClass();
        email.getClass();
        avatarUrl.getClass();
        this.fullName = fullName;
        this.email = email;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProfileMutation)) {
            return false;
        }
        UpdateProfileMutation mutation = (UpdateProfileMutation) obj;
        // Intrinsics.areEqual is a null-tolerant equals, applied to each variable in turn.
        if (!Intrinsics.areEqual(this.fullName, mutation.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, mutation.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, mutation.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fullName hash times 31 is mixed with email through hashMix, then avatarUrl's hash is
        // added. These are the same fields equals compares, so equal mutations hash equally.
        int hash = FieldWriter.hashMix(this.email, this.fullName.hashCode() * 31, 31);
        return this.avatarUrl.hashCode() + hash;
    }

    @Override
    public final String name() {
        return "UpdateProfile";
    }

    @Override
    public final String toString() {
        return "UpdateProfileMutation(fullName=" + this.fullName + ", email=" + this.email + ", avatarUrl=" + this.avatarUrl + ")";
    }

    @Override
    public final FieldDefinition rootField() {
        return ROOT_FIELD;
    }

    @Override
    public final MutationAdapter adapter() {
        return ADAPTER;
    }

    @Override
    public final String operationId() {
        // The same identifier is returned regardless of the variable values.
        return "752604f384854354af1de2984803e10634f77baadeb885a6f62472940ffbe131";
    }

    @Override
    public final String document() {
        // The document declares fullName as String! and the other two as nullable String, matching
        // the required constructor argument and the optional fields.
        return "mutation UpdateProfile($fullName: String!, $email: String, $avatarUrl: String) { updateUserProfile(fullName: $fullName, email: $email, avatarUrl: $avatarUrl) }";
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) {
        customScalarAdapters.getClass();
        // fullName is written unconditionally as a plain string.
        jsonWriter.name("fullName");
        Adapters.stringAdapter.write(jsonWriter, customScalarAdapters, this.fullName);
        // Optional variables are only written when present.
        if (this.email instanceof PresentField) {
            jsonWriter.name("email");
            Adapters.present(Adapters.nullableStringAdapter).writePresent(jsonWriter, customScalarAdapters, (PresentField) this.email);
        }
        // An absent avatarUrl leaves its key out of the output entirely. That differs from a
        // present field holding null, which goes through the nullable adapter.
        if (this.avatarUrl instanceof PresentField) {
            jsonWriter.name("avatarUrl");
            Adapters.present(Adapters.nullableStringAdapter).writePresent(jsonWriter, customScalarAdapters, (PresentField) this.avatarUrl);
        }
    }
}
