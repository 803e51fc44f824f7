/*
 * Path segment that holds two points, (x1, y1) and (x2, y2), with value equality over all four
 * coordinates.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathSegment {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public ReflectiveCurveTo(float f, float f2, float f3, float f4) {
        super(2);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.x1, reflectiveCurveTo.x1) != 0 || Float.compare(this.y1, reflectiveCurveTo.y1) != 0 || Float.compare(this.x2, reflectiveCurveTo.x2) != 0 || Float.compare(this.y2, reflectiveCurveTo.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds x1, y1 and x2 through combineFloatHash with multiplier 31, then adds y2's hash, so
        // each coordinate affects the result.
        int hashCode = FieldWriter.combineFloatHash(FieldWriter.combineFloatHash(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
        return Float.hashCode(this.y2) + hashCode;
    }

    @Override
    public final String toString() {
        float f = this.x1;
        float f2 = this.y1;
        float f3 = this.x2;
        float f4 = this.y2;
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(f);
        sb.append(", y1=");
        sb.append(f2);
        sb.append(", x2=");
        sb.append(f3);
        sb.append(", y2=");
        sb.append(f4);
        sb.append(")");
        return sb.toString();
    }
}
