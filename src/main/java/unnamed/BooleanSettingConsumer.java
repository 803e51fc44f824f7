/*
 * Delivers one boolean setting change to a PlayerListener: invoke casts the listener and uses
 * settingKind to choose which callback gets the flag.
 */
package unnamed;

public final class BooleanSettingConsumer implements ListenerEvent {
    public final int settingKind;
    public final boolean enabled;

    public BooleanSettingConsumer(int settingKind, boolean enabled) {
        this.settingKind = settingKind;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        // Only kind 0 reaches onPrimarySettingChanged; every other value, negative ones included,
        // goes to the secondary callback.
        switch (settingKind) {
            case 0:
                ((PlayerListener)listener).onPrimarySettingChanged(enabled);
                return;
            default:
                ((PlayerListener)listener).onSecondarySettingChanged(enabled);
                return;
        }
    }
}
