package ir.fentatra.cartech.data.remote.models.comments;

import unnamed.CommentEntityType;
import unnamed.EntryList;
import unnamed.StreamCloser;

/**
 * Each constant carries the CommentEntityType that getGqlType returns. The constructor requires
 * one, so a new constant must name its counterpart.
 */
public enum CommentEntityUiType {

    NEWS(CommentEntityType.NEWS),
    CAR_PRICE(CommentEntityType.CAR_PRICE),
    VEHICLE_OVERVIEW(CommentEntityType.VEHICLE_OVERVIEW);

    /**
     * Built once from values(), so getEntries lists the constants in declaration order.
     */
    private static final EntryList $ENTRIES = StreamCloser.entriesOf(values());

    private final CommentEntityType gqlType;

    CommentEntityUiType(CommentEntityType gqlType) {
        this.gqlType = gqlType;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final CommentEntityType getGqlType() {
        return this.gqlType;
    }
}
