/*
 * Process-wide holder around TintManager that hands out drawables and tint colour filters.
 * createInstance builds the single instance on first use and attaches TintManager.get(). Holding
 * the tint manager's lock, it installs a ProfileBinding(1) as the tint manager's hooks.
 * getInstance calls createInstance lazily. tintDrawable applies a TintInfo to a drawable for a
 * given state set, changing the drawable in place.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

public final class ResourceManager {
    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
    public static ResourceManager instance;
    public TintManager tintManager;

    public static synchronized ResourceManager getInstance() {
        ResourceManager resourceManager;
        synchronized (ResourceManager.class) {
            // Check and creation run under the class lock, so concurrent first calls create only
            // one instance.
            if (instance == null) {
                createInstance();
            }
            resourceManager = instance;
        }
        return resourceManager;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode porterDuffMode) {
        PorterDuffColorFilter porterDuffColorFilterF;

        porterDuffColorFilterF = TintManager.getPorterDuffColorFilter(color, porterDuffMode);
        return porterDuffColorFilterF;
    }

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new ResourceManager();
            TintManager tintManager = TintManager.get();
            instance.tintManager = tintManager;
            ProfileBinding hooks = new ProfileBinding(1);
            // hooks is written under the tint manager's own lock.
            synchronized (tintManager) {
                tintManager.hooks = hooks;
            }
        }
    }

    public static void tintDrawable(Drawable drawable, TintInfo tintInfo, int[] iArr) {
        PorterDuff.Mode mode = TintManager.DEFAULT_MODE;
        // The state is captured before mutating so it can be restored on layer drawables.
        int[] state = drawable.getState();
        Drawable mutated = drawable.mutate();
        // If mutate() returns a different object, a tint would land on a copy the caller does not
        // hold, so the method logs and leaves the drawable untinted.
        if (mutated != drawable) {
            Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
            return;
        }
        if ((drawable instanceof LayerDrawable) && mutated.isStateful()) {
            // Drawable.setState reacts only to a change of state, so an empty state is set first
            // to make the layers refresh with the saved one.
            mutated.setState(new int[0]);
            mutated.setState(state);
        }
        if (tintInfo.hasTintList || tintInfo.hasTintMode) {
            PorterDuff.Mode mode2 = null;
            // The filter colour is the tint list's colour for iArr, falling back to 0. Without a
            // tint list, the filter is set to null even if a tint mode is present.
            ColorStateList colorStateList = tintInfo.hasTintList ? (ColorStateList) tintInfo.tintList : null;
            if (tintInfo.hasTintMode) {
                mode2 = (PorterDuff.Mode) tintInfo.tintMode;
            } else {
                mode2 = TintManager.DEFAULT_MODE;
            }
            mutated.setColorFilter((colorStateList == null || mode2 == null) ? null : TintManager.getPorterDuffColorFilter(colorStateList.getColorForState(iArr, 0), mode2));
        } else {
            // With neither tint list nor tint mode, any earlier filter is removed.
            mutated.clearColorFilter();
        }
    }

    public final synchronized Drawable getDrawable(Context context, int id) {
        return this.tintManager.getDrawable(context, id);
    }

}
