/*
 * Immutable value for a path segment with two points, (x1, y1) and (x2, y2), that passes 1 to the
 * PathSegment constructor. equals compares each coordinate with Float.compare, so NaN equals NaN
 * and 0.0f differs from -0.0f. This matches the Float.hashCode values used in hashCode.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
    public final float x1;
    public final float x2;

    public final float y1;

    public final float y2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof QuadToSegment ? Float.compare(this.x1, ((QuadToSegment) obj).x1) == 0 && Float.compare(this.y1, ((QuadToSegment) obj).y1) == 0 && Float.compare(this.x2, ((QuadToSegment) obj).x2) == 0 && Float.compare(this.y2, ((QuadToSegment) obj).y2) == 0 : false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1 and then x2 through
        // HashCombiner.combineFloat with factor 31, and finally adds y2's hash.
        return Float.hashCode(this.y2) + HashCombiner.combineFloat(HashCombiner.combineFloat(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    public final String toString() {
        float x1 = this.x1;
        float y1 = this.y1;
        float x2 = this.x2;
        float y2 = this.y2;
        // For example, this produces "QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0)".
        StringBuilder sb = new StringBuilder("QuadTo(x1=");
        sb.append(x1);
        sb.append(", y1=");
        sb.append(y1);
        sb.append(", x2=");
        sb.append(x2);
        sb.append(", y2=");
        sb.append(y2);
        sb.append(")");
        return sb.toString();
    }
}
