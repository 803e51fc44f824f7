/*
 * Immutable set of fourteen text styling values, compared field by field in equals and folded into
 * one number in hashCode. Both methods cover every field, so two styles built from the same
 * arguments compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class TextFieldStyle extends TextStyleBase {

    public final String text;
    public final StreamCloser startColor;
    public final float startSize;
    public final StreamCloser endColor;
    public final float endSize;
    public final float cornerSize;
    public final int gravity;
    public final List stops;
    public final int shade;
    public final float topPadding;
    public final float bottomPadding;
    public final float startPadding;
    public final float endPadding;
    public final int maxLines;

    /**
     * Parameters come in a different order from the fields: stops and maxLines follow text, and f
     * through f6 map to startSize, endSize and the top, bottom, start and end paddings in that
     * order.
     */
    public TextFieldStyle(String text, List stops, int maxLines, StreamCloser startColor, float f, StreamCloser endColor, float f2, float cornerSize, int gravity, int shade, float f3, float f4, float f5, float f6) {
        this.text = text;
        this.stops = stops;
        this.maxLines = maxLines;
        this.startColor = startColor;
        this.startSize = f;
        this.endColor = endColor;
        this.endSize = f2;
        this.cornerSize = cornerSize;
        this.gravity = gravity;
        this.shade = shade;
        this.topPadding = f3;
        this.bottomPadding = f4;
        this.startPadding = f5;
        this.endPadding = f6;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Colors and stops may be null and are compared through Intrinsics.areEqual, but text is
        // dereferenced directly, so it must not be null.
        if (o == null || TextFieldStyle.class != o.getClass()) {
            return false;
        }
        TextFieldStyle textFieldStyle = (TextFieldStyle) o;
        return this.text.equals(textFieldStyle.text) && Intrinsics.areEqual(this.startColor, textFieldStyle.startColor) && this.startSize == textFieldStyle.startSize && Intrinsics.areEqual(this.endColor, textFieldStyle.endColor) && this.endSize == textFieldStyle.endSize && this.cornerSize == textFieldStyle.cornerSize && this.gravity == textFieldStyle.gravity && this.shade == textFieldStyle.shade && this.topPadding == textFieldStyle.topPadding && this.bottomPadding == textFieldStyle.bottomPadding && this.startPadding == textFieldStyle.startPadding && this.endPadding == textFieldStyle.endPadding && this.maxLines == textFieldStyle.maxLines && Intrinsics.areEqual(this.stops, textFieldStyle.stops);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in this order: text, stops, start color and size, end color and size,
        // corner size, gravity, shade, then the four paddings, with 31 passed at each step. For
        // example, text "a" starts the chain at 97 * 31 = 3007.
        int textHash = this.text.hashCode() * 31;
        int withStops = StringBuilders.mixHash(this.stops, textHash, 31);
        StreamCloser startColor = this.startColor;
        // A null color contributes 0 before the multiply by 31.
        int withStart = FieldWriter.mixFloat((withStops + (startColor != null ? startColor.hashCode() : 0)) * 31, this.startSize, 31);
        StreamCloser endColor = this.endColor;
        int withEnd = FieldWriter.mixFloat(FieldWriter.mixFloat((withStart + (endColor != null ? endColor.hashCode() : 0)) * 31, this.endSize, 31), this.cornerSize, 31);
        int withGravity = FieldWriter.mixInt(this.gravity, withEnd, 31);
        int withPadding = FieldWriter.mixFloat(FieldWriter.mixFloat(FieldWriter.mixFloat(FieldWriter.mixFloat(FieldWriter.mixInt(this.shade, withGravity, 31), this.topPadding, 31), this.bottomPadding, 31), this.startPadding, 31), this.endPadding, 31);
        // maxLines is added last, with no further multiply by 31.
        return Integer.hashCode(this.maxLines) + withPadding;
    }
}
