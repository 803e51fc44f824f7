/*
 * Lists the kinds of item that comments can belong to, pairing each constant with the
 * CommentEntityType constant of the same name, which getGqlType returns.
 */
package ir.fentatra.cartech.data.remote.models.comments;

import unnamed.CommentEntityType;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommentEntityUiType {

    NEWS(CommentEntityType.NEWS),
    CAR_PRICE(CommentEntityType.CAR_PRICE),
    VEHICLE_OVERVIEW(CommentEntityType.VEHICLE_OVERVIEW);

    /**
     * Built once at class load from values(), so getEntries returns the same list in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final CommentEntityType gqlType;

    CommentEntityUiType(CommentEntityType gqlType) {
        this.gqlType = gqlType;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final CommentEntityType getGqlType() {
        return this.gqlType;
    }
}
