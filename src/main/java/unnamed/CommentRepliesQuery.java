/*
 * Builds a fixed description of a getCommentReplies operation once, during class initialization,
 * and stores it in commentRepliesOperation. Twelve reply fields are defined first. They are then
 * nested as the element fields of an items list inside a page that also holds nextCursor and
 * hasNextPage. HashCombiner.buildOperation joins that page with a non-null CommentRepliesPageType
 * result and three arguments fed from the commentId, cursor and limit inputs.
 */
package unnamed;

import java.util.List;

public abstract class CommentRepliesQuery {
    public static final List commentRepliesOperation;

    static {
        // Each reply field pairs a name with a type and three EmptyList.value slots. Most types
        // are wrapped in DelegatingFont. editedContent, displayName, userFullName and userReaction
        // use NullableStringType bare, and status is marked non-null through TypeWrappers.notNull.
        List replies = BundleBuilder.toList(new FieldDefinition[] {
                new FieldDefinition("id", new DelegatingFont(IdType.type), EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("content", new DelegatingFont(NullableStringType.type), EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("editedContent", NullableStringType.type, EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("displayName", NullableStringType.type, EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("userFullName", NullableStringType.type, EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("likesCount", new DelegatingFont(OrderTypes.type), EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("dislikesCount", new DelegatingFont(OrderTypes.type), EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("userReaction", NullableStringType.type, EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("createdAt", new DelegatingFont(DateType.type), EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("status", TypeWrappers.notNull(CommentStatus.type), EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("hasReplies", new DelegatingFont(BooleanType.type), EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("repliesCount", new DelegatingFont(OrderTypes.type), EmptyList.value, EmptyList.value, EmptyList.value)
        });
        // Only items fills its last slot, with the reply list, so the reply fields apply to each
        // non-null list element; nextCursor and hasNextPage carry no nested fields.
        List paginatedResponseType = BundleBuilder.toList(new FieldDefinition[] {
                new FieldDefinition("items", new DelegatingFont(new ListType(TypeWrappers.notNull(BlockTypes.type))), EmptyList.value, EmptyList.value, replies),
                new FieldDefinition("nextCursor", NullableStringType.type, EmptyList.value, EmptyList.value, EmptyList.value),
                new FieldDefinition("hasNextPage", new DelegatingFont(BooleanType.type), EmptyList.value, EmptyList.value, EmptyList.value)
        });
        // Each argument binds a LookupRoute argument definition to a PresentField over the input
        // key of the same name.
        commentRepliesOperation = HashCombiner.buildOperation(
                "getCommentReplies",
                TypeWrappers.notNull(CommentRepliesPageType.type),
                EmptyList.value,
                BundleBuilder.toList(new ArgumentDefinition[] {
                        new ArgumentDefinition(LookupRoute.commentIdArgument, new PresentField(new InputKey("commentId"))),
                        new ArgumentDefinition(LookupRoute.cursorArgument, new PresentField(new InputKey("cursor"))),
                        new ArgumentDefinition(LookupRoute.limitArgument, new PresentField(new InputKey("limit")))
                }),
                paginatedResponseType
        );
    }
}
