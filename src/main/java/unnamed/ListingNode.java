/*
 * Value object for one listing, with fourteen fields that are all final. equals and hashCode cover
 * the same fields in the same order, and toString prints them under snake_case names.
 */
package unnamed;

public final class ListingNode {
    public final LocationInfo mileageStatus;
    public final SaleType saleType;
    public final String buildYear;

    /**
     * id, title, cityName and publishDate are dereferenced in equals and hashCode, so a null there
     * throws. neighborhood, thumbnailImageUrl and buildYear may be null.
     */
    public final String id, neighborhood, title, cityName, thumbnailImageUrl;
    public final double price;

    public final boolean isFeatured, isUrgent;
    public final Object publishDate;
    public final int imageCount, mileageKm;

    /**
     * Returns true for the same reference and false for any other type. Otherwise every field must
     * match: strings and publishDate by equals, the three nullable strings by Objects.equals so
     * that two nulls match, and saleType, mileageStatus and the primitives by ==.
     */
    public final boolean equals(Object other) {
        if(this != other)
        {
            if(other instanceof ListingNode)
            {
                ListingNode listingNode = (ListingNode)other;

                if(id.equals(listingNode.id))
                {
                    // Double.compare treats two NaN prices as equal and 0.0 and -0.0 as different,
                    // which agrees with Double.hashCode below.
                    if(Double.compare(price, listingNode.price) == 0)
                    {
                        if(saleType == listingNode.saleType)
                        {
                            if(title.equals(listingNode.title))
                            {
                                if(cityName.equals(listingNode.cityName))
                                {
                                    if(imageCount == listingNode.imageCount)
                                    {
                                        if(isFeatured == listingNode.isFeatured)
                                        {
                                            if(isUrgent == listingNode.isUrgent)
                                            {
                                                if(mileageKm == listingNode.mileageKm)
                                                {
                                                    if(mileageStatus == listingNode.mileageStatus)
                                                    {
                                                        if(java.util.Objects.equals(neighborhood, listingNode.neighborhood))
                                                        {
                                                            if(publishDate.equals(listingNode.publishDate))
                                                            {
                                                                if(java.util.Objects.equals(thumbnailImageUrl, listingNode.thumbnailImageUrl))
                                                                {
                                                                    if(java.util.Objects.equals(buildYear, listingNode.buildYear))
                                                                    {
                                                                        return true;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any mismatch in the nested checks falls through to here.
            return false;
        }
        else
        {
            return true;
        }
    }

    public final int hashCode() {

        // Each field is folded in as result = (result + h) * 31, and the last field is added
        // without a final multiply. int overflow wraps silently, and null optional strings
        // contribute 0.
        int result = id.hashCode() * 31;
        result = (Double.hashCode(price) + result) * 31;
        result = ((((saleType.hashCode() + result) * 31) + title.hashCode()) * 31 + cityName.hashCode()) * 31;
        // Booleans contribute Boolean.hashCode, which is 1231 for true and 1237 for false; ints
        // are added as they are.
        result = (((result + imageCount) * 31 + Boolean.hashCode(isFeatured)) * 31 + Boolean.hashCode(isUrgent)) * 31;
        result = (result + mileageKm) * 31;
        // mileageStatus and saleType use their own hashCode, which agrees with the == test in
        // equals.
        result = (mileageStatus.hashCode() + result) * 31;
        result = (result + (neighborhood == null ? 0 : neighborhood.hashCode())) * 31;
        result = (publishDate.hashCode() + result) * 31;
        result = (result + (thumbnailImageUrl == null ? 0 : thumbnailImageUrl.hashCode())) * 31;
        return result + (buildYear != null ? buildYear.hashCode() : 0);
    }

    public final String toString() {

        // Output has the form Node(id=..., price=..., ..., build_year=...), and null optional
        // fields print as null.
        StringBuilder builder = new StringBuilder("Node(id=");
        builder.append(id);
        builder.append(", price=").append(this.price);
        builder.append(", sale_type=").append(saleType);
        builder.append(", title=").append(title);
        builder.append(", city_name=").append(cityName);
        builder.append(", image_count=").append(imageCount);
        builder.append(", is_featured=").append(isFeatured);
        builder.append(", is_urgent=").append(isUrgent);
        builder.append(", mileage_km=").append(mileageKm);
        builder.append(", mileage_status=").append(mileageStatus);
        builder.append(", neighborhood=").append(neighborhood);
        builder.append(", publish_date=").append(publishDate);
        builder.append(", thumbnail_image_url=").append(thumbnailImageUrl).append(", build_year=").append(buildYear);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Parameters follow the equals and hashCode order, not the field declaration order. Each
     * argument is stored as given with no null or range check, so a null required field only shows
     * up later as a NullPointerException from equals or hashCode.
     */
    public ListingNode(String id,
                       double price, SaleType saleType,
                       String title, String cityName,
                       int imageCount, boolean isFeatured, boolean isUrgent,
                       int mileageKm, LocationInfo mileageStatus,
                       String neighborhood, Object publishDate,
                       String thumbnailImageUrl, String buildYear) {
        super();
        this.id = id;
        this.price = price;
        this.saleType = saleType;
        this.title = title;
        this.cityName = cityName;
        this.imageCount = imageCount;
        this.isFeatured = isFeatured;
        this.isUrgent = isUrgent;
        this.mileageKm = mileageKm;
        this.mileageStatus = mileageStatus;
        this.neighborhood = neighborhood;
        this.publishDate = publishDate;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.buildYear = buildYear;
    }
}
