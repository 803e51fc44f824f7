/*
 * Holds three shared instances, created eagerly as static finals: two built with the int arguments
 * 27 and 28, plus a default encoder.
 */
package unnamed;

public final class Encoders {

    public static final BooleanTypeAdapter booleanTypeAdapter = new BooleanTypeAdapter(27);

    public static final AvatarStatusHolder avatarStatusHolder = new AvatarStatusHolder(28);

    public static final DefaultEncoder defaultEncoder = new DefaultEncoder();
}
