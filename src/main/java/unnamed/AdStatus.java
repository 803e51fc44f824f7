/*
 * Lists the states an ad can be in, each constant carrying its wire name in value, plus an Apollo
 * EnumType descriptor named AdStatus that lists the GraphQL enum's values.
 */
package unnamed;

public enum AdStatus {
    PENDING_APPROVAL("PENDING_APPROVAL"),
    PENDING_PAYMENT("PENDING_PAYMENT"),
    EDITED_PENDING_APPROVAL("EDITED_PENDING_APPROVAL"),
    APPROVED_PROCESSING("APPROVED_PROCESSING"),
    PROCESSING_FAILED("PROCESSING_FAILED"),
    PUBLISHED("PUBLISHED"),
    REJECTED("REJECTED"),
    EXPIRED_PENDING_RENEWAL("EXPIRED_PENDING_RENEWAL"),
    INACTIVE("INACTIVE"),
    USER_DEACTIVATED("USER_DEACTIVATED"),
    /**
     * UNKNOWN__ is not in the descriptor's value list, so the descriptor names only the ten real
     * states.
     */
    UNKNOWN__("UNKNOWN__");

        public static final com.apollographql.apollo.api.EnumType adStatusDescriptor;
    /**
     * value holds the string passed to the constructor, which equals the constant's own name for
     * every constant.
     */
    public final String value;

    static {
        kotlin.collections.CollectionsKt.listOf(new String[]{"PENDING_APPROVAL", "PENDING_PAYMENT", "EDITED_PENDING_APPROVAL", "APPROVED_PROCESSING", "PROCESSING_FAILED", "PUBLISHED", "REJECTED", "EXPIRED_PENDING_RENEWAL", "INACTIVE", "USER_DEACTIVATED"});
        adStatusDescriptor = new com.apollographql.apollo.api.EnumType("AdStatus", kotlin.collections.CollectionsKt.listOf(new String[]{"PENDING_APPROVAL", "PENDING_PAYMENT", "EDITED_PENDING_APPROVAL", "APPROVED_PROCESSING", "PROCESSING_FAILED", "PUBLISHED", "REJECTED", "EXPIRED_PENDING_RENEWAL", "INACTIVE", "USER_DEACTIVATED"}));
    }

    private AdStatus(String str) {
        this.value = str;
    }
}
