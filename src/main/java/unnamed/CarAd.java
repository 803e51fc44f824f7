/*
 * Immutable value record for one vehicle listing. The constructor stores every argument as given,
 * and equals, hashCode and toString each walk all thirty-seven fields in declaration order.
 * Equality uses three styles: Objects.equals for fields allowed to be null, direct equals calls
 * for fields the code treats as always present, and identity (==) for status, saleType,
 * mileageStatus and gearboxType. hashCode follows the same split: nullable fields add 0, and the
 * rest are dereferenced, so those required fields must be non-null for equals and hashCode to
 * complete.
 */
package unnamed;

import java.util.List;

import ir.fentatra.cartech.data.remote.models.vehicleoverview.VehicleOverviewAdSummary;

public final class CarAd
{
    public final String adId;
    /**
     * Compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches the
     * Double.hashCode used for it in hashCode.
     */
    public final double adCategoryId;
    public final IdNamePair brand;
    public final IdNamePair model;
    public final IdNamePair trim;
    /**
     * Compared by reference in equals rather than through equals(); saleType, mileageStatus and
     * gearboxType are compared the same way.
     */
    public final AdStatus status;
    public final AdCategoryRef adCategory;
    /**
     * Untyped; equality and hashing use the runtime object's own equals and hashCode, and null is
     * allowed on both sides.
     */
    public final Object publishDate;
    public final String title;
    public final String description;
    public final SaleType saleType;
    /**
     * Boxed so that no price can be represented as null; the installment amounts below use the
     * same nullable Double pattern.
     */
    public final Double price;
    public final AdCity city;
    public final String neighborhood;
    /**
     * Primitive flags, so they can never be null and equals compares them with ==.
     */
    public final boolean urgent;
    public final boolean featured;
    public final AdBuildYear buildYear;
    public final String buildYearType;
    public final LocationInfo mileageStatus;
    public final Integer mileageKm;
    public final TextItem bodyColor;
    public final GearboxType gearboxType;
    public final IdNamePair bodyStatus;
    public final TextItem interiorColor;
    public final IdNamePair fuelType;
    public final IdNamePair motorcycleFuelType;
    public final IdNamePair truckFuelType;
    public final Double installmentDownPayment;
    public final IdNamePair installmentMonthsOption;
    public final IdNamePair installmentCheckDueOption;
    public final Double installmentSecondDownPayment;
    public final IdNamePair installmentDeliveryTimeOption;
    public final Double installmentAmountPerInstallment;
    /**
     * Required like adId: equals calls adCode.equals directly instead of going through
     * Objects.equals.
     */
    public final String adCode;
    public final UserInfo user;
    /**
     * Raw list; when both sides are non-null, equality is element by element through the list's
     * own equals, and null matches only null.
     */
    public final List images;
    public final VehicleOverviewAdSummary vehicleOverviewSummary;
    
