/*
 * Defines a one-entry list describing the logout field, whose type wraps NullableStringType and
 * whose argument is tied to the refreshToken input key.
 */
package unnamed;

import java.util.List;

public abstract class LogoutFieldSchema {
    public static final List LOGOUT_FIELDS = BundleBuilder.listOf(new FieldDefinition("logout", new DelegatingFont(NullableStringType.type), EmptyList.INSTANCE, HashCombiner.listOf(Types.refreshTokenArgument, new PresentField(new InputKey("refreshToken"))), EmptyList.INSTANCE));
}
