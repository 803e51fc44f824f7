/*
 * Plays the view's focus-move sound effect for a focus direction and picks the effect by API
 * level.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

public final class FocusSoundPlayer implements q92 {

    public final Activity2 view;

    @Override
    public final Object invoke(Object obj, Object obj2) {

        int focusDirection = ((i32) obj).a;
        boolean inDirectionalTouchMode = (Boolean)obj2;

        Integer focusConstant = l32.b(focusDirection);
        // When l32.b returns null, no sound plays. From API 31 the directional-touch flag is
        // passed along as well.
        if(focusConstant != null) {
            view.playSoundEffect(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                            bk.a.a(focusConstant, inDirectionalTouchMode) :

                    SoundEffectConstants.getContantForFocusDirection(focusConstant)
            );
        }

        return yj6.a;
    }

    public FocusSoundPlayer(Activity2 view) {
        this.view = view;
    }
}