    /**
     * Stores each reference directly, with no copying or checks. For equals to complete on this
     * instance, adId, adCategory, title, description, city, buildYearType, adCode and user must be
     * non-null. hashCode also dereferences adId, status, adCategory, saleType, city and user
     * directly.
     */
    public CarAd(String adId, final double adCategoryId, final IdNamePair brand, final IdNamePair model, final IdNamePair trim, final AdStatus status, final AdCategoryRef adCategory, final Object publishDate, final String title, final String description, final SaleType saleType, final Double price, final AdCity city, final String neighborhood, final boolean urgent, final boolean featured, final AdBuildYear buildYear, final String buildYearType, final LocationInfo mileageStatus, final Integer mileageKm, final TextItem bodyColor, final GearboxType gearboxType, final IdNamePair bodyStatus, final TextItem interiorColor, final IdNamePair fuelType, final IdNamePair motorcycleFuelType, final IdNamePair truckFuelType, final Double installmentDownPayment, final IdNamePair installmentMonthsOption, final IdNamePair installmentCheckDueOption, final Double installmentSecondDownPayment, final IdNamePair installmentDeliveryTimeOption, final Double installmentAmountPerInstallment, final String adCode, final UserInfo user, final List images, final VehicleOverviewAdSummary vehicleOverviewSummary) {
        this.adId = adId;
        this.adCategoryId = adCategoryId;
        this.brand = brand;
        this.model = model;
        this.trim = trim;
        this.status = status;
        this.adCategory = adCategory;
        this.publishDate = publishDate;
        this.title = title;
        this.description = description;
        this.saleType = saleType;
        this.price = price;
        this.city = city;
        this.neighborhood = neighborhood;
        this.urgent = urgent;
        this.featured = featured;
        this.buildYear = buildYear;
        this.buildYearType = buildYearType;
        this.mileageStatus = mileageStatus;
        this.mileageKm = mileageKm;
        this.bodyColor = bodyColor;
        this.gearboxType = gearboxType;
        this.bodyStatus = bodyStatus;
        this.interiorColor = interiorColor;
        this.fuelType = fuelType;
        this.motorcycleFuelType = motorcycleFuelType;
        this.truckFuelType = truckFuelType;
        this.installmentDownPayment = installmentDownPayment;
        this.installmentMonthsOption = installmentMonthsOption;
        this.installmentCheckDueOption = installmentCheckDueOption;
        this.installmentSecondDownPayment = installmentSecondDownPayment;
        this.installmentDeliveryTimeOption = installmentDeliveryTimeOption;
        this.installmentAmountPerInstallment = installmentAmountPerInstallment;
        this.adCode = adCode;
        this.user = user;
        this.images = images;
        this.vehicleOverviewSummary = vehicleOverviewSummary;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // If both are the same reference, the method returns true before any field is read.
        if (this != o) {
            // instanceof also rejects null, so equals(null) returns false without touching any
            // field.
            if (o instanceof CarAd) {
                final CarAd carAd = (CarAd)o;
                // Every field must match for a true result. The && chain stops at the first
                // mismatch, and a direct .equals call on a field that is null in this instance
                // throws instead of returning false.
                if (this.adId.equals(carAd.adId) && Double.compare(this.adCategoryId, carAd.adCategoryId) == 0 && java.util.Objects.equals(this.brand, carAd.brand) && java.util.Objects.equals(this.model, carAd.model) && java.util.Objects.equals(this.trim, carAd.trim) && this.status == carAd.status && this.adCategory.equals(carAd.adCategory) && java.util.Objects.equals(this.publishDate, carAd.publishDate) && this.title.equals(carAd.title) && this.description.equals(carAd.description) && this.saleType == carAd.saleType && java.util.Objects.equals(this.price, carAd.price) && this.city.equals(carAd.city) && java.util.Objects.equals(this.neighborhood, carAd.neighborhood) && this.urgent == carAd.urgent && this.featured == carAd.featured && java.util.Objects.equals(this.buildYear, carAd.buildYear) && this.buildYearType.equals(carAd.buildYearType) && this.mileageStatus == carAd.mileageStatus && java.util.Objects.equals(this.mileageKm, carAd.mileageKm) && java.util.Objects.equals(this.bodyColor, carAd.bodyColor) && this.gearboxType == carAd.gearboxType && java.util.Objects.equals(this.bodyStatus, carAd.bodyStatus) && java.util.Objects.equals(this.interiorColor, carAd.interiorColor) && java.util.Objects.equals(this.fuelType, carAd.fuelType) && java.util.Objects.equals(this.motorcycleFuelType, carAd.motorcycleFuelType) && java.util.Objects.equals(this.truckFuelType, carAd.truckFuelType) && java.util.Objects.equals(this.installmentDownPayment, carAd.installmentDownPayment) && java.util.Objects.equals(this.installmentMonthsOption, carAd.installmentMonthsOption) && java.util.Objects.equals(this.installmentCheckDueOption, carAd.installmentCheckDueOption) && java.util.Objects.equals(this.installmentSecondDownPayment, carAd.installmentSecondDownPayment) && java.util.Objects.equals(this.installmentDeliveryTimeOption, carAd.installmentDeliveryTimeOption) && java.util.Objects.equals(this.installmentAmountPerInstallment, carAd.installmentAmountPerInstallment) && this.adCode.equals(carAd.adCode) && this.user.equals(carAd.user) && java.util.Objects.equals(this.images, carAd.images) && java.util.Objects.equals(this.vehicleOverviewSummary, carAd.vehicleOverviewSummary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31: each step adds one field's hash and then
        // multiplies by 31, and int overflow wraps silently. Example: adId "a" hashes to 97,
        // giving 3007; with adCategoryId 0.0 (hash 0) the next step gives 3007 * 31 = 93217, and a
        // null brand then gives 93217 * 31 = 2889727.
        int result = this.adId.hashCode() * 31;
        result = (result + Double.hashCode(this.adCategoryId)) * 31;
        result = (result + ((this.brand == null) ? 0 : this.brand.hashCode())) * 31;
        result = (result + ((this.model == null) ? 0 : this.model.hashCode())) * 31;
        result = (result + ((this.trim == null) ? 0 : this.trim.hashCode())) * 31;
        // The status hash is added before the multiply, and adCategory contributes through its
        // value field rather than its own hashCode.
        result = AdDetailsHashes.combine((this.status.hashCode() + result) * 31, this.adCategory.value, 31);
        result = (result + ((this.publishDate == null) ? 0 : this.publishDate.hashCode())) * 31;
        result = AdDetailsHashes.combine(AdDetailsHashes.combine(result, this.title, 31), this.description, 31);
        result = (this.saleType.hashCode() + result) * 31;
        // A null price adds 0, which keeps equal objects hashing equally, since Objects.equals
        // treats two nulls as equal.
        result = (result + ((this.price == null) ? 0 : this.price.hashCode())) * 31;
        result = (this.city.hashCode() + result) * 31;
        result = (result + ((this.neighborhood == null) ? 0 : this.neighborhood.hashCode())) * 31;
        // The two boolean flags go through the same combine helper as the strings, urgent first
        // and then featured.
        result = AdDetailsHashes.combine(AdDetailsHashes.combine(result, this.urgent, 31), this.featured, 31);
        result = (result + ((this.buildYear == null) ? 0 : this.buildYear.hashCode())) * 31;
        result = AdDetailsHashes.combine(result, this.buildYearType, 31);
        result = (result + ((this.mileageStatus == null) ? 0 : this.mileageStatus.hashCode())) * 31;
        result = (result + ((this.mileageKm == null) ? 0 : this.mileageKm.hashCode())) * 31;
        result = (result + ((this.bodyColor == null) ? 0 : this.bodyColor.hashCode())) * 31;
        result = (result + ((this.gearboxType == null) ? 0 : this.gearboxType.hashCode())) * 31;
        result = (result + ((this.bodyStatus == null) ? 0 : this.bodyStatus.hashCode())) * 31;
        result = (result + ((this.interiorColor == null) ? 0 : this.interiorColor.hashCode())) * 31;
        result = (result + ((this.fuelType == null) ? 0 : this.fuelType.hashCode())) * 31;
        result = (result + ((this.motorcycleFuelType == null) ? 0 : this.motorcycleFuelType.hashCode())) * 31;
        result = (result + ((this.truckFuelType == null) ? 0 : this.truckFuelType.hashCode())) * 31;
        result = (result + ((this.installmentDownPayment == null) ? 0 : this.installmentDownPayment.hashCode())) * 31;
        result = (result + ((this.installmentMonthsOption == null) ? 0 : this.installmentMonthsOption.hashCode())) * 31;
        result = (result + ((this.installmentCheckDueOption == null) ? 0 : this.installmentCheckDueOption.hashCode())) * 31;
        result = (result + ((this.installmentSecondDownPayment == null) ? 0 : this.installmentSecondDownPayment.hashCode())) * 31;
        result = (result + ((this.installmentDeliveryTimeOption == null) ? 0 : this.installmentDeliveryTimeOption.hashCode())) * 31;
        result = (result + ((this.installmentAmountPerInstallment == null) ? 0 : this.installmentAmountPerInstallment.hashCode())) * 31;
        result = AdDetailsHashes.combine(result, this.adCode, 31);
        // user is dereferenced directly here, in line with its required status in equals.
        result = (this.user.hashCode() + result) * 31;
        result = (result + ((this.images == null) ? 0 : this.images.hashCode())) * 31;
        // The last field is added without a trailing multiply, which ends the fold.
        return result + ((this.vehicleOverviewSummary == null) ? 0 : this.vehicleOverviewSummary.hashCode());
    }
    
    @Override
    public final String toString() {
        // Output starts with "Ad(" and uses snake_case labels for most fields, so it reads
        // differently from the Java field names. Null fields print as "null" through
        // StringBuilder.append(Object).
        final StringBuilder sb = new StringBuilder("Ad(id=");
        sb.append(this.adId);
        sb.append(", ad_category_id=");
        sb.append(this.adCategoryId);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", trim=");
        sb.append(this.trim);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", adCategory=");
        sb.append(this.adCategory);
        sb.append(", publish_date=");
        sb.append(this.publishDate);
        // Title and description are appended with their labels through a shared helper instead of
        // inline appends.
        AdDetailsHashes.appendFields(sb, ", title=", this.title, ", description=", this.description);
        sb.append(", sale_type=");
        sb.append(this.saleType);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", neighborhood=");
        sb.append(this.neighborhood);
        sb.append(", is_urgent=");
        sb.append(this.urgent);
        sb.append(", is_featured=");
        sb.append(this.featured);
        sb.append(", build_year=");
        sb.append(this.buildYear);
        sb.append(", build_year_type=");
        sb.append(this.buildYearType);
        sb.append(", mileage_status=");
        sb.append(this.mileageStatus);
        sb.append(", mileage_km=");
        sb.append(this.mileageKm);
        sb.append(", body_color=");
        sb.append(this.bodyColor);
        sb.append(", gearbox_type=");
        sb.append(this.gearboxType);
        sb.append(", body_status=");
        sb.append(this.bodyStatus);
        sb.append(", interior_color=");
        sb.append(this.interiorColor);
        sb.append(", fuel_type=");
        sb.append(this.fuelType);
        sb.append(", motorcycle_fuel_type=");
        sb.append(this.motorcycleFuelType);
        sb.append(", truck_fuel_type=");
        sb.append(this.truckFuelType);
        sb.append(", installment_down_payment=");
        sb.append(this.installmentDownPayment);
        sb.append(", installment_months_option=");
        sb.append(this.installmentMonthsOption);
        sb.append(", installment_check_due_option=");
        sb.append(this.installmentCheckDueOption);
        sb.append(", installment_second_down_payment=");
        sb.append(this.installmentSecondDownPayment);
        sb.append(", installment_delivery_time_option=");
        sb.append(this.installmentDeliveryTimeOption);
        sb.append(", installment_amount_per_installment=");
        sb.append(this.installmentAmountPerInstallment);
        sb.append(", adCode=");
        sb.append(this.adCode);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", vehicleOverviewSummary=");
        sb.append(this.vehicleOverviewSummary);
        sb.append(")");
        return sb.toString();
    }
}
