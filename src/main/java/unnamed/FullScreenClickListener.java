/*
 * Click listener for a full-screen video activity. Kind 0 closes the activity, and any other kind
 * flips the requested screen orientation between portrait and landscape.
 */
package unnamed;

import android.view.View;

import ir.fentatra.cartech.presentation.ui.utils.FullScreenVideoPlayerActivity;

public final class FullScreenClickListener implements View.OnClickListener {

    public final int kind;
    public final FullScreenVideoPlayerActivity activity;

    public FullScreenClickListener(FullScreenVideoPlayerActivity fullScreenVideoPlayerActivity, int i) {
        this.kind = i;
        this.activity = fullScreenVideoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FullScreenVideoPlayerActivity playerActivity = this.activity;
                int i = FullScreenVideoPlayerActivity.DEFAULT_VALUE;
                playerActivity.finish();
                return;
            default:
                FullScreenVideoPlayerActivity rotatingActivity = this.activity;
                int i2 = FullScreenVideoPlayerActivity.DEFAULT_VALUE;
                // A requested orientation of 1 (portrait) switches to 0 (landscape). Any other
                // value, including unspecified (-1), switches to portrait, so the first tap from
                // an unspecified state gives portrait.
                if (rotatingActivity.getRequestedOrientation() == 1) {
                    rotatingActivity.setRequestedOrientation(0);
                    return;
                } else {
                    rotatingActivity.setRequestedOrientation(1);
                    return;
                }
        }
    }
}
