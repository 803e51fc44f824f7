/*
 * Immutable value that pairs a City with its province name and a selection flag. Equality, hashing
 * and the readable string are all built from those three fields.
 */
package unnamed;

import ir.fentatra.cartech.data.local.models.City;

public final class CitySearchItem extends Transaction {
    public final City city;
    public final boolean isSelected;
    public final String provinceName;

    static {
        int i = City.$stable;
    }

    public CitySearchItem(City city, String provinceName, boolean isSelected) {
        this.city = city;
        this.provinceName = provinceName;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitySearchItem)) {
            return false;
        }
        CitySearchItem citySearchItem = (CitySearchItem) obj;
        // Two items are equal only when city, province name and selection flag all match. city and
        // provinceName are dereferenced directly, so a null in either field throws here.
        return this.city.equals(citySearchItem.city) && this.provinceName.equals(citySearchItem.provinceName) && this.isSelected == citySearchItem.isSelected;
    }

    @Override
    public final int hashCode() {
        // Multiplies the city hash by 31, folds in the province name through
        // HashCombiner.mixString, then adds the flag's Boolean hash (1231 for true, 1237 for
        // false). Items that differ only in selection therefore hash differently.
        return Boolean.hashCode(this.isSelected) + HashCombiner.mixString(this.city.hashCode() * 31, this.provinceName, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CitySearchItem(city=");
        sb.append(this.city);
        sb.append(", provinceName=");
        sb.append(this.provinceName);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }
}
