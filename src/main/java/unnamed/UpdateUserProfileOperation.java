/*
 * Builds, once at class load, a one-entry field list describing an updateUserProfile call. The
 * call returns a nullable string and takes three arguments, each bound to an input key of the same
 * name.
 */
package unnamed;

import java.util.List;

public abstract class UpdateUserProfileOperation {
    public static final List fields;

    static {
        NullableStringType type = new NullableStringType(StringScalar.type);
        FieldArgument[] arguments = new FieldArgument[3];
        arguments[0] = new FieldArgument(Types.avatarUrlArgument, new PresentValue(new InputKey("avatarUrl")));
        arguments[1] = new FieldArgument(Types.emailArgument, new PresentValue(new InputKey("email")));
        arguments[2] = new FieldArgument(Types.fullNameArgument, new PresentValue(new InputKey("fullName")));
        // Arguments are listed in the order avatarUrl, email, fullName.
        List argumentList = BundleBuilder.listOf(arguments);
        EmptyValues empty = EmptyValues.INSTANCE;
        fields = BundleBuilder.singletonList(new FieldDefinition("updateUserProfile", type, empty, argumentList, empty));
    }
}
