package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Pads a screen's root by the system bars it sits under. */
object InsetsHelper {
    /**
     * Adds the status bar's height to the top padding when [top] and the navigation bar's to the
     * bottom padding when [bottom], on top of the view's own padding. [defaults] is the callers'
     * mask of the arguments left at their defaults (those given here are used as passed).
     */
    @JvmStatic
    fun applyInsets(view: View, top: Boolean, bottom: Boolean, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        val start = view.paddingTop
        val end = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, start + (if (top) bars.top else 0), v.paddingRight, end + (if (bottom) bars.bottom else 0))
            insets
        }
    }
}
