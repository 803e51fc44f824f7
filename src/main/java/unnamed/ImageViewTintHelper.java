/*
 * Applies drawable and tint settings to one ImageView. loadFromAttributes reads the view's styled
 * attributes once, setting a fallback drawable and the tint list and mode. setImageResource swaps
 * the drawable and then calls applyImageTint, which tints the current drawable with imageTintList
 * when that field is non-null. Each path runs fixDrawable on the drawable it touches.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewTintHelper {
    public final ImageView imageView;
    public TintInfo imageTintList;
    public int imageResId = 0;

    public ImageViewTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        int resourceId;
        Context context = imageView.getContext();
        BillingPurchaseToken tintAttr = BillingPurchaseToken.obtain(context, attributeSet, StyleableAttrs.imageView, defStyleAttr);
        TypedArray typedArray = (TypedArray) tintAttr.typedArray;
        ImageView imageView = this.imageView;
        // The attribute data is saved on the view before any values are applied, using the same
        // styleable set and default style.
        ViewAttributes.saveAttributeData(imageView, imageView.getContext(), StyleableAttrs.imageView, attributeSet, typedArray, defStyleAttr);

        try {
            // index 1: fallback drawable resource, 2: tint list, 3: tint mode
            Drawable d = imageView.getDrawable();
            // The fallback resource is used only when the view has no drawable yet. The default of
            // -1 marks a missing attribute, so nothing is loaded in that case.
            if (d == null && (resourceId = typedArray.getResourceId(1, -1)) != -1) {
                d = ResourceLoader.getDrawable(imageView.getContext(), resourceId);
                if (d != null) {
                    imageView.setImageDrawable(d);
                }
            }
            // fixDrawable runs on whichever drawable ends up in use, whether the view already had
            // it or it came from the fallback resource.
            if (d != null) {
                DrawableUtils.fixDrawable(d);
            }
            // Tint list and tint mode are applied only when the attribute is present, so a missing
            // attribute leaves the view's current tint unchanged.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(tintAttr.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling sits in finally so the styled attributes are released even if a lookup or
            // setter above throws.
            tintAttr.recycle();
        }
    }

    public final void setImageResource(int resId) {
        ImageView imageView = this.imageView;
        // Id 0 clears the image instead of looking up a resource, and a lookup that returns null
        // also leaves the view without a drawable.
        if (resId != 0) {
            Drawable d = ResourceLoader.getDrawable(imageView.getContext(), resId);
            if (d != null) {
                DrawableUtils.fixDrawable(d);
            }
            imageView.setImageDrawable(d);
        } else {
            imageView.setImageDrawable(null);
        }
        // This step runs after every swap, including the clear, so the stored tint list, if any,
        // reaches the new drawable.
        applyImageTint();
    }

    public final void applyImageTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        // With no drawable there is nothing to fix or tint, and the method returns without effect.
        if (drawable != null) {
            DrawableUtils.fixDrawable(drawable);
        }
        if (drawable != null) {
            TintInfo tintList = this.imageTintList;
            if (tintList != null) {
                ResourceManager.tintDrawable(drawable, tintList, imageView.getDrawableState());
            }
        }
    }

}
