/*
 * Attaches one DecorViewDrawListener to each activity's decor view the first time it is reported,
 * and does nothing once installed becomes true.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class FragmentDrawListenerAttacher implements FragmentCallback2 {
  /**
   * Weak keys let finished activities be garbage collected, and a false result from add marks an
   * activity already attached.
   */
  public final Set<FragmentActivity> attachedWindows =
      Collections.newSetFromMap(new WeakHashMap<>());
  public volatile boolean installed;

  @Override
  public void onFragmentChanged(FragmentActivity fragment) {
    if (installed) {
      return;
    }
    if (!attachedWindows.add(fragment)) {
      return;
    }
    var decorView = fragment.getWindow().getDecorView();
    var observer = decorView.getViewTreeObserver();
    var listener = new DecorViewDrawListener(this, decorView);
    observer.addOnDrawListener(listener);
  }
}
