/*
 * Exposes DEFAULT as 0; class load also reads ReadConfig.mode.
 */
package unnamed;

public abstract class Constants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        int mode = ReadConfig.mode;
    }
}
