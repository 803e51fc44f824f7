/*
 * Builds lookup tables that map enum ordinals to case numbers, ordinal i to i + 1, for switches
 * over ScreenMode and ToggleState.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ScreenMode;
    public static final int[] $SwitchMap$unnamed$ToggleState;

    static {
        // Table sizes follow values().length, and each entry has its own NoSuchFieldError guard,
        // so one failing store leaves the rest intact.
        int[] screenModes = new int[ScreenMode.values().length];
        try {
            screenModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[7] = 8;
        } catch (NoSuchFieldError e) {}
        int[] statusLevels = new int[StatusLevel.values().length];
        try {
            statusLevels[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusLevels[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusLevels[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after all eight entries are stored.
        $SwitchMap$unnamed$ScreenMode = screenModes;
        // ToggleState gets two entries, with ordinals 0 and 1 mapped to 1 and 2.
        int[] toggleStates = new int[ToggleState.values().length];
        try {
            toggleStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toggleStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ToggleState = toggleStates;
    }
}
