package unnamed;

public abstract class ProductConstants {
    /**
     * Single shared key, created once when the class loads, labelled AppProduct.
     */
    public static final NamedKey APP_PRODUCT = new NamedKey("AppProduct");
}
