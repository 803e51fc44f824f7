/*
 * Value holder for a comment id; equality, hash and text form depend on that id alone.
 */
package unnamed;

public final class ReportComment {
    public final String id;

    public ReportComment(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReportComment) {
                ReportComment other = (ReportComment) o;
                // Because this calls id.equals, a null id throws NullPointerException here, as it
                // does in hashCode; the constructor accepts null.
                if (id.equals(other.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportComment(id=" + id + ")";
    }
}
