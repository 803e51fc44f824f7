/*
 * Chip id paired with its display text and compared by both values; id and text must be non-null,
 * because equals and hashCode call them directly. toString labels it SelectedChipData.
 */
package unnamed;

public final class SelectedChip {
    public final ChipId id;
    public final String text;

    public SelectedChip(ChipId id, String text) {
        this.id = id;
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedChip)) {
            return false;
        }
        SelectedChip selectedChip = (SelectedChip) other;
        return this.id.equals(selectedChip.id) && this.text.equals(selectedChip.text);
    }

    public final int hashCode() {
        // The hash is 31 times the id's hash plus the text's hash, so equal chips always hash
        // alike.
        return this.text.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return "SelectedChipData(id=" + this.id + ", text=" + this.text + ")";
    }
}
