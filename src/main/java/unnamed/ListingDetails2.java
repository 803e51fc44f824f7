/*
 * Immutable record of one listing: id, ad code, title, status, sale type, urgent and featured
 * flags, price, publish date, mileage, location, build year, images and user. equals, hashCode and
 * toString are written out field by field in one fixed order. id, adCode, title, status, saleType,
 * city, buildYearType and user are dereferenced directly and must be non-null. price, publishDate,
 * mileageKm, mileageStatus, neighborhood, buildYear and images are null-checked wherever they are
 * read.
 */
package unnamed;

import java.util.List;

public final class ListingDetails2 {
    public final String adCode;
    public final AdBuildYear buildYear;
    public final String buildYearType;
    public final AdCity city;
    public final List images;
    public final boolean isFeatured;
    public final boolean isUrgent;
    public final UserInfo user;
    public final Integer mileageKm;
    public final LocationInfo mileageStatus;
    public final String neighborhood;
    public final Double price;
    public final Object publishDate;
    public final SaleType saleType;

    public final AdStatus status;

    public final String title;

    public final String id;

    /**
     * Arguments are stored as given with no validation, and the images list is kept by reference.
     */
    public ListingDetails2(String id, String adCode, String title, AdStatus status, SaleType saleType, boolean isUrgent, boolean isFeatured, Double price, Object publishDate, Integer mileageKm, LocationInfo mileageStatus, String neighborhood, AdCity city, AdBuildYear buildYear, String buildYearType, List images, UserInfo user) {
        this.id = id;
        this.adCode = adCode;
        this.title = title;
        this.status = status;
        this.saleType = saleType;
        this.isUrgent = isUrgent;
        this.isFeatured = isFeatured;
        this.price = price;
        this.publishDate = publishDate;
        this.mileageKm = mileageKm;
        this.mileageStatus = mileageStatus;
        this.neighborhood = neighborhood;
        this.city = city;
        this.buildYear = buildYear;
        this.buildYearType = buildYearType;
        this.images = images;
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListingDetails2)) {
            return false;
        }
        ListingDetails2 listingDetails = (ListingDetails2) obj;
        // status, saleType and mileageStatus are compared by reference. The nullable fields go
        // through Objects.equals, so two nulls match.
        return this.id.equals(listingDetails.id) && this.adCode.equals(listingDetails.adCode) && this.title.equals(listingDetails.title) && this.status == listingDetails.status && this.saleType == listingDetails.saleType && this.isUrgent == listingDetails.isUrgent && this.isFeatured == listingDetails.isFeatured && java.util.Objects.equals(this.price, listingDetails.price) && java.util.Objects.equals(this.publishDate, listingDetails.publishDate) && java.util.Objects.equals(this.mileageKm, listingDetails.mileageKm) && this.mileageStatus == listingDetails.mileageStatus && java.util.Objects.equals(this.neighborhood, listingDetails.neighborhood) && this.city.equals(listingDetails.city) && java.util.Objects.equals(this.buildYear, listingDetails.buildYear) && this.buildYearType.equals(listingDetails.buildYearType) && java.util.Objects.equals(this.images, listingDetails.images) && this.user.equals(listingDetails.user);
    }

    @Override
    public final int hashCode() {
        // The running hash starts as id's hash times 31, then folds in adCode and title through
        // AdDetailsHashes.combine with multiplier 31.
        int titleHash = AdDetailsHashes.combine(AdDetailsHashes.combine(this.id.hashCode() * 31, this.adCode, 31), this.title, 31);
        int statusHash = (this.status.hashCode() + titleHash) * 31;
        // The two boolean flags are folded in through combine after saleType's hash has been
        // added.
        int flagsHash = AdDetailsHashes.combine(AdDetailsHashes.combine((this.saleType.hashCode() + statusHash) * 31, this.isUrgent, 31), this.isFeatured, 31);
        Double d = this.price;
        // Each nullable field follows the same step: add its hash, or 0 when null, then multiply
        // by 31 before the next field.
        int priceHash = (flagsHash + (d == null ? 0 : d.hashCode())) * 31;
        Object date = this.publishDate;
        int publishDateHash = (priceHash + (date == null ? 0 : date.hashCode())) * 31;
        Integer num = this.mileageKm;
        int mileageKmHash = (publishDateHash + (num == null ? 0 : num.hashCode())) * 31;
        LocationInfo status = this.mileageStatus;
        int mileageStatusHash = (mileageKmHash + (status == null ? 0 : status.hashCode())) * 31;
        String str = this.neighborhood;
        // Only the city's name enters the hash, although equals compares the whole city object.
        int cityHash = AdDetailsHashes.combine((mileageStatusHash + (str == null ? 0 : str.hashCode())) * 31, this.city.name, 31);
        AdBuildYear info = this.buildYear;
        int buildYearTypeHash = AdDetailsHashes.combine((cityHash + (info == null ? 0 : info.hashCode())) * 31, this.buildYearType, 31);
        List list = this.images;
        int imagesHash = (buildYearTypeHash + (list != null ? list.hashCode() : 0)) * 31;
        // user's hash is added last, with no trailing multiply.
        return this.user.hashCode() + imagesHash;
    }

    @Override
    public final String toString() {
        // The output starts directly with the id, with no class-name prefix, and the later labels
        // use snake_case. For example, id 7 and adCode A1 begin as "7, adCode=A1, title=".
        StringBuilder sb = new StringBuilder("");
        sb.append(this.id);
        sb.append(", adCode=");
        sb.append(this.adCode);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", sale_type=");
        sb.append(this.saleType);
        sb.append(", is_urgent=");
        sb.append(this.isUrgent);
        sb.append(", is_featured=");
        sb.append(this.isFeatured);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", publish_date=");
        sb.append(this.publishDate);
        sb.append(", mileage_km=");
        sb.append(this.mileageKm);
        sb.append(", mileage_status=");
        sb.append(this.mileageStatus);
        sb.append(", neighborhood=");
        sb.append(this.neighborhood);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", build_year=");
        sb.append(this.buildYear);
        sb.append(", build_year_type=");
        sb.append(this.buildYearType);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(")");
        return sb.toString();
    }
}
