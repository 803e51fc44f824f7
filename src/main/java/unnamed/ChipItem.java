package unnamed;

import java.util.Objects;

/**
 * A chip of a chosen item: its id (a trim id, or "select_all_trims_id" for all of a model's trims)
 * and its label.
 */
public final class ChipItem {
    public final Object id;
    public final String label;

    public ChipItem(Object id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChipItem && Objects.equals(id, ((ChipItem) other).id) && Objects.equals(label, ((ChipItem) other).label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label);
    }
}
