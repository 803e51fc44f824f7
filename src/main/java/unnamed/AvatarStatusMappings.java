package unnamed;

/**
 * The switch table the profile screen's avatar ring uses: 1 for a pending avatar, 2 for an
 * approved one, 0 (the default colour) otherwise.
 */
public final class AvatarStatusMappings {
    public static final int[] $SwitchMap$unnamed$AvatarStatus = new int[AvatarStatus.values().length];

    static {
        $SwitchMap$unnamed$AvatarStatus[AvatarStatus.Pending.ordinal()] = 1;
        $SwitchMap$unnamed$AvatarStatus[AvatarStatus.Approved.ordinal()] = 2;
    }

    private AvatarStatusMappings() {
    }
}
