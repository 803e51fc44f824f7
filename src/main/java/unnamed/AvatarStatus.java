package unnamed;

/**
 * The review state of a user's avatar as the server reports it (getUserProfile.avatarStatus):
 * no avatar, a new one waiting for review, or an approved one. [value] and [wireName] are the
 * server's spelling, which the profile screen also passes to the edit sheet as a string.
 */
public enum AvatarStatus {
    NoAvatar("NoAvatar"),
    Pending("Pending"),
    Approved("Approved");

    public final String value;
    public final String wireName;

    AvatarStatus(String value) {
        this.value = value;
        this.wireName = value;
    }

    /** The status for the server's string; an unknown or missing one counts as no avatar. */
    public static AvatarStatus fromWire(String value) {
        for (AvatarStatus status : values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        return NoAvatar;
    }
}
