package unnamed;

public abstract class BaseConfigsHolder
{
    /**
     * One shared key, created when the class is first loaded.
     */
    public static final NamedKey BASE_CONFIGS_LOG = new NamedKey("BaseConfigsDto");
}
