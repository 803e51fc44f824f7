/*
 * Value object for a related ad, with nine fields set once in the constructor; equals, hashCode
 * and toString all cover every field in declaration order.
 */
package unnamed;

public final class RelatedAdUiModel {
    public final String id;
    public final String title;
    public final double price;
    public final String buildYear;
    public final String thumbnailImageUrl;
    public final int imageCount;
    public final String mileageStatusRaw;
    public final int mileageKm;
    public final String saleTypeRaw;

    /**
     * equals and hashCode call methods on id, title, mileageStatusRaw and saleTypeRaw directly, so
     * those need non-null values; buildYear and thumbnailImageUrl may be null.
     */
    public RelatedAdUiModel(String id, String title, double price, String buildYear, String thumbnailImageUrl, int imageCount, String mileageStatusRaw, int mileageKm, String saleTypeRaw) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.buildYear = buildYear;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.imageCount = imageCount;
        this.mileageStatusRaw = mileageStatusRaw;
        this.mileageKm = mileageKm;
        this.saleTypeRaw = saleTypeRaw;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        // price is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if(object instanceof RelatedAdUiModel && this.id.equals(((RelatedAdUiModel)object).id) && this.title.equals(((RelatedAdUiModel)object).title) && Double.compare(this.price, ((RelatedAdUiModel)object).price) == 0 && java.util.Objects.equals(this.buildYear, ((RelatedAdUiModel)object).buildYear) && java.util.Objects.equals(this.thumbnailImageUrl, ((RelatedAdUiModel)object).thumbnailImageUrl) && this.imageCount == ((RelatedAdUiModel)object).imageCount && this.mileageStatusRaw.equals(((RelatedAdUiModel)object).mileageStatusRaw) && this.mileageKm == ((RelatedAdUiModel)object).mileageKm && this.saleTypeRaw.equals(((RelatedAdUiModel)object).saleTypeRaw)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier fold in field order. For example, id hash 1 and title hash 2
        // give 1*31+2 = 33, then (33 + price hash)*31; a null optional string adds 0.
        int v = (Double.hashCode(this.price) + (this.title.hashCode() + this.id.hashCode() * 0x1F) * 0x1F) * 0x1F;
        String s = this.buildYear;
        int v1 = (v + (s == null ? 0 : s.hashCode())) * 0x1F;
        String s1 = this.thumbnailImageUrl;
        int v2 = (v1 + (s1 != null ? s1.hashCode() : 0)) * 0x1F;
        int v3 = (this.mileageStatusRaw.hashCode() + (this.imageCount + v2) * 0x1F) * 0x1F;
        // The final step adds saleTypeRaw's hash without a further multiply; int overflow wraps as
        // normal Java arithmetic.
        return this.saleTypeRaw.hashCode() + (this.mileageKm + v3) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelatedAdUiModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", buildYear=");
        sb.append(this.buildYear);
        sb.append(", thumbnailImageUrl=");
        sb.append(this.thumbnailImageUrl);
        sb.append(", imageCount=");
        sb.append(this.imageCount);
        sb.append(", mileageStatusRaw=");
        sb.append(this.mileageStatusRaw);
        sb.append(", mileageKm=");
        sb.append(this.mileageKm);
        return sb.append(", saleTypeRaw=").append(this.saleTypeRaw).append(")").toString();
    }
}
