/*
 * A brand-selection event for a chosen trim that also carries its model and brand. Equality and
 * hashing compare all three parts, and getLabel joins their display texts into one string.
 */
package unnamed;

import ir.fentatra.cartech.data.local.models.Brand;
import ir.fentatra.cartech.data.local.models.Model;
import ir.fentatra.cartech.data.local.models.Trim;

import kotlin.jvm.internal.Intrinsics;

public final class TrimHit extends BrandSelectionEvent {
    public final Trim trim;
    public final Model model;
    public final Brand brand;

    public TrimHit(Trim trim, Model model, Brand brand) {
        super();
        // getClass() throws NullPointerException on a null trim or model, failing construction
        // early; brand gets no such check.
        trim.getClass();
        model.getClass();
        this.trim = trim;
        this.model = model;
        this.brand = brand;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TrimHit) {
                TrimHit selectedTrim = (TrimHit) object;
                // Two hits are equal only when trim, model and brand all match, with
                // Intrinsics.areEqual handling nulls.
                if (Intrinsics.areEqual(trim, selectedTrim.trim) && Intrinsics.areEqual(model, selectedTrim.model) && Intrinsics.areEqual(brand, selectedTrim.brand)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with hash codes trim 1, model 2 and brand 3, the result is (2 + 1*31) * 31 + 3
        // = 1026.
        int i = trim.hashCode() * 31;
        return (model.hashCode() + i) * 31 + brand.hashCode();
    }

    @Override
    public final String toString() {
        return "TrimHit(trim=" + trim + ", model=" + model + ", brand=" + brand + ")";
    }


    @Override
    public final String getLabel() {
        // Builds a label in brand - model - trim order, for example "A - B - C".
        return brand.getText() + " - " + model.getText() + " - " + trim.getText();
    }
}
