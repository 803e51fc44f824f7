/*
 * Result data of a GraphQL mutation that holds the single deleteComment flag, with equality,
 * hashing and printing by that flag.
 */
package unnamed;

import com.apollographql.apollo.api.Mutation;

public final class DeleteCommentParams implements Mutation.Data {
    public final boolean deleteComment;

    public DeleteCommentParams(boolean deleteComment) {
        this.deleteComment = deleteComment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteCommentParams)) {
            return false;
        }
        DeleteCommentParams deleteCommentParams = (DeleteCommentParams) obj;
        return this.deleteComment == deleteCommentParams.deleteComment;
    }

    public final int hashCode() {
        // Hash follows the single flag, so equal instances hash alike.
        return Boolean.hashCode(this.deleteComment);
    }

    public final String toString() {
        // Printed as Data(...) rather than under the class name.
        return "Data(deleteComment=" + this.deleteComment + ")";
    }
}
