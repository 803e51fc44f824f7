package unnamed;

import ir.fentatra.cartech.data.remote.models.CarsItem;

/** A tap on a car of the latest prices (kind 0): opens its price details. */
public final class ManufacturerItemListener {
    private final ManufacturersFragment fragment;
    private final int kind;

    public ManufacturerItemListener(ManufacturersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onCarClick(CarsItem car) {
        if (kind == 0 && car.getId() != null) {
            fragment.openCarDetails(car.getId());
        }
    }
}
