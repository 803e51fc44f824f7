package unnamed;

public abstract class AppVersionHolder {

    public static final NamedKey appVersionKey = new NamedKey("AppVersion");

}
