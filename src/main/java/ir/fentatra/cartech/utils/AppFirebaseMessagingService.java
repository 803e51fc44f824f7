package ir.fentatra.cartech.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.adtrace.sdk.AdTrace;

import java.util.Objects;

import kotlin.text.StringsKt;

import unnamed.PreferenceKeys;
import unnamed.PushRegistrar;
import unnamed.ReEngagementPrefs;

/**
 * Receives push messages and token updates.
 */
public final class AppFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The data map holds only string values, without the reserved keys.
        // A missing action reads as null and does not match, so only show_ad_list messages are
        // acted on.
        if (Objects.equals(remoteMessage.getData().get("action"), "show_ad_list")) {
            Intent intent = new Intent("in_app_notification_event");

            RemoteMessage.Notification notificationContent = remoteMessage.getNotification();

            if (notificationContent != null) {
                intent.putExtra("notification_title", notificationContent.getTitle());
                intent.putExtra("notification_body", notificationContent.getBody());
            }

            // Broadcast to local receivers whose filters match the intent. Nothing is delivered
            // synchronously here, whether or not a receiver matched.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    @Override
    public final void onNewToken(String str) {
        str.getClass();
        // Blank tokens are ignored. Any other token is stored, passed to AdTrace, and then
        // registration is requested.
        if (StringsKt.isBlank(str)) {
            return;
        }

        Context context = this.getApplicationContext();
        context.getClass();
        ReEngagementPrefs.Companion.getInstance(context).getStore().putString(PreferenceKeys.FCM_TOKEN, str);

        AdTrace.setPushToken(str, this);

        Context context2 = this.getApplicationContext();
        context2.getClass();
        PushRegistrar.register(context2, true);
    }
}
