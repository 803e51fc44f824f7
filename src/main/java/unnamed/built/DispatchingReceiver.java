package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.fentatra.cartech.presentation.ui.add_ad.fragments.AddAdFragment;

/**
 * DispatchingReceiver kind 0 (a merged receiver whose other kinds are WorkManager, SMS-retriever
 * and analytics internals): the local broadcast "in_app_notification_event" (a push such as
 * action=show_ad_list) reloads the my-ads list and the notifications behind the toolbar badge.
 */
public final class DispatchingReceiver extends BroadcastReceiver {
    public final int kind;
    public final AddAdFragment target;

    public DispatchingReceiver(int kind, AddAdFragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent is ignored. Otherwise the add-ad and notification view models are both
        // updated.
        if (kind == 0 && intent != null) {
            final AddAdFragment fragment = target;
            fragment.getViewModel().refresh();
            fragment.getStatusViewModel().refresh();
        }
    }
}
