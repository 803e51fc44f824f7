/*
 * Value holder for four nullable SpanStyleValue entries, compared and hashed field by field in
 * first-to-fourth order.
 */
package unnamed;

public final class QuadTuple {
    /**
     * The fields are declared out of order, but the constructor, equals and hashCode all use
     * first, second, third, fourth.
     */
    public final SpanStyleValue first;
    public final SpanStyleValue fourth;
    public final SpanStyleValue second;
    public final SpanStyleValue third;

    public QuadTuple(SpanStyleValue first, SpanStyleValue second, SpanStyleValue third, SpanStyleValue fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadTuple)) {
            return false;
        }
        QuadTuple quadTuple = (QuadTuple) obj;
        // Intrinsics.areEqual makes two null entries compare equal; the checks stop at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.first, quadTuple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, quadTuple.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, quadTuple.third)) {
            return false;
        }
        return Intrinsics.areEqual(this.fourth, quadTuple.fourth);
    }

    @Override
    public final int hashCode() {
        SpanStyleValue firstStyle = this.first;
        int i = 0;
        // This is a 31-multiplier hash in which null entries count as 0. Entry hashes 1, 2, 3 and
        // 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int hashCode = (firstStyle != null ? firstStyle.hashCode() : 0) * 31;
        SpanStyleValue secondStyle = this.second;
        int hashCode2 = (hashCode + (secondStyle != null ? secondStyle.hashCode() : 0)) * 31;
        SpanStyleValue thirdStyle = this.third;
        int hashCode3 = (hashCode2 + (thirdStyle != null ? thirdStyle.hashCode() : 0)) * 31;
        SpanStyleValue fourthStyle = this.fourth;
        if (fourthStyle != null) {
            i = fourthStyle.hashCode();
        }
        return hashCode3 + i;
    }
}
