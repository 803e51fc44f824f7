package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class AnimatorUtils {

  /** A convenient factory method to create an animator that can animate along the given path. */
  public static <T, V> ObjectAnimator createPathAnimator(T o, Property<T, V> property, Path path) {
    // With a null converter, the property must accept the PointF values taken from the path.
    ObjectAnimator animator = ObjectAnimator.ofObject(o, property, null, path);
    return animator;
  }
}
