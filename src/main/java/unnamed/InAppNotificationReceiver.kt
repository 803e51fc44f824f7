/*
 * Takes a notification broadcast and shows its title and body as a banner at the top of the
 * activity's content view, replacing any banner already shown. The activity owns the banner
 * through overlayView, and its handler runs overlayRemover after delayMillis; a tap removes it at
 * once.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ir.fentatra.cartech.R
import ir.fentatra.cartech.presentation.ui.MainActivity

/**
 * Shows a push message that arrives while the app is open ("in_app_notification_event") as a
 * banner over MainActivity's screen; a tap or [MainActivity.delayMillis] removes it.
 */
class InAppNotificationReceiver(private val activity: MainActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A finishing or destroyed activity has no screen to add the banner to, so the message is
        // dropped.
        if (activity.isFinishing || activity.isDestroyed) return
        // Removing first keeps at most one banner on screen.
        activity.removeOverlay()
        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        val banner = activity.layoutInflater.inflate(R.layout.in_app_banner, content, false)
        banner.requireViewById<TextView>(R.id.banner_title).text = intent.getStringExtra("notification_title").orEmpty()
        banner.requireViewById<TextView>(R.id.banner_body).text = intent.getStringExtra("notification_body").orEmpty()
        banner.setOnClickListener { activity.removeOverlay() }
        content.addView(banner, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        // Stored so that removeOverlay can find this banner later.
        activity.overlayView = banner
        activity.handler.postDelayed(activity.overlayRemover, activity.delayMillis)
    }
}
