/*
 * Apollo mutation result holding the logout field's string, with equality and hash based on that
 * string alone.
 */
package unnamed;

import com.apollographql.apollo.api.Mutation;

public final class LogoutData implements Mutation.Data {
    public final String logout;

    public LogoutData(String logout) {
        this.logout = logout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutData)) {
            return false;
        }
        // Dereferences logout directly, so it is expected to be non-null.
        return this.logout.equals(((LogoutData) obj).logout);
    }

    @Override
    public final int hashCode() {
        return this.logout.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(logout=" + this.logout + ")";
    }
}
