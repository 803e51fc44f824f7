package unnamed;

import ir.fentatra.cartech.data.local.models.Trim;

/** A trim of the trim picker's list and whether the filter being edited takes it. */
public final class TrimItem {
    public final Trim trim;
    public final boolean selected;

    public TrimItem(Trim trim, boolean selected) {
        this.trim = trim;
        this.selected = selected;
    }
}
