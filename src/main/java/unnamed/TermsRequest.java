/*
 * Value holder for one content string, with equality and hashing decided by that string.
 */
package unnamed;

public final class TermsRequest {
    public final String content;

    /**
     * content must be non-null, because equals and hashCode call methods on it.
     */
    public TermsRequest(String str) {
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TermsRequest) && this.content.equals(((TermsRequest) obj).content);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "GetTermsAndConditions(content=" + this.content + ")";
    }
}
