/*
 * Resolves an enabled flag, three colours and the display density from the theme when the class is
 * constructed. resolveContrastColor changes a colour only when the feature is on and the colour's
 * opaque form equals targetColor. In that case it blends the opaque colour using a fraction
 * derived from elevation and minAlpha, may lay a faint tint on top, and puts back the caller's
 * original alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public final class ContrastColorResolver {
   public final boolean enabled;
   public final int minAlpha;
   public final int tintColor;
   public final int targetColor;
   public final float density;

   public ContrastColorResolver(Context context) {
      boolean enabled = Ac4Parser.resolveBoolean(context, 2130969073, false);
      Integer minAlphaValue = ItemTouchCallback.resolveColor(context, 2130969072);
      // A theme attribute that is not found becomes 0, and a tintColor of 0 later turns the tint
      // overlay off.
      int minAlpha = minAlphaValue != null ? minAlphaValue.intValue() : 0;
      Integer tintValue = ItemTouchCallback.resolveColor(context, 2130969071);
      int tintColor = tintValue != null ? tintValue.intValue() : 0;
      Integer targetValue = ItemTouchCallback.resolveColor(context, 2130968900);
      int targetColor = targetValue != null ? targetValue.intValue() : 0;
      float density = context.getResources().getDisplayMetrics().density;
      this.enabled = enabled;
      this.minAlpha = minAlpha;
      this.tintColor = tintColor;
      this.targetColor = targetColor;
      this.density = density;
   }

   public final int resolveContrastColor(float elevation, int color) {
      // Alpha is forced to 255 before the comparison, so a translucent version of the target
      // colour still matches.
      if (this.enabled && ColorMath.withAlpha(color, 255) == this.targetColor) {
         float density = this.density;
         float fraction;
         // The fraction grows logarithmically and is capped at 1. For example, when elevation
         // equals density, log1p(1) ≈ 0.693, 4.5 × 0.693 + 2 ≈ 5.12, and dividing by 100 gives
         // about 0.051. A zero or negative density or elevation gives 0.
         if (!(density <= 0.0F) && !(elevation <= 0.0F)) {
            fraction = Math.min((4.5F * (float)Math.log1p(elevation / density) + 2.0F) / 100.0F, 1.0F);
         } else {
            fraction = 0.0F;
         }

         // The alpha is saved before blending because both the blend and the composite work on
         // opaque colours.
         int alpha = Color.alpha(color);
         int blended = ItemTouchCallback.blend(ColorMath.withAlpha(color, 255), fraction, this.minAlpha);
         // The tint is applied only when some blending took place and a tint colour was found.
         if (fraction > 0.0F && this.tintColor != 0) {
            blended = ColorMath.composite(ColorMath.withAlpha(this.tintColor, LIGHTNESS_FACTOR), blended);
         }

         color = ColorMath.withAlpha(blended, alpha);
      }

      return color;
   }

   /**
    * 5.1 rounds to 5, and this value is used as the alpha, out of 255, of the tint overlay.
    */
   public static final int LIGHTNESS_FACTOR = (int)Math.round(5.1000000000000005);
}
