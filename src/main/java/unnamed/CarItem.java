/*
 * Immutable record of one car entry: its id, title, slug, canonical path, manufacturer, optional
 * brand, model and trim details, image URL and spec strings. equals, hashCode and toString follow
 * the data-class pattern and cover every field in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CarItem {
    public final int itemId;
    public final String title;
    public final String slug;
    public final String canonicalPath;
    public final String manufacturerName;
    public final String brandSlug;
    public final String modelName;
    public final String modelSlug;
    /**
     * A boxed Integer, so the trim can be absent (null).
     */
    public final Integer trimId;
    public final String imageUrl;
    public final String bodyType;
    public final String power;
    public final String fuel;

    /**
     * No argument is checked here; title, slug, canonicalPath, manufacturerName, power and fuel
     * must still be non-null, because equals and hashCode call methods on them directly.
     */
    public CarItem(int id, String title, String slug, String canonicalPath, String manufacturer, String brandSlug, String modelName, String modelSlug, Integer trimId, String imageUrl, String bodyType, String power, String fuel) {
        this.itemId = id;
        this.title = title;
        this.slug = slug;
        this.canonicalPath = canonicalPath;
        this.manufacturerName = manufacturer;
        this.brandSlug = brandSlug;
        this.modelName = modelName;
        this.modelSlug = modelSlug;
        this.trimId = trimId;
        this.imageUrl = imageUrl;
        this.bodyType = bodyType;
        this.power = power;
        this.fuel = fuel;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof CarItem) {
                CarItem other = (CarItem) o;
                // Fields that may be null are compared with areEqual, which treats two nulls as
                // equal; the other fields are compared with equals and would throw on null.
                if(this.itemId == other.itemId && this.title.equals(other.title) && this.slug.equals(other.slug) && this.canonicalPath.equals(other.canonicalPath) && this.manufacturerName.equals(other.manufacturerName) && Intrinsics.areEqual(this.brandSlug, other.brandSlug) && Intrinsics.areEqual(this.modelName, other.modelName) && Intrinsics.areEqual(this.modelSlug, other.modelSlug) && Intrinsics.areEqual(this.trimId, other.trimId) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.bodyType, other.bodyType) && this.power.equals(other.power) && this.fuel.equals(other.fuel)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, in the same order that equals compares
        // them, so equal items always hash the same.
        int base = ((((Integer.hashCode(this.itemId) * 0x1F + this.title.hashCode()) * 0x1F + this.slug.hashCode()) * 0x1F + this.canonicalPath.hashCode()) * 0x1F + this.manufacturerName.hashCode()) * 0x1F;
        // Nullable fields add 0 when absent: a null brandSlug leaves base unchanged before the
        // next multiply.
        int hash = (base + (this.brandSlug == null ? 0 : this.brandSlug.hashCode())) * 0x1F;
        hash = (hash + (this.modelName == null ? 0 : this.modelName.hashCode())) * 0x1F;
        hash = (hash + (this.modelSlug == null ? 0 : this.modelSlug.hashCode())) * 0x1F;
        hash = (hash + (this.trimId == null ? 0 : this.trimId.hashCode())) * 0x1F;
        hash = (hash + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 0x1F;
        int withPower = ((hash + (this.bodyType != null ? this.bodyType.hashCode() : 0)) * 0x1F + this.power.hashCode()) * 0x1F;
        // fuel is added last without a further multiply, which closes the chain.
        return this.fuel.hashCode() + withPower;
    }

    @Override
    public String toString() {
        // The output starts with "Item(" rather than the class name.
        StringBuilder builder = new StringBuilder("Item(id=").append(this.itemId).append(", title=").append(this.title).append(", slug=");
        builder.append(this.slug);
        builder.append(", canonicalPath=");
        builder.append(this.canonicalPath);
        builder.append(", manufacturerName=");
        builder.append(this.manufacturerName);
        builder.append(", brandSlug=");
        builder.append(this.brandSlug);
        builder.append(", modelName=");
        builder.append(this.modelName);
        builder.append(", modelSlug=");
        builder.append(this.modelSlug);
        builder.append(", trimId=");
        builder.append(this.trimId);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", bodyType=");
        builder.append(this.bodyType);
        builder.append(", power=");
        builder.append(this.power);
        builder.append(", fuel=");
        return builder.append(this.fuel).append(")").toString();
    }
}
