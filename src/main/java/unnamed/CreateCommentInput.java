/*
 * Immutable value holding the target entity type and id, the comment content and an optional
 * parent comment id, with field-wise equality, hashing and text form.
 */
package unnamed;

public final class CreateCommentInput {
    public final String content;
    public final OptionalInput parentCommentId;
    public final String entityId;
    public final EntityType entityType;

    public CreateCommentInput(EntityType entityType, String str, String str2, OptionalInput parentCommentId) {
        // The getClass() calls throw NullPointerException when entityType or the entity id is
        // null; content and parentCommentId are stored as given.
        entityType.getClass();
        str.getClass();
        this.entityType = entityType;
        this.entityId = str;
        this.content = str2;
        this.parentCommentId = parentCommentId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CreateCommentInput)) {
                return false;
            }
            CreateCommentInput createCommentInput = (CreateCommentInput)obj;
            // entityType is compared by reference and entityId with a null-tolerant check.
            // hashCode combines the same four fields, so equal inputs hash alike.
            if (this.entityType != createCommentInput.entityType || !Intrinsics.areEqual(this.entityId, createCommentInput.entityId) || !this.content.equals(createCommentInput.content) || !this.parentCommentId.equals(createCommentInput.parentCommentId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.parentCommentId.hashCode() + FieldWriter.mixHash(FieldWriter.mixHash(this.entityType.hashCode() * 31, this.entityId, 31), this.content, 31);
    }

    public final String toString() {
        return "CreateCommentInput(entityType=" + this.entityType + ", entityId=" + this.entityId + ", content=" + this.content + ", parentCommentId=" + this.parentCommentId + ")";
    }
}
