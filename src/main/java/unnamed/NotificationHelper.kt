/*
 * Posts one re-engagement notification whose tap launches the app's start activity. The permission
 * check comes first, so no channel is created and nothing is built when the notification could not
 * be shown. Below Android 8 the channel step is skipped.
 */
package unnamed

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import ir.fentatra.cartech.R

/** The app's own notifications. */
object NotificationHelper {
    const val RE_ENGAGEMENT_CHANNEL_ID = "re_engagement"
    /**
     * A fixed ID, so each new call replaces the notification already shown instead of adding a
     * second one.
     */
    const val RE_ENGAGEMENT_NOTIFICATION_ID = 1001

    /**
     * Shows the "come back" notification; a tap opens the app. Without the notification permission
     * (Android 13+) nothing is shown.
     */
    @JvmStatic
    fun showReEngagement(context: Context) {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel that already exists leaves it as it is, so repeating this on
            // every call keeps any settings the user changed.
            manager.createNotificationChannel(
                NotificationChannel(
                    RE_ENGAGEMENT_CHANNEL_ID,
                    context.getString(R.string.re_engagement_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val builder = NotificationCompat.Builder(context, RE_ENGAGEMENT_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.re_engagement_title))
            .setContentText(context.getString(R.string.re_engagement_text))
            .setAutoCancel(true)
        // When the package has no launch intent, no content intent is set, and a tap only
        // dismisses the notification through auto-cancel.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
            builder.setContentIntent(
                PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        manager.notify(RE_ENGAGEMENT_NOTIFICATION_ID, builder.build())
    }
}
