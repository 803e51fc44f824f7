package unnamed;

public abstract class DeliveryTimeOptions {
    /**
     * The class holds nothing but this shared key.
     */
    public static final NamedKey DELIVERY_TIME_OPTION = new NamedKey("DeliveryTimeOption");
}
