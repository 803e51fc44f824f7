/*
 * Immutable value holding a user's profile, with equals, hashCode and toString all built from the
 * same nine fields. Only userId and avatarStatus are dereferenced directly; the other object
 * fields are treated as nullable throughout.
 */
package unnamed;

public final class UserProfile2 {
  public final String userId;
  public final String fullName;
  public final String phoneNumber;
  public final String avatarUrl;
  public final AvatarStatus avatarStatus;
  public final boolean isNationalIdVerified;
  public final boolean isVerified;
  public final City2 city;
  public final Province2 province;

  public UserProfile2(
      String userId,
      String fullName,
      String phoneNumber,
      String avatarUrl,
      AvatarStatus avatarStatus,
      boolean isNationalIdVerified,
      boolean isVerified,
      City2 city,
      Province2 province) {
    super();
    this.userId = userId;
    this.fullName = fullName;
    this.phoneNumber = phoneNumber;
    this.avatarUrl = avatarUrl;
    this.avatarStatus = avatarStatus;
    this.isNationalIdVerified = isNationalIdVerified;
    this.isVerified = isVerified;
    this.city = city;
    this.province = province;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UserProfile2)) {
      return false;
    }
    UserProfile2 userProfile2 = (UserProfile2) other;
    // userId.equals runs on this instance's userId, so a null userId throws NullPointerException.
    // The nullable strings, city and province go through Intrinsics.areEqual, which tolerates
    // null. avatarStatus is compared by reference.
    return this.userId.equals(userProfile2.userId)
        && Intrinsics.areEqual(this.fullName, userProfile2.fullName)
        && Intrinsics.areEqual(this.phoneNumber, userProfile2.phoneNumber)
        && Intrinsics.areEqual(this.avatarUrl, userProfile2.avatarUrl)
        && this.avatarStatus == userProfile2.avatarStatus
        && this.isNationalIdVerified == userProfile2.isNationalIdVerified
        && this.isVerified == userProfile2.isVerified
        && Intrinsics.areEqual(this.city, userProfile2.city)
        && Intrinsics.areEqual(this.province, userProfile2.province);
  }

  @Override
  public final int hashCode() {
    // The hash follows the usual multiply-by-31 chain, with each null field contributing 0. For
    // example, a userId hash of 5 followed by a null fullName gives (5*31 + 0)*31 = 4805 before
    // phoneNumber is added.
    int hashCode = this.userId.hashCode() * 31;
    String str = this.fullName;
    int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.phoneNumber;
    int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.avatarUrl;
    // avatarStatus.hashCode() is called without a null check, so a null avatarStatus throws here.
    // HashCombiner.mixBoolean then folds the two verification flags into the running hash in turn,
    // each with multiplier 31.
    int d =
        HashCombiner.mixBoolean(
            HashCombiner.mixBoolean((this.avatarStatus.hashCode() + ((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31)) * 31, this.isNationalIdVerified, 31),
            this.isVerified,
            31);
    City2 city2 = this.city;
    // city and province contribute only their integer id, not their own hashCode.
    int hashCode4 = (d + (city2 == null ? 0 : Integer.hashCode(city2.id))) * 31;
    Province2 province2 = this.province;
    return hashCode4 + (province2 != null ? Integer.hashCode(province2.id) : 0);
  }

  @Override
  public final String toString() {
    // The label reads GetUserProfile and userId is printed as id, so the output names differ from
    // the field names. city and province are printed through their own toString.
    StringBuilder t =
        StringBuilders.begin(
            "GetUserProfile(id=", this.userId, ", fullName=", this.fullName, ", phoneNumber=");
    StringBuilders.appendAll(t, this.phoneNumber, ", avatarUrl=", this.avatarUrl, ", avatarStatus=");
    t.append(this.avatarStatus);
    t.append(", isNationalIdVerified=");
    t.append(this.isNationalIdVerified);
    t.append(", isVerified=");
    t.append(this.isVerified);
    t.append(", city=");
    t.append(this.city);
    t.append(", province=");
    t.append(this.province);
    t.append(")");
    return t.toString();
  }
}
