/*
 * Value object for one slider entry with an id, an optional image, a title and a video flag;
 * equals, hashCode and toString all cover the four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class SliderItem {
    public final int id;

    public final String image;

    public final String title;

    public final boolean containsVideo;

    /**
     * title must be non-null because equals and hashCode call its methods directly, while image
     * may be null and is compared with Intrinsics.areEqual.
     */
    public SliderItem(int id, String image, String title, boolean containsVideo) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.containsVideo = containsVideo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SliderItem)) return false;
        SliderItem that = (SliderItem) other;
        return this.id == that.id
                && Intrinsics.areEqual(this.image, that.image)
                && this.title.equals(that.title)
                && this.containsVideo == that.containsVideo;
    }

    @Override
    public int hashCode() {
        // Fields fold in order with multiplier 31 and the flag added last; for id 1, image null,
        // title "a" and false: 1*31 = 31, (31+0)*31 = 961, (961+97)*31 = 32798, plus 1237 gives
        // 34035.
        int variable = Integer.hashCode(this.id) * 31;
        variable = (variable + (this.image == null ? 0 : this.image.hashCode())) * 31;
        variable = (variable + this.title.hashCode()) * 31;
        return Boolean.hashCode(this.containsVideo) + variable;
    }

    @Override
    public String toString() {
        // The text starts with Slider rather than the class name, so logs show Slider(...).
        StringBuilder builder = new StringBuilder("Slider(id=").append(this.id).append(", image=").append(this.image).append(", title=");
        builder.append(this.title);
        builder.append(", containsVideo=");
        builder.append(this.containsVideo);
        builder.append(")");
        return builder.toString();
    }
}
