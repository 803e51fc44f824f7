/*
 * Content frame for a menu-driven dialog panel. Key events go to the MenuDelegate first. A touch
 * that starts clearly outside the frame closes the panel.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
    public final MenuDelegate dialog;

    public DialogContentLayout(MenuDelegate menuDelegate, ThemedContext context) {
        super(context);
        this.dialog = menuDelegate;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        MenuDelegate delegate = this.dialog;
        // The delegate gets the first chance at each key; the normal view dispatch runs only when
        // the delegate returns false.
        if (delegate.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only a press-down (action 0) is checked, so a gesture that starts inside and then moves
        // out does not close the panel.
        if (motionEvent.getAction() == 0) {
            // There is a 5px margin around the frame: with a width of 300, a touch at x = 304
            // counts as inside, while x = 306 closes the panel.
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch outside the bounds closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                this.dialog.closePanel(this.dialog.getPanel(0), true);
                // Returning true claims the gesture, so no child sees this touch.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The resource is loaded through ResourceUtil with this view's context and then set as the
        // background drawable.
        setBackgroundDrawable(ResourceUtil.getDrawable(getContext(), resId));
    }
}
