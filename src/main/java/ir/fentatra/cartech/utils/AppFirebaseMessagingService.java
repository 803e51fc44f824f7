package ir.fentatra.cartech.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import io.adtrace.sdk.AdTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import unnamed.ActionDialogBinding;
import unnamed.BroadcastHandler;
import unnamed.BroadcastRecord;
import unnamed.Cache;
import unnamed.EqualityUtils;
import unnamed.NotificationContent;
import unnamed.PreferenceKey2;
import unnamed.PushMessage;
import unnamed.PushRegistrar;
import unnamed.ReEngagementPrefs;
import unnamed.ReceiverFilter;
import unnamed.RemoteMessageParser;
import unnamed.StringUtils;

/**
 * Receives push messages and token updates.
 */
public final class AppFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void c(PushMessage remoteMessage) {
        // The data map is built once from the bundle and then cached on the message. Only string
        // values are kept.
        if (remoteMessage.dataMap == null) {
            BaseBundle data = remoteMessage.bundle;
            Cache existingMap = new Cache(0);

            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    String strValue = (String) value;
                    // Reserved keys are not part of the message data
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        existingMap.put(key, strValue);
                    }
                }
            }
            remoteMessage.dataMap = existingMap;
        }

        // A missing action reads as null and does not match, so only show_ad_list messages are
        // acted on.
        if (EqualityUtils.areEqual((String) new HashMap<>(remoteMessage.dataMap).get("action"), "show_ad_list")) {
            Intent intent = new Intent("in_app_notification_event");

            // Parse the notification payload once and keep it on the message
            Bundle bundle = remoteMessage.bundle;
            // The notification is parsed only when the bundle has one and it was not parsed
            // before.
            if (remoteMessage.notification == null && RemoteMessageParser.hasNotification(bundle)) {
                remoteMessage.notification = new NotificationContent(new RemoteMessageParser(bundle));
            }

            NotificationContent notificationContent = remoteMessage.notification;

            if (notificationContent != null) {
                intent.putExtra("notification_title", notificationContent.title);
                intent.putExtra("notification_body", notificationContent.body);
            }

            // Broadcast to local receivers whose filters match the intent
            ActionDialogBinding broadcastManager = ActionDialogBinding.getInstance(this);
            // Matching and queueing happen under the receivers lock, so registrations cannot
            // change during a match.
            synchronized ((HashMap) broadcastManager.receivers) {
                String action = intent.getAction();
                String type = intent.resolveTypeIfNeeded(((Context) broadcastManager.context).getContentResolver());
                Uri uri = intent.getData();
                String scheme = intent.getScheme();
                Set<String> categories = intent.getCategories();
                // 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION, which turns on the verbose matching log
                // below.
                boolean debug = (intent.getFlags() & 8) != 0;
                if (debug) {
                    Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
                }

                ArrayList entries = (ArrayList) ((HashMap) broadcastManager.actions).get(intent.getAction());
                if (entries != null) {
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Action list: " + entries);
                    }

                    ArrayList matched = null;
                    for (int i = 0; i < entries.size(); i++) {
                        ReceiverFilter entry = (ReceiverFilter) entries.get(i);
                        if (debug) {
                            Log.v("LocalBroadcastManager", "Matching against filter " + entry.filter);
                        }

                        // The broadcasting flag marks an entry already collected for this intent,
                        // so it is added at most once.
                        if (entry.broadcasting) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter's target already added");
                            }
                        } else {
                            int match = entry.filter.match(action, type, scheme, uri, categories, "LocalBroadcastManager");
                            // Negative results are IntentFilter reasons: -1 type, -2 data, -3
                            // action, -4 category.
                            if (match >= 0) {
                                if (debug) {
                                    Log.v("LocalBroadcastManager",
                                            "  Filter matched!  match=0x" + Integer.toHexString(match));
                                }
                                if (matched == null) {
                                    matched = new ArrayList<>();
                                }
                                matched.add(entry);
                                entry.broadcasting = true;
                            } else if (debug) {
                                Log.v("LocalBroadcastManager",
                                        "  Filter did not match: " + (match != -4
                                        ? match != -3 ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data"
                                        : "action" : "category"));
                            }
                        }
                    }

                    // Flags are reset so a later intent can match again. Delivery happens on the
                    // handler, and at most one message 1 is queued at a time.
                    if (matched != null) {
                        for (int i = 0; i < matched.size(); i++) {
                            ((ReceiverFilter) matched.get(i)).broadcasting = false;
                        }
                        ((ArrayList) broadcastManager.pendingBroadcasts).add(new BroadcastRecord(3, intent, matched));
                        if (!((BroadcastHandler) broadcastManager.handler).hasMessages(1)) {
                            ((BroadcastHandler) broadcastManager.handler).sendEmptyMessage(1);
                        }
                        // Nothing is delivered synchronously here, whether or not a receiver
                        // matched.
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void d(String str) {
        str.getClass();
        // Blank tokens are ignored. Any other token is stored, passed to AdTrace, and then
        // registration is requested.
        if (StringUtils.isBlank(str)) {
            return;
        }

        Context context = this.getApplicationContext();
        context.getClass();
        ReEngagementPrefs.Companion.getInstance(context).store.putString(PreferenceKey2.PUSH_TOKEN, str);

        AdTrace.setPushToken(str, this);

        Context context2 = this.getApplicationContext();
        context2.getClass();
        PushRegistrar.register(context2, true);
    }
}
