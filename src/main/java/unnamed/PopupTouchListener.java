/*
 * Touch listener that schedules a drop-down popup's delayed action when a press lands inside the
 * showing popup window and removes it on release. Holder state is read on every event, and false
 * is always returned so the touch is not consumed.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final DropDownPopup popupHolder;

    public PopupTouchListener(DropDownPopup popupHolder) {
        this.popupHolder = popupHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DropDownPopup holder = this.popupHolder;
        DelayedPopupAction delayedAction = holder.delayedAction;
        Handler handler = holder.handler;
        PopupWindow popupWindow = holder.popupWindow;
        // 0 is ACTION_DOWN and 1 is ACTION_UP; the raw action is compared without masking.
        int action = motionEvent.getAction();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // A touch that starts inside the shown popup schedules the delayed action; lifting the finger cancels it
        if (action == 0 && popupWindow != null && popupWindow.isShowing()) {
            // Truncated touch coordinates must lie in 0..width-1 and 0..height-1, e.g. x 300 in a
            // 300-wide popup is outside.
            if (x >= 0 && x < popupWindow.getWidth()) {
                if (y >= 0 && y < popupWindow.getHeight()) {
                    // Runs after 250 ms unless an ACTION_UP arrives first.
                    handler.postDelayed(delayedAction, 250L);
                }
            }
        } else if (action == 1) {
            handler.removeCallbacks(delayedAction);
        }
        return false;
    }
}
