/*
 * Lists ad product kinds, each with a wireName string; for every constant that string is identical
 * to the constant's name, so PUBLISH_AD has wireName PUBLISH_AD.
 */
package unnamed;

public enum ProductType {
    PUBLISH_AD("PUBLISH_AD"),
    PUBLISH_AD_WITH_URGENT_TAG("PUBLISH_AD_WITH_URGENT_TAG"),
    URGENT_TAG("URGENT_TAG"),
    BUMP_AD("BUMP_AD"),
    RENEW_AD("RENEW_AD"),
    RENEW_WITH_BUMP_AD("RENEW_WITH_BUMP_AD"),
    SHOWCASE_CITY_3_DAY("SHOWCASE_CITY_3_DAY"),
    SHOWCASE_CITY_7_DAY("SHOWCASE_CITY_7_DAY"),
    SHOWCASE_CITY_14_DAY("SHOWCASE_CITY_14_DAY"),
    SHOWCASE_PROVINCE_3_DAY("SHOWCASE_PROVINCE_3_DAY"),
    SHOWCASE_PROVINCE_7_DAY("SHOWCASE_PROVINCE_7_DAY"),
    SHOWCASE_PROVINCE_14_DAY("SHOWCASE_PROVINCE_14_DAY"),
    SHOWCASE_COUNTRY_3_DAY("SHOWCASE_COUNTRY_3_DAY"),
    SHOWCASE_COUNTRY_7_DAY("SHOWCASE_COUNTRY_7_DAY"),
    SHOWCASE_COUNTRY_14_DAY("SHOWCASE_COUNTRY_14_DAY"),
    UNKNOWN__("UNKNOWN__");

    public static final StringAdapter adapter = new StringAdapter(12);
    public static final FieldType2 type;
    /**
     * wireName is kept separate from name(), so a constant can be renamed in code while its
     * wireName string stays the same.
     */
    public final String wireName;

    static {
        BundleBuilder.listOf(new String[]{"PUBLISH_AD", "PUBLISH_AD_WITH_URGENT_TAG", "URGENT_TAG", "BUMP_AD", "RENEW_AD", "RENEW_WITH_BUMP_AD", "SHOWCASE_CITY_3_DAY", "SHOWCASE_CITY_7_DAY", "SHOWCASE_CITY_14_DAY", "SHOWCASE_PROVINCE_3_DAY", "SHOWCASE_PROVINCE_7_DAY", "SHOWCASE_PROVINCE_14_DAY", "SHOWCASE_COUNTRY_3_DAY", "SHOWCASE_COUNTRY_7_DAY", "SHOWCASE_COUNTRY_14_DAY"});
        // type records the type name AppProductType, which differs from the enum's own class name.
        type = new FieldType2("AppProductType");
    }

    ProductType(String str) {
        this.wireName = str;
    }
}
