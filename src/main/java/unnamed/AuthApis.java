/*
 * Creates the GOOGLE_SIGN_IN ServiceApi once, in the static initializer, from a name string, a
 * ClientKey and a BooleanTypeAdapter.
 */
package unnamed;

public abstract class AuthApis {
    public static final ServiceApi GOOGLE_SIGN_IN;

    static {
        BooleanTypeAdapter booleanTypeAdapter = new BooleanTypeAdapter(10);
        ClientKey clientKey = new ClientKey(5);
        GOOGLE_SIGN_IN = new ServiceApi("Auth.GOOGLE_SIGN_IN_API", clientKey, booleanTypeAdapter);
    }
}
