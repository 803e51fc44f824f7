/*
 * Shared interpolator instances for reuse across animations, plus float and int interpolation
 * helpers.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimUtils {
   public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
   public static final Easing easeInInterpolator = new Easing(1);
   public static final Easing easeOutInterpolator = new Easing(0);
   public static final Easing easeInOutInterpolator = new Easing(Easing.DEFAULT_MODE);
   public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

   public static float lerp(float a, float b, float ratio) {
      return HashCombiner.interpolate(b, a, ratio, a);
   }

   /**
    * Clamps to a at or below x1 and to b at or above x2, so x1 == x2 never divides by zero; x1 0,
    * x2 10, x 5 gives ratio 0.5.
    */
   public static float lerpClamped(float a, float b, float x1, float x2, float x) {
      if (x <= x1) {
         return a;
      } else {
         return x >= x2 ? b : lerp(a, b, (x - x1) / (x2 - x1));
      }
   }

   /**
    * Rounds the scaled difference, e.g. a 10, b 20, ratio 0.25 gives 10 + round(2.5f) = 13.
    */
   public static int lerpInt(int a, float ratio, int b) {
      return a + Math.round(ratio * (float)(b - a));
   }
}
