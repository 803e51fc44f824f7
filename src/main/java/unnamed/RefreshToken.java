/*
 * Value type for an access token and a refresh token, with field-wise equality and hashing.
 */
package unnamed;

public final class RefreshToken {
   public final String accessToken;
   public final String refreshToken;

   public RefreshToken(String accessToken, String refreshToken) {
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof RefreshToken) {
            RefreshToken other = (RefreshToken)o;
            // Both fields are assumed non-null: equals and hashCode call methods on them directly.
            if (this.accessToken.equals(other.accessToken) && this.refreshToken.equals(other.refreshToken)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Equals 31 * accessToken.hashCode() + refreshToken.hashCode().
      return this.refreshToken.hashCode() + this.accessToken.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "RefreshToken(access_token=" + this.accessToken + ", refresh_token=" + this.refreshToken + ")";
   }
}
