/*
 * Frame that holds an id, an optional label and a URL, with value equality over all three.
 */
package unnamed;

import java.util.Objects;

public final class UrlLink extends Frame {
    public final String label;
    public final String url;

    public UrlLink(String id, String label, String url) {
        super(id);
        this.label = label;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means subclasses are never equal to a UrlLink.
        if (obj == null || UrlLink.class != obj.getClass()) {
            return false;
        }
        UrlLink urlFrame = (UrlLink) obj;
        // id and url are dereferenced and must be non-null; label may be null and is compared with
        // Objects.equals.
        if (!id.equals(urlFrame.id) || !Objects.equals(this.label, urlFrame.label) || !this.url.equals(urlFrame.url)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from 527 (17 × 31) and folds in the id, then the label (0 when null),
        // and finally adds url's hash.
        int hash = FieldWriter.hashField(527, id, 31);
        hash = (hash + (label != null ? label.hashCode() : 0)) * 31;
        return url.hashCode() + hash;
    }

    @Override
    public String toString() {
        // label is left out of the string form.
        return id + ": url=" + url;
    }
}
