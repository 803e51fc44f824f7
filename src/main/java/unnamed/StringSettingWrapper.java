/*
 * Wraps a StringSettingMessage: getText reads the held instance, and setText calls copyOnWrite
 * before writing to it.
 */
package unnamed;

public final class StringSettingWrapper extends BasePresenter {
    public final String getText() {
        return ((StringSettingMessage) this.instance).getText();
    }

    public final void setText(String text) {
        copyOnWrite();
        ((StringSettingMessage) this.instance).setText(text);
    }


    public StringSettingWrapper(GeneratedLiteMessage lite) {
        super(lite);
    }
}
