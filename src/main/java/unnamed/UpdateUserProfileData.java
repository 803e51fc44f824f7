/*
 * Result data of a mutation, holding one updateUserProfile string that drives equals, hashCode and
 * toString.
 */
package unnamed;

import com.apollographql.apollo.api.Mutation;

public final class UpdateUserProfileData implements Mutation.Data {
    public final String updateUserProfile;

    public UpdateUserProfileData(String updateUserProfile) {
        this.updateUserProfile = updateUserProfile;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal, any other type is unequal, and otherwise the strings
        // decide. A null updateUserProfile makes hashCode, and equals when compared, throw
        // NullPointerException.
        if (this != obj) {
            if (obj instanceof UpdateUserProfileData) {
                if (!this.updateUserProfile.equals(((UpdateUserProfileData) obj).updateUserProfile)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.updateUserProfile.hashCode();
    }

    @Override
    public String toString() {
        return "Data(updateUserProfile=" + this.updateUserProfile + ")";
    }
}
