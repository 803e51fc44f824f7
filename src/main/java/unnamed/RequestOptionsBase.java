/*
 * Holds image-load settings as plain fields plus a bit mask, fields, recording which settings were
 * set explicitly. Every mutator follows one pattern: if autoCloneEnabled, it reapplies itself to a
 * clone. Otherwise it writes the value, sets its bit, clears the bit of any conflicting setting,
 * and ends with checkLocked. apply merges another instance by copying only settings whose bits are
 * set in its mask, then ORs the masks and merges options. equals and hashCode cover the same
 * fields, so equal instances hash alike.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class RequestOptionsBase implements Cloneable {

    public boolean memoryCacheable;
    /**
     * Bit meanings follow the mutators that set them: 4 diskCacheStrategy, 8 priority, 32
     * placeholderId (16 means reset it), 64 placeholder, 128 placeholderIdRes, 256 isCacheable,
     * 512 override size, 1024 signature, 2048 and 65536 transformations, 4096 resourceClass, 32768
     * theme, 131072 isTransformationRequired, 1048576 memoryCacheable.
     */
    public int fields;
    public int placeholderId;
    public boolean isCacheable = true;
    public int overrideHeight = -1;
    public int overrideWidth = -1;
    public boolean isTransformationRequired;
    /**
     * Starts true and is cleared by every transformUnchecked call; centerInside sets it back.
     */
    public boolean isScaleOnlyOrNoTransform = true;
    /**
     * locked makes checkLocked fail after a mutation. autoCloneEnabled redirects each mutator to a
     * fresh clone. clone resets both on the copy.
     */
    public boolean locked;
    public boolean autoCloneEnabled;
    public int placeholderIdRes;
    public DiskCachePolicy diskCacheStrategy = DiskCachePolicy.DEFAULT;
    public LoadPriority priority = LoadPriority.NORMAL;
    public DigestKey signature = BlankSignature.INSTANCE;
    public Drawable placeholder;
    public LoadOptions options = new LoadOptions();
    public HashedArrayMap transformations = new HashedArrayMap(0);
    public Class resourceClass = Object.class;
    public Resources.Theme theme;

    public static boolean isSet(int value, int flag) {
        return (value & flag) != 0;
    }

    /**
     * Shallow copy via Object.clone. options and transformations then get new containers filled
     * from this instance, so map edits on either copy do not reach the other. The copy is unlocked
     * and not auto-cloning, which also ends the mutators' clone-and-retry recursion after one
     * step.
     */
    public RequestOptionsBase clone() {
        try {
            RequestOptionsBase copy = (RequestOptionsBase) super.clone();
            
            copy.options = new LoadOptions();
            copy.options.values.putAllFrom(this.options.values);
            copy.transformations = new HashedArrayMap(0);
            copy.transformations.putAll(this.transformations);
            copy.locked = false;
            copy.autoCloneEnabled = false;
            
            return copy;
        } catch (CloneNotSupportedException e) {
            ErrorUtils.rethrow(e);
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (obj instanceof RequestOptionsBase) {
            return isEqualTo((RequestOptionsBase) obj);
        }
        return false;
    }

    public final RequestOptionsBase centerInside() {
        DownsamplingMode strategy = DownsamplingMode.CENTER_INSIDE;
        // A scale-only transform: fitted inside, never cropped.
        RequestOptionsBase options = decodeWith(strategy, new CenterInsideTransform());
        // decodeWith cleared this flag through transformUnchecked, so it is set back on the
        // returned instance, which may be a clone.
        options.isScaleOnlyOrNoTransform = true;
        return options;
    }

    /**
     * Starts from seed 17 and folds, in a fixed order, the same fields isEqualTo compares, plus
     * constants 1.0f, 0 and 1 in fixed slots. memoryCacheable, isScaleOnlyOrNoTransform, fields
     * and locked are left out of both.
     */
    public int hashCode() {
        int result = KoinResolver.hashInt(Float.floatToIntBits(1.0f), 17);
        result = KoinResolver.hashObject(KoinResolver.hashInt(this.placeholderId, result), null);
        result = KoinResolver.hashObject(KoinResolver.hashInt(0, KoinResolver.hashObject(KoinResolver.hashInt(this.placeholderIdRes, result), this.placeholder)), null);
        result = KoinResolver.hashInt(!this.isCacheable ? 0 : 1, result);
        result = KoinResolver.hashInt(this.overrideWidth, KoinResolver.hashInt(this.overrideHeight, result));
        result = KoinResolver.hashInt(!this.isTransformationRequired ? 0 : 1, result);
        result = KoinResolver.hashInt(1, result);
        result = KoinResolver.hashInt(0, result);
        result = KoinResolver.hashInt(0, result);
        
        return KoinResolver.hashObject(KoinResolver.hashObject(KoinResolver.hashObject(KoinResolver.hashObject(KoinResolver.hashObject(KoinResolver.hashObject(KoinResolver.hashObject(result, this.diskCacheStrategy), this.priority), this.options), this.transformations), this.resourceClass), this.signature), this.theme);
    }

    /**
     * Bits 32 and 16 exclude each other. Setting an id sets 32 and clears 16, so apply on another
     * instance takes this id rather than resetting it to 0.
     */
    public final RequestOptionsBase setErrorId(int placeholderId) {
        if (this.autoCloneEnabled) {
            return clone().setErrorId(placeholderId);
        }
        this.placeholderId = placeholderId;
        
        this.fields |= 32;
        
        this.fields &= ~16;
        
        checkLocked();
        return this;
    }

    public final RequestOptionsBase setResourceClass(Class resourceClass) {
        if (this.autoCloneEnabled) {
            return clone().setResourceClass(resourceClass);
        }
        this.resourceClass = resourceClass;
        
        this.fields |= 4096;
        
        checkLocked();
        return this;
    }

    /**
     * placeholderIdRes and placeholder exclude each other. Taking a resource id nulls the drawable
     * and clears bit 64; setPlaceholder does the reverse with 128.
     */
    public final RequestOptionsBase setPlaceholderId(int resourceId) {
        if (this.autoCloneEnabled) {
            return clone().setPlaceholderId(resourceId);
        }
        this.placeholderIdRes = resourceId;
        
        this.fields |= 128;
        
        this.placeholder = null;
        
        this.fields &= ~64;
        
        checkLocked();
        return this;
    }

    public final RequestOptionsBase setOverrideSize(int width, int height) {
        if (this.autoCloneEnabled) {
            return clone().setOverrideSize(width, height);
        }
        this.overrideWidth = width;
        this.overrideHeight = height;
        
        // Bit 512 makes apply copy both dimensions together.
        this.fields |= 512;
        
        checkLocked();
        return this;
    }

    public final RequestOptionsBase setPlaceholder(Drawable placeholder) {
        if (this.autoCloneEnabled) {
            return clone().setPlaceholder(placeholder);
        }
        this.placeholder = placeholder;
        
        this.fields |= 64;
        
        this.placeholderIdRes = 0;
        
        this.fields &= ~128;
        
        checkLocked();
        return this;
    }

    public final RequestOptionsBase setDiskCacheStrategy(DiskCachePolicy strategy) {
        if (this.autoCloneEnabled) {
            return clone().setDiskCacheStrategy(strategy);
        }
        this.diskCacheStrategy = strategy;
        
        this.fields |= 4;
        
        checkLocked();
        return this;
    }

    public final RequestOptionsBase setPriorityLow() {
        if (this.autoCloneEnabled) {
            return clone().setPriorityLow();
        }
        this.priority = LoadPriority.LOW;
        
        this.fields |= 8;
        
        checkLocked();
        return this;
    }

    public final RequestOptionsBase setTheme(Resources.Theme theme) {
        if (this.autoCloneEnabled) {
            return clone().setTheme(theme);
        }
        this.theme = theme;
        
        // A non-null theme is also stored as the THEME decoder option; null clears bit 32768 and
        // removes that option. Either branch returns through setOption or clearOption, which run
        // checkLocked themselves.
        if (theme != null) {
            this.fields |= 32768;
            
            return setOption(ResourceDecoderOptions.THEME, theme);
        }
        
        this.fields &= ~32768;
        
        return clearOption(ResourceDecoderOptions.THEME);
    }

    public final RequestOptionsBase dontAnimate() {
        if (this.autoCloneEnabled) {
            return clone().dontAnimate();
        }
        // Only isCacheable changes here; apply copies it from another instance when bit 256 is
        // set.
        this.isCacheable = false;
        
        this.fields |= 256;
        
        checkLocked();
        return this;
    }

    public final RequestOptionsBase useMemoryCache() {
        if (this.autoCloneEnabled) {
            return clone().useMemoryCache();
        }
        this.memoryCacheable = true;
        
        this.fields |= 1048576;
        
        checkLocked();
        return this;
    }

    public final RequestOptionsBase setSignature(DigestKey signature) {
        if (this.autoCloneEnabled) {
            return clone().setSignature(signature);
        }
        this.signature = signature;
        
        this.fields |= 1024;
        
        checkLocked();
        return this;
    }

    public final RequestOptionsBase clearOption(OptionKey key) {
        if (this.autoCloneEnabled) {
            return clone().clearOption(key);
        }
        this.options.values.remove(key);
        
        checkLocked();
        return this;
    }

    /**
     * Copies from other only the settings whose bits are set in other.fields, so other's untouched
     * defaults never overwrite values here. Suppose this has 128 with resource id R and other has
     * 64 with drawable D. The 64 branch takes D, zeroes placeholderIdRes and clears 128, and the
     * final OR adds 64.
     */
    public RequestOptionsBase apply(RequestOptionsBase other) {
        if (this.autoCloneEnabled) {
            return clone().apply(other);
        }
        int x = other.fields;
        
        if (isSet(other.fields, 1048576)) {
            this.memoryCacheable = other.memoryCacheable;
        }
        if (isSet(other.fields, 4)) {
            this.diskCacheStrategy = other.diskCacheStrategy;
        }
        if (isSet(other.fields, 8)) {
            this.priority = other.priority;
        }
        if (isSet(other.fields, 16)) {
            this.placeholderId = 0;
            
            this.fields &= ~32;
        }
        // Runs after the 16 branch, so if other has both bits, other's placeholderId wins over the
        // reset to 0.
        if (isSet(other.fields, 32)) {
            this.placeholderId = other.placeholderId;
            
            this.fields &= ~16;
        }
        if (isSet(other.fields, 64)) {
            this.placeholder = other.placeholder;
            
            this.placeholderIdRes = 0;
            
            this.fields &= ~128;
        }
        if (isSet(other.fields, 128)) {
            this.placeholderIdRes = other.placeholderIdRes;
            
            this.placeholder = null;
            
            this.fields &= ~64;
        }
        if (isSet(other.fields, 256)) {
            this.isCacheable = other.isCacheable;
        }
        if (isSet(other.fields, 512)) {
            this.overrideWidth = other.overrideWidth;
            this.overrideHeight = other.overrideHeight;
        }
        if (isSet(other.fields, 1024)) {
            this.signature = other.signature;
        }
        if (isSet(other.fields, 4096)) {
            this.resourceClass = other.resourceClass;
        }
        // Bits 8192 and 16384 exclude each other. Only the opposite bit is cleared here; the OR
        // below adds the incoming one.
        if (isSet(other.fields, 8192)) {
            this.fields &= ~16384;
        }
        if (isSet(other.fields, 16384)) {
            this.fields &= ~8192;
        }
        if (isSet(other.fields, 32768)) {
            this.theme = other.theme;
        }
        if (isSet(other.fields, 131072)) {
            this.isTransformationRequired = other.isTransformationRequired;
        }
        // Transformations are merged key by key rather than replaced, and only when other set bit
        // 2048.
        if (isSet(other.fields, 2048)) {
            this.transformations.putAll(other.transformations);
            
            this.isScaleOnlyOrNoTransform = other.isScaleOnlyOrNoTransform;
        }
        // After this, the mask holds every bit other had. A bit cleared above stays clear unless
        // other also had it.
        this.fields |= other.fields;
        
        // Options are merged regardless of any bit.
        this.options.values.putAllFrom(other.options.values);
        
        checkLocked();
        return this;
    }

    /**
     * Works like decodeWith but uses CENTER_OUTSIDE and marks the transform required, which sets
     * isTransformationRequired and bit 131072.
     */
    public final RequestOptionsBase centerCrop(CenterCropTransform transformation) {
        DownsamplingMode strategy = DownsamplingMode.CENTER_OUTSIDE;
        if (this.autoCloneEnabled) {
            return clone().centerCrop(transformation);
        }
        setOption(DownsamplingMode.OPTION, strategy);
        return transformInternal(transformation, true);
    }

    public final RequestOptionsBase setOption(OptionKey key, Object value) {
        if (this.autoCloneEnabled) {
            return clone().setOption(key, value);
        }
        // Null key or value is rejected through NullChecks before anything is stored.
        NullChecks.requireNonNull(key);
        NullChecks.requireNonNull(value);
        this.options.values.put(key, value);
        
        checkLocked();
        return this;
    }

    public final boolean isEqualTo(RequestOptionsBase other) {
        other.getClass();
        return Float.compare(1.0f, 1.0f) == 0 && this.placeholderId == other.placeholderId && this.placeholderIdRes == other.placeholderIdRes && KoinResolver.bothNullOrEqual(this.placeholder, other.placeholder) && this.isCacheable == other.isCacheable && this.overrideHeight == other.overrideHeight && this.overrideWidth == other.overrideWidth && this.isTransformationRequired == other.isTransformationRequired && this.diskCacheStrategy.equals(other.diskCacheStrategy) && this.priority == other.priority && this.options.equals(other.options) && this.transformations.equals(other.transformations) && this.resourceClass.equals(other.resourceClass) && this.signature.equals(other.signature) && KoinResolver.bothNullOrEqual(this.theme, other.theme);
    }

    public final RequestOptionsBase decodeWith(DownsamplingMode downsampleStrategy, BitmapTransform decodeFormat) {
        if (this.autoCloneEnabled) {
            return clone().decodeWith(downsampleStrategy, decodeFormat);
        }
        setOption(DownsamplingMode.OPTION, downsampleStrategy);
        return transformInternal(decodeFormat, false);
    }

    /**
     * Registers the transform for one resource class and sets bits 2048 and 65536; 67584 is their
     * sum.
     */
    public final RequestOptionsBase transformUnchecked(Class resourceClass, ImageTransform transformation, boolean isRequired) {
        if (this.autoCloneEnabled) {
            return clone().transformUnchecked(resourceClass, transformation, isRequired);
        }
        NullChecks.requireNonNull(transformation);
        this.transformations.put(resourceClass, transformation);
        
        // flags keeps the mask from before the first write, so the required branch rebuilds it.
        // From 0 the result is 67584, or 198656 with 131072 added. isRequired false never clears
        // an earlier isTransformationRequired.
        int flags = this.fields;
        this.fields = 67584 | flags;
        
        this.isScaleOnlyOrNoTransform = false;
        if (isRequired) {
            this.fields = flags | 131072 | 67584;
            this.isTransformationRequired = true;
        }
        checkLocked();
        return this;
    }

    /**
     * Registers one transform for four resource classes with the same isRequired. Bitmap gets the
     * raw transform, Drawable and BitmapDrawable get a DrawableTransformWrapper, and
     * AnimatedDrawable gets an AnimatedDrawableTransform.
     */
    public final RequestOptionsBase transformInternal(ImageTransform transformation, boolean isRequired) {
        if (this.autoCloneEnabled) {
            return clone().transformInternal(transformation, isRequired);
        }
        DrawableTransformWrapper wrapped = new DrawableTransformWrapper(transformation, isRequired);
        transformUnchecked(Bitmap.class, transformation, isRequired);
        transformUnchecked(Drawable.class, wrapped, isRequired);
        transformUnchecked(BitmapDrawable.class, wrapped, isRequired);
        transformUnchecked(AnimatedDrawable.class, new AnimatedDrawableTransform(transformation), isRequired);
        checkLocked();
        return this;
    }

    /**
     * Runs after a mutation. On a locked instance it calls ApiAssertions.fail with the message;
     * otherwise it returns at once.
     */
    public final void checkLocked() {
        if (!this.locked) {
            return;
        }
        ApiAssertions.fail("You cannot modify locked T, consider clone()");
    }
}
