/*
 * An immutable listing record with value equality over all thirteen fields, a matching hash code
 * and a readable dump. listingId, title, saleType, publishDate and cityName are dereferenced
 * directly, so they must be non-null. price, mileageStatus, mileageKm, thumbnailImageUrl and
 * neighborhood are null-checked and may be null.
 */
package unnamed;

public final class ListingDetails {
    public final String listingId;
    public final String title;
    public final Double price;
    public final SaleType saleType;
    /**
     * Typed Object and compared with equals and hashed with hashCode, so any type stored here
     * needs consistent implementations of both.
     */
    public final Object publishDate;
    public final boolean isUrgent;
    public final MileageStatus mileageStatus;
    public final Integer mileageKm;
    public final String buildYear;
    public final String thumbnailImageUrl;
    public final int imageCount;
    public final String cityName;
    public final String neighborhood;

    public ListingDetails(String listingId, String title, Double price, SaleType saleType, Object publishDate, boolean isUrgent, MileageStatus mileageStatus, Integer mileageKm, String buildYear, String thumbnailImageUrl, int imageCount, String cityName, String neighborhood) {
        this.listingId = listingId;
        this.title = title;
        this.price = price;
        this.saleType = saleType;
        this.publishDate = publishDate;
        this.isUrgent = isUrgent;
        this.mileageStatus = mileageStatus;
        this.mileageKm = mileageKm;
        this.buildYear = buildYear;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.imageCount = imageCount;
        this.cityName = cityName;
        this.neighborhood = neighborhood;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListingDetails)) {
            return false;
        }
        ListingDetails other = (ListingDetails) obj;
        // saleType and mileageStatus are compared by reference, while the nullable fields go
        // through Checks.areEqual.
        return this.listingId.equals(other.listingId) && this.title.equals(other.title) && Checks.areEqual(this.price, other.price) && this.saleType == other.saleType && this.publishDate.equals(other.publishDate) && this.isUrgent == other.isUrgent && this.mileageStatus == other.mileageStatus && Checks.areEqual(this.mileageKm, other.mileageKm) && Checks.areEqual(this.buildYear, other.buildYear) && Checks.areEqual(this.thumbnailImageUrl, other.thumbnailImageUrl) && this.imageCount == other.imageCount && this.cityName.equals(other.cityName) && Checks.areEqual(this.neighborhood, other.neighborhood);
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain in field order: each inline step adds the next field's
        // hash to the running value and multiplies by 31, with a null field adding 0. Any field
        // added to equals must also be added here, so that equal objects keep equal hashes.
        int withTitle = HashCombiner.mixHash(this.listingId.hashCode() * 31, this.title, 31);
        Double price = this.price;
        int withSaleType = (this.saleType.hashCode() + ((withTitle + (price == null ? 0 : price.hashCode())) * 31)) * 31;
        int withUrgent = BooleanHasher.mixBoolean((this.publishDate.hashCode() + withSaleType) * 31, this.isUrgent, 31);
        MileageStatus status = this.mileageStatus;
        int withStatus = (withUrgent + (status == null ? 0 : status.hashCode())) * 31;
        Integer km = this.mileageKm;
        int withBuildYear = HashCombiner.mixHash((withStatus + (km == null ? 0 : km.hashCode())) * 31, this.buildYear, 31);
        String thumbnail = this.thumbnailImageUrl;
        int withImageCount = HashCombiner.mixInt(this.imageCount, (withBuildYear + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31, 31);
        int withCity = HashCombiner.mixHash(withImageCount, this.cityName, 31);
        String neighborhood = this.neighborhood;
        // The last field is added without a further multiply, which ends the chain.
        return withCity + (neighborhood == null ? 0 : neighborhood.hashCode());
    }

    @Override
    public final String toString() {
        // Produces the fields as name=value pairs separated by commas, using snake_case labels
        // after the first field and ending with a closing parenthesis.
        StringBuilder builder = IdListBuilder.startBuilder("", this.listingId, ", title=", this.title, ", price=");
        builder.append(this.price);
        builder.append(", sale_type=");
        builder.append(this.saleType);
        builder.append(", publish_date=");
        builder.append(this.publishDate);
        builder.append(", is_urgent=");
        builder.append(this.isUrgent);
        builder.append(", mileage_status=");
        builder.append(this.mileageStatus);
        builder.append(", mileage_km=");
        builder.append(this.mileageKm);
        builder.append(", build_year=");
        IdListBuilder.appendPair(builder, this.buildYear, ", thumbnail_image_url=", this.thumbnailImageUrl, ", image_count=");
        return HashCombiner.appendLast(builder.append(this.imageCount).append(", city_name=").append(this.cityName).append(", neighborhood="), this.neighborhood, ")");
    }
}
