/*
 * Immutable filter item that carries a single select-all flag. Equality, hash and text all depend
 * only on that flag, so two instances with the same flag act as the same key.
 */
package unnamed;

public final class SelectAllEvent extends FilterItem {
    public final boolean isSelected;

    public SelectAllEvent(boolean z) {
        this.isSelected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null and other FilterItem types.
        if (!(obj instanceof SelectAllEvent)) {
            return false;
        }
        SelectAllEvent selectAllEvent = (SelectAllEvent) obj;
        return this.isSelected == selectAllEvent.isSelected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSelected);
    }

    @Override
    public final String toString() {
        return "SelectAll(isSelected=" + this.isSelected + ")";
    }
}
