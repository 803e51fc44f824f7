package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import ir.fentatra.cartech.presentation.ui.MainActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of many small actions chosen by type. The receiver and payload must have the classes
 * that each case casts them to, or run() throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object payload;

    public TaskRunnable(int type, Object receiver, Object payload) {
        this.type = type;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // ads area: the trim picker scrolls its chips of chosen trims to the last one.
            case 23: {
                java.util.ArrayList trims = (java.util.ArrayList) this.receiver;
                ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment selectTrimsFragment = (ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment) this.payload;
                if (!trims.isEmpty()) {
                    SelectTrimsBinding binding = selectTrimsFragment.binding;
                    binding.getClass();
                    ((androidx.recyclerview.widget.RecyclerView) binding.firstView).scrollToPosition(trims.size() - 1);
                }
                return;
            }
            // Navigation errors are caught and logged, so a failed navigate never crashes the
            // caller. A null newsId or a finishing activity only logs a warning.
            case 5: {
                Object outcome = Unit.INSTANCE;
                Integer newsId = (Integer) this.receiver;
                MainActivity mainActivity = (MainActivity) this.payload;
                int i = MainActivity.DEFAULT_INDEX;
                if (newsId != null && !mainActivity.isFinishing()) {
                    try {
                        NavController eventSource = mainActivity.navController;
                        // An uninitialized navController throws here, but the surrounding catch
                        // turns that into a logged failure.
                        if (eventSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = BundleKt.bundleOf(new Pair("newsId", newsId));
                        NavOptionsBuilder navOptionsSpec = new NavOptionsBuilder();
                        NavOptions.Builder optionsConfig = new NavOptions.Builder();
                        int i2 = MainActivity.DEFAULT_INDEX;
                        optionsConfig.setEnterAnim(2130771998);
                        optionsConfig.setExitAnim(2130771999);
                        optionsConfig.setPopEnterAnim(2130771998);
                        optionsConfig.setPopExitAnim(2130771999);
                        // Single-top, restore-state and pop-up values are copied from the defaults
                        // of a fresh NavOptionsSpec, so only the animations differ from defaults.
                        optionsConfig.setLaunchSingleTop(navOptionsSpec.getLaunchSingleTop());
                        optionsConfig.setRestoreState(navOptionsSpec.getRestoreState());
                        int popUpToId = navOptionsSpec.getPopUpToId();
                        boolean popUpToInclusive = false;
                        optionsConfig.setPopUpTo(popUpToId, popUpToInclusive);
                        eventSource.navigate(2131362747, bundle, optionsConfig.build());
                    } catch (Throwable th) {
                        outcome = th;
                    }
                    // The outcome stays Unit on success, so only a caught throwable is
                    // logged.
                    Throwable error = outcome instanceof Throwable ? (Throwable) outcome : null;
                    if (error != null) {
                        Log.e("ActionHandler", "navigate news_details failed", error);
                    }
                } else {
                    Log.w("ActionHandler", "Invalid news_id or context");
                }
                return;
            }
            default:
                throw new IllegalArgumentException("type " + this.type);
        }
    }
}
