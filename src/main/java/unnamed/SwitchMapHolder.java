/*
 * Builds a MappedEnum ordinal table sized by its constant count.
 */
package unnamed;

// Ordinal-to-case table for switches over MappedEnum.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] is = new int[MappedEnum.values().length];
        try {
            // Only ordinal 4 maps to 1; all other entries stay 0.
            is[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MappedEnum = is;
    }
}
