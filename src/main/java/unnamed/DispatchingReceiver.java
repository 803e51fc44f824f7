/*
 * One broadcast receiver class serves several unrelated listeners: the kind given at construction
 * selects a branch in onReceive, and target is cast to the type that branch expects. The branches
 * variously refresh an ad form's view models, call r on a p3, rebuild state from the intent,
 * report power, battery or storage broadcasts as TRUE or FALSE to a tracker, fill a five-digit
 * code from a retrieved SMS, post work to a network monitor's executor, or route two measurement
 * broadcasts to a yk7 service. If the kind and the target's type do not match, the cast in
 * onReceive throws ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputEditText;

import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DispatchingReceiver extends BroadcastReceiver {
    /**
     * Typed as Object; its real type depends on kind and is checked only when onReceive casts it.
     */
    public final Object target;
    /**
     * Values 0 to 5 select their own branches; any other value, including the 6 set by the yk7
     * constructor, takes the default branch.
     */
    public final int kind;

    public DispatchingReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 6, so this receiver always takes the default branch.
     */
    public DispatchingReceiver(yk7 service) {
        this.kind = 6;
        this.target = service;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action;
        switch (kind) {
            case 0:
                // A null intent is ignored; otherwise AddAdViewModel.e is called with 3, and then
                // the status view model's e runs.
                if (intent != null) {
                    final AddAdFragment fragment = (AddAdFragment) target;
                    AddAdViewModel.e(fragment.getViewModel(), 3);
                    ((AddAdStatusViewModel) fragment.notificationsViewModel.getValue()).e();
                    return;
                }
                return;
            case 1:
                ((p3) target).r();
                return;
            case 2:
                fs owner = (fs) target;
                // Skips the sticky broadcast delivered on registration, so only broadcasts that
                // arrive later are passed through cs.b to owner.b.
                if (!isInitialStickyBroadcast()) {
                    List list = owner.a();
                    owner.b(cs.b(context, intent, owner.j, owner.i, list));
                    return;
                }
                return;
            case 3:
                // Throws NullPointerException on a null context or intent before the tracker is
                // touched.
                context.getClass();
                intent.getClass();
                l00 tracker = (l00) target;
                // The tracker's field g picks which broadcasts it handles: 0 is power and
                // charging, 1 is battery level, and any other value is device storage.
                switch (tracker.g) {
                    case 0:
                        String action2 = intent.getAction();
                        if (action2 == null) {
                            return;
                        }
                        WorkLogger.getInstance().debug(m00.a, "Received ".concat(action2));
                        // Connected and charging report TRUE, disconnected and discharging report
                        // FALSE, and other actions are ignored.
                        switch (action2) {
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.b(Boolean.TRUE);
                                return;
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.b(Boolean.FALSE);
                                return;
                            case "android.os.action.CHARGING":
                                tracker.b(Boolean.TRUE);
                                return;
                            case "android.os.action.DISCHARGING":
                                tracker.b(Boolean.FALSE);
                                return;
                            default:
                                return;
                        }
                    case 1:
                        if (intent.getAction() == null) {
                            return;
                        }
                        WorkLogger.getInstance().debug(BatteryNotLowTags.TAG, "Received " + intent.getAction());
                        String action3 = intent.getAction();
                        if (action3 != null) {
                            // The switch on hashCode is confirmed with equals, so a string that
                            // only shares the hash does not match the action.
                            switch (action3.hashCode()) {
                                case -1980154005:
                                    if (action3.equals("android.intent.action.BATTERY_OKAY")) {
                                        tracker.b(Boolean.TRUE);
                                        return;
                                    }
                                    return;
                                case 490310653:
                                    if (action3.equals("android.intent.action.BATTERY_LOW")) {
                                        tracker.b(Boolean.FALSE);
                                        return;
                                    }
                                    return;
                                default:
                                    return;
                            }
                        }
                        return;
                    default:
                        // Storage OK reports TRUE, storage low reports FALSE, and other actions
                        // are ignored.
                        if (intent.getAction() == null) {
                            return;
                        }
                        WorkLogger.getInstance().debug(y26.a, "Received " + intent.getAction());
                        String action4 = intent.getAction();
                        if (action4 != null) {
                            switch (action4.hashCode()) {
                                case -1181163412:
                                    if (action4.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                        tracker.b(Boolean.FALSE);
                                        return;
                                    }
                                    return;
                                case -730838620:
                                    if (action4.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        tracker.b(Boolean.TRUE);
                                        return;
                                    }
                                    return;
                                default:
                                    return;
                            }
                        }
                        return;
                }

            case 4:
                final String ACTION_SMS_RETRIEVED = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
                // A null intent gives a null action, which fails the match and ends the branch.
                action = intent != null ? intent.getAction() : null;

                if (l73.c(action, ACTION_SMS_RETRIEVED)) {

                    Object fromIntent;
                    try {
                        // On API 34 and above the status is obtained through v3.i; older versions
                        // read the parcelable extra and keep it only when it is a Status.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                fromIntent = (Status) v3.i(intent);
                            } catch (Throwable e) {
                                fromIntent = new ErrorResult(e);
                            }
                        } else {
                            Object parcelableExtra = intent.getParcelableExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                            fromIntent = parcelableExtra instanceof Status ? (Status) parcelableExtra : null;
                        }
                    } catch (Throwable e) {
                        fromIntent = new ErrorResult(e);
                    }
                    // Any failure while reading the status becomes null, so an unreadable intent
                    // is handled the same way as a missing status.
                    if (fromIntent instanceof ErrorResult) {
                        fromIntent = null;
                    }

                    final Status status = (Status) fromIntent;

                    if (status != null) {
                        // Code 0 reads the message, code 15 only logs a timeout, and any other
                        // code ends without action.
                        int statusCode = status.r;
                        if (statusCode != 0) {
                            if (statusCode == 15) {
                                Log.d("LoginDialogFragment", "SMS Retriever: Timed out waiting for SMS.");
                            }
                        } else {
                            String stringExtra = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                            if (stringExtra != null) {

                                final OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) target;
                                EditorBinding editorBinding = otpVerificationFragment.binding;

                                // With a null binding there is no input to fill, so the message is
                                // dropped.
                                if (editorBinding != null) {
                                    // Extract a five-digit code from the message
                                    Matcher matcher = Pattern.compile("\\b(\\d{5})\\b").matcher(stringExtra);
                                    // Word boundaries reject longer digit runs: "code 12345."
                                    // yields 12345, while "123456" yields no match and nothing is
                                    // set. Only the first match is used.
                                    if (matcher.find()) {
                                        final String group = matcher.group(1);

                                        ((TextInputEditText) editorBinding.codeInput).setText(group);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Posts a TaskRunnable carrying this receiver and the context to the monitor's
            // executor instead of running the work inside onReceive.
            case 5:
                ((NetworkMonitor) target).executor.execute(new TaskRunnable(14, this, context));
                return;

            default:
                yk7 service = (yk7) target;
                // A null intent or a null action is logged and dropped.
                if (intent == null) {
                    hj7 log = service.w;
                    yk7.m(log);
                    log.z.a("App receiver called with null intent");
                    return;
                }
                action = intent.getAction();
                if (action == null) {
                    hj7 log2 = service.w;
                    yk7.m(log2);
                    log2.z.a("App receiver called with null action");
                    return;
                }
                // Only two action strings are recognised, and each hash case is confirmed with
                // equals.
                switch (action.hashCode()) {
                    case -1928239649:
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            lc7.a();
                            // Triggers are scheduled only when service.u.U with fi7.P0 returns
                            // true; otherwise the broadcast ends without logging.
                            if (service.u.U(null, fi7.P0)) {
                                hj7 log3 = service.w;
                                yk7.m(log3);
                                log3.E.a("App receiver notified triggers are available");
                                tk7 scheduler = service.x;
                                yk7.m(scheduler);
                                scheduler.S(new iq7(8, service));
                                return;
                            }
                            return;
                        }
                    // A string with the first case's hash that fails its equals falls through to
                    // here, fails this equals as well, and reaches the unknown-action log.
                    case 1279883384:
                        if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            hj7 log4 = service.w;
                            yk7.m(log4);
                            log4.E.a("[sgtm] App Receiver notified batches are available");
                            tk7 scheduler2 = service.x;
                            yk7.m(scheduler2);
                            scheduler2.S(new iq7(7, this));
                            return;
                        }
                }
                // Reached for any action that matched neither recognised string.
                hj7 log5 = service.w;
                yk7.m(log5);
                log5.z.a("App receiver called with unknown action");
                return;
        }
    }
}
