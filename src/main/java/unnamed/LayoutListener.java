/*
 * Global layout listener whose kind value, fixed at construction, decides how target is cast and
 * handled on each layout pass. Kinds 0 to 2 handle a TintedSpinner, a SpinnerDropdown and a
 * CascadingPopup; every other value treats target as a SinglePopup.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Shows the spinner popup if it is not already up, then unregisters this listener so
            // it does not run again.
            case 0:
                TintedSpinner spinner = (TintedSpinner) target;
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver observer2 = spinner.getViewTreeObserver();
                if (observer2 != null) {
                    observer2.removeOnGlobalLayoutListener(this);
                    break;
                }
                break;

            case 1:
                SpinnerDropdown dialog = (SpinnerDropdown) target;
                View view = dialog.anchor;
                // getGlobalVisibleRect fills dialog.visibleRect and returns false when the anchor
                // has no visible area, so a detached or fully hidden anchor dismisses the dialog.
                // Otherwise the content width is recomputed before the dialog is shown again.
                if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(dialog.visibleRect)) {
                    dialog.dismiss();
                } else {
                    dialog.computeContentWidth();
                    dialog.show();
                }
                break;

            case 2:
                CascadingPopup popup = (CascadingPopup) target;
                ArrayList items = popup.showingMenus;
                // Acts only when the popup is showing and its first menu window is not modal. If
                // the anchor is still shown, every menu window is shown again; otherwise the whole
                // popup is dismissed.
                if (popup.isShowing() && items.size() > 0 && !((CascadingEntry) items.get(0)).window.modal) {
                    View anchor = popup.shownAnchor;
                    if (anchor != null && anchor.isShown()) {
                        int size = items.size();
                        int i = 0;
                        while (i < size) {
                            CascadingEntry entry = (CascadingEntry) items.get(i);
                            i++;
                            entry.window.show();
                        }
                    } else {
                        popup.dismiss();
                    }
                }
                break;

            default:
                SinglePopup popup2 = (SinglePopup) target;
                ListPopup child = popup2.menuWindow;
                if (popup2.isShowing() && !child.modal) {
                    View anchor2 = popup2.shownAnchor;
                    if (anchor2 != null && anchor2.isShown()) {
                        child.show();
                    } else {
                        popup2.dismiss();
                    }
                }
                break;
        }
    }
}
