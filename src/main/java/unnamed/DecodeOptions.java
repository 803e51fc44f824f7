/*
 * Holds the settings for one image decode as final fields. The constructor only stores its
 * arguments, and equals and hashCode compare and fold the fields in declaration order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import java.util.Arrays;

public final class DecodeOptions {
    public final Context context;
    public final Bitmap.Config config;
    /**
     * May be null. hashCode treats null as 0, and equals ignores this field below API 26.
     */
    public final ColorSpace colorSpace;
    public final PairOfPoints transformations;
    public final Scale scale;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final boolean allowHardware;
    /**
     * May be null. hashCode treats a null key as 0.
     */
    public final String diskCacheKey;
    public final Headers tags;
    public final TagSet lifecycle;
    public final Parameters parameters;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    /**
     * Stores the arguments as given, with no checks. Apart from colorSpace and diskCacheKey,
     * hashCode dereferences every reference field, so a null in any other field makes hashCode
     * throw.
     */
    public DecodeOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, PairOfPoints transformations, Scale scale, boolean allowRgb565, boolean premultipliedAlpha, boolean allowHardware, String diskCacheKey, Headers tags, TagSet lifecycle, Parameters parameters, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.transformations = transformations;
        this.scale = scale;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.allowHardware = allowHardware;
        this.diskCacheKey = diskCacheKey;
        this.tags = tags;
        this.lifecycle = lifecycle;
        this.parameters = parameters;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodeOptions)) {
            return false;
        }
        DecodeOptions options = (DecodeOptions) obj;
        // The config and the enum-like policies and scale are compared by identity, and the other
        // objects through Intrinsics.areEqual. The colorSpace test is skipped when SDK_INT is
        // below 26, where the ColorSpace class does not exist.
        return Intrinsics.areEqual(this.context, options.context) && this.config == options.config && (Build.VERSION.SDK_INT < 26 || Intrinsics.areEqual(this.colorSpace, options.colorSpace)) && Intrinsics.areEqual(this.transformations, options.transformations) && this.scale == options.scale && this.allowRgb565 == options.allowRgb565 && this.premultipliedAlpha == options.premultipliedAlpha && this.allowHardware == options.allowHardware && Intrinsics.areEqual(this.diskCacheKey, options.diskCacheKey) && Intrinsics.areEqual(this.tags, options.tags) && Intrinsics.areEqual(this.lifecycle, options.lifecycle) && Intrinsics.areEqual(this.parameters, options.parameters) && this.memoryCachePolicy == options.memoryCachePolicy && this.diskCachePolicy == options.diskCachePolicy && this.networkCachePolicy == options.networkCachePolicy;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the previous total times 31, starting from context. For
        // example, the first two steps give (config + context*31), which is then multiplied by 31
        // before colorSpace is added.
        int hashCode = (this.config.hashCode() + (this.context.hashCode() * 31)) * 31;
        ColorSpace colorSpace2 = this.colorSpace;
        int hashCode2 = (this.scale.hashCode() + ((this.transformations.hashCode() + ((hashCode + (colorSpace2 != null ? colorSpace2.hashCode() : 0)) * 31)) * 31)) * 31;
        // Folds in allowRgb565, premultipliedAlpha and allowHardware, in that order, through
        // HashCodeUtil.addBoolean.
        int hashCode3 = HashCodeUtil.addBoolean(HashCodeUtil.addBoolean(HashCodeUtil.addBoolean(hashCode2, this.allowRgb565, 31), this.premultipliedAlpha, 31), this.allowHardware, 31);
        String str = this.diskCacheKey;
        // tags, lifecycle and parameters contribute through their namesAndValues array, tags and
        // entries rather than through their own hashCode.
        return this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.parameters.entries.hashCode() + ((this.lifecycle.tags.hashCode() + ((Arrays.hashCode(this.tags.namesAndValues) + ((hashCode3 + (str != null ? str.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }
}
