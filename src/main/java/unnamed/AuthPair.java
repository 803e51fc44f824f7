/*
 * Immutable pair of credential data and token data, both set once in the constructor.
 */
package unnamed;

public final class AuthPair {
   public final CredentialData credentials;
   public final TokenData token;

   public AuthPair(CredentialData credentials, TokenData token) {
      this.credentials = credentials;
      this.token = token;
   }
}
