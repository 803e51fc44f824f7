/*
 * Immutable summary of a post: id, title, image, video flag, creation time and categories, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PostSummary {
    public final int id;
    public final String title;
    public final String image;
    public final boolean containsVideo;
    public final Object createdAt;
    public final ArrayList categories;

    public PostSummary(int id, String title, String image, boolean containsVideo, Object createdAt, ArrayList categories) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.containsVideo = containsVideo;
        this.createdAt = createdAt;
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof PostSummary) {
                PostSummary other = (PostSummary) object;
                // Title and categories are compared through their own equals, so both are expected
                // to be non-null. Image and createdAt use a null-tolerant check, so two nulls
                // count as equal.
                if (this.id == other.id && this.title.equals(other.title) && Intrinsics.areEqual(this.image, other.image) && this.containsVideo == other.containsVideo && Intrinsics.areEqual(this.createdAt, other.createdAt) && this.categories.equals(other.categories)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, using the usual multiplier of 31. A
        // null image or createdAt adds 0, so objects that are equal always share a hash.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.title.hashCode();
        String image = this.image;
        result = result * 31 + (this.image == null ? 0 : image.hashCode());
        result = result * 31 + Boolean.hashCode(this.containsVideo);
        Object createdAt = this.createdAt;
        result = result * 31 + (this.createdAt != null ? createdAt.hashCode() : 0);
        result = result * 31 + this.categories.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field by name, and categories print through the list's own toString.
        return "Data1(id=" + this.id + ", title=" + this.title + ", image=" + this.image + ", containsVideo=" + this.containsVideo + ", createdAt=" + this.createdAt + ", categories=" + this.categories + ")";
    }
}
