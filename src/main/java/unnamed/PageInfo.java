/*
 * Immutable paging record with two cursors and next/previous flags. It is compared, hashed and
 * printed by all four fields.
 */
package unnamed;

public final class PageInfo {
    public final String endCursor;
    public final boolean hasNextPage;
    public final boolean hasPreviousPage;
    public final String startCursor;

    /**
     * Arguments come flags first, then endCursor, then startCursor, which differs from the field
     * order and the toString order.
     */
    public PageInfo(boolean hasNextPage, boolean hasPreviousPage, String endCursor, String startCursor) {
        this.endCursor = endCursor;
        this.hasNextPage = hasNextPage;
        this.hasPreviousPage = hasPreviousPage;
        this.startCursor = startCursor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PageInfo)) return false;
        PageInfo other = (PageInfo) obj;
        return java.util.Objects.equals(endCursor, other.endCursor) &&
                hasNextPage == other.hasNextPage &&
                hasPreviousPage == other.hasPreviousPage &&
                java.util.Objects.equals(startCursor, other.startCursor);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order endCursor, hasNextPage, hasPreviousPage, startCursor with
        // multiplier 31, a null cursor counting as 0. For null cursors and both flags false, each
        // flag hashes to 1237, so (0*31+1237)*31 = 38347, then (38347+1237)*31 = 1227104, and
        // adding 0 gives 1227104.
        int result = endCursor != null ? endCursor.hashCode() : 0;
        result = (result * 31 + Boolean.hashCode(hasNextPage)) * 31;
        result = (result + Boolean.hashCode(hasPreviousPage)) * 31;
        result += startCursor != null ? startCursor.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "PageInfo(endCursor=" + endCursor +
                ", hasNextPage=" + hasNextPage +
                ", hasPreviousPage=" + hasPreviousPage +
                ", startCursor=" + startCursor + ")";
    }
}
