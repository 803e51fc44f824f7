/*
 * Runs once per process start to prepare app-wide services: it applies a stored night-mode value,
 * removes a leftover cache database, starts Koin, records the first-run time, schedules a daily
 * unique token-sync job, and registers a process lifecycle observer, AdTrace and an activity
 * tracker. All of it happens in onCreate, before any activity is created, so the night mode and
 * the Koin setup are in place when the first screen starts.
 */
package ir.fentatra.cartech;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceConfig;

import ir.fentatra.cartech.data.worker.SyncFcmTokenWorker;

import java.io.File;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.koin.core.context.DefaultContextExtKt;

import unnamed.ActionDispatchLambda;
import unnamed.ActivityTracker;
import unnamed.Callback;
import unnamed.MileageLookupCoroutine;
import unnamed.PreferenceKeys;
import unnamed.ReEngagementPrefs;
import unnamed.WorkUtils;

public final class App extends Application {

    public static final int $stable = 0;

    @Override
    public final void onCreate() {
        int i = 1;
        super.onCreate();

        // runBlocking makes the main thread wait for the stored preference, so the night mode is
        // known before onCreate returns; the result is cast to Number and used as an
        // AppCompatDelegate night-mode constant.
        MileageLookupCoroutine mileageLookupCoroutine = new MileageLookupCoroutine(ReEngagementPrefs.getInstance(this).getRegistry(), PreferenceKeys.SESSION, -1, 0);
        AppCompatDelegate.setDefaultNightMode(((Number) mileageLookupCoroutine.runBlocking()).intValue());

        try {
            // The -shm and -wal side files are deleted only when the main database file exists;
            // any error is logged and startup carries on.
            File f = getDatabasePath("apollo_cache.db");
            if (f.exists()) {
                f.delete();
                getDatabasePath("apollo_cache.db-shm").delete();
                getDatabasePath("apollo_cache.db-wal").delete();
            }
        } catch (Exception e) {
            Log.e("AppMigration", "Error while deleting old cache file.", e);
        }

        ActionDispatchLambda block = new ActionDispatchLambda(11, this);
        // Koin is configured by this lambda, which is given this Application.
        DefaultContextExtKt.startKoin((Function1) block);

        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            throw null;
        }
        ReEngagementPrefs registry = ReEngagementPrefs.getInstance(applicationContext);

        Preferences.Key<Long> key = PreferenceKeys.FIRST_RUN;
        // Zero means no first-run time has been saved yet.
        if (registry.getLong(key) == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            // Written only while the stored value is zero, so later launches keep the first
            // launch's time in milliseconds.
            registry.put(key, currentTimeMillis);
        }


        WorkUtils.setup(this, false);

        // One day is the repeat interval of the token sync.
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SyncFcmTokenWorker.class, 1, TimeUnit.DAYS);

        // The token-sync job runs only when the constraints from WorkUtils are met.
        Constraints constraints = WorkUtils.createConstraints();

        builder.setConstraints(constraints);


        Pair<String, Boolean> pair = new Pair<>("force_sync", Boolean.FALSE);

        Data.Builder b = new Data.Builder();
        b.putBoolean(pair.getFirst(), pair.getSecond());
        Data data = b.build();

        builder.setInputData(data);
        PeriodicWorkRequest request = builder.build();

        Context appContext = getApplicationContext();
        if (appContext == null) {
            throw null;
        }
        WorkManager workerContext = WorkManager.getInstance(appContext);

        // With KEEP, if work named FcmTokenPeriodicSync is already queued, the existing schedule
        // stays and this request is discarded, so a launch does not restart the one-day period.
        workerContext.enqueueUniquePeriodicWork("FcmTokenPeriodicSync", ExistingPeriodicWorkPolicy.KEEP, request);

        Callback callback = new Callback(i, this);
        // Observing the process lifecycle gives the callback app-wide foreground and background
        // events rather than those of one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(callback);


        AdTraceConfig config = new AdTraceConfig(this, "YOUR_ADTRACE_APP_TOKEN", "production");

        config.setAppSecret(0L, 0L, 0L, 0L, 0L);

        AdTrace.onCreate(config);

        registerActivityLifecycleCallbacks(new ActivityTracker());
    }

}
