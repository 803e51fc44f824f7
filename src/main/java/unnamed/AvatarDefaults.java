package unnamed;

/** Shared avatar and account-card helpers of the profile screen and the avatar edit sheet. */
public final class AvatarDefaults {
    /** The avatar shown when there is none: the placeholder layout, so no drawable id. */
    public static final int DEFAULT_AVATAR = 0;
    public static final int stable = 0;

    private AvatarDefaults() {
    }

    /**
     * The phone number as the account card shows it: an 11-digit mobile number (09xxxxxxxxx) in
     * groups of 4, 3 and 4 digits; anything else as given, and nothing for no number.
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String trimmed = phone.trim();
        if (trimmed.length() == 11 && trimmed.chars().allMatch(Character::isDigit)) {
            return trimmed.substring(0, 4) + " " + trimmed.substring(4, 7) + " " + trimmed.substring(7);
        }
        return trimmed;
    }
}
