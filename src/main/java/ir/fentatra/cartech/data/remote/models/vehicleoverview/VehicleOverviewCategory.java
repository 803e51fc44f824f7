/*
 * Defines three fixed vehicle categories, each holding a lowercase slug and a second string kept
 * as its label. The companion's fromSlug searches the entries in declaration order for an exact,
 * case-sensitive slug match. It returns null when nothing matches, including for a null argument,
 * so callers must handle a missing category.
 */
package ir.fentatra.cartech.data.remote.models.vehicleoverview;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum VehicleOverviewCategory {
    CAR("car", "خودرو"),
    MOTORCYCLE("motorcycle", "موتورسیکلت"),
    HEAVY("heavy", "ماشین سنگین");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String label;
    private final String slug;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Compares each entry's slug with areEqual, which tolerates null. For example, "car"
         * returns CAR, while "Car" or "truck" falls through the loop and returns null.
         */
        public final VehicleOverviewCategory fromSlug(String slug) {
            Object next;
            Iterator it = VehicleOverviewCategory.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual(((VehicleOverviewCategory) next).getSlug(), slug)) {
                    break;
                }
            }
            return (VehicleOverviewCategory) next;
        }
    }

    /**
     * The first argument is the slug and the second is the label, matching the order used in the
     * constant declarations above.
     */
    VehicleOverviewCategory(String slug, String label) {
        this.slug = slug;
        this.label = label;
    }

    public static EnumEntries<VehicleOverviewCategory> getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getSlug() {
        return this.slug;
    }
}
