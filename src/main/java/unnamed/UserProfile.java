/*
 * Immutable user record with a name, phone, avatar URL and status, and two verification flags; the
 * constructor also copies name, isVerified and isNationalIdVerified into fullName, verified and
 * nationalIdVerified. equals, hashCode and toString read only the six constructor-backed fields,
 * which agrees with the copies because each copy always holds the same value.
 */
package unnamed;

public final class UserProfile {
    public final String avatarUrl;
    public final AvatarStatus avatarStatus;
    public final boolean isNationalIdVerified;
    public final boolean isVerified;
    public final String name;
    public final String phone;
    // profile area: the names the profile screen reads. fullName is the name; verified is the
    // account's verified state; nationalIdVerified is the national-id check, which the server
    // reports apart from it.
    public final String fullName;
    public final boolean verified;
    public final boolean nationalIdVerified;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) other;
        // name and avatarUrl may be null and are compared null-aware, phone must be non-null, and
        // avatarStatus is compared by identity.
        return java.util.Objects.equals(this.name, userProfile.name) && this.phone.equals(userProfile.phone) && java.util.Objects.equals(this.avatarUrl, userProfile.avatarUrl) && this.avatarStatus == userProfile.avatarStatus && this.isNationalIdVerified == userProfile.isNationalIdVerified && this.isVerified == userProfile.isVerified;
    }

    public final String toString() {
        return "User(name=" + this.name + ", phone=" + this.phone + ", avatarUrl=" + this.avatarUrl + ", avatarStatus=" + this.avatarStatus + ", isNationalIdVerified=" + this.isNationalIdVerified + ", isVerified=" + this.isVerified + ")";
    }

    public UserProfile(String name, String phone, String avatarUrl, AvatarStatus avatarStatus, boolean isNationalIdVerified, boolean isVerified) {
        // avatarStatus must be non-null: getClass throws NullPointerException here instead of
        // letting a later hashCode fail.
        avatarStatus.getClass();
        this.name = name;
        this.phone = phone;
        this.avatarUrl = avatarUrl;
        this.avatarStatus = avatarStatus;
        this.isNationalIdVerified = isNationalIdVerified;
        this.isVerified = isVerified;
        this.fullName = name;
        this.verified = isVerified;
        this.nationalIdVerified = isNationalIdVerified;
    }

    public final int hashCode() {
        String str = this.name;
        // Each field is folded in as h = h * 31 + hash, in order name, phone, avatarUrl,
        // avatarStatus, isNationalIdVerified and isVerified, and a null name or avatarUrl counts
        // as 0; e.g. with a null name, h after the phone step is just the phone's hash.
        int iC = ((str == null ? 0 : str.hashCode()) * 31 + this.phone.hashCode()) * 31;
        String str2 = this.avatarUrl;
        return Boolean.hashCode(this.isVerified) + ((this.avatarStatus.hashCode() + ((iC + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31 + Boolean.hashCode(this.isNationalIdVerified)) * 31;
    }
}
