package ir.fentatra.cartech;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceConfig;

import ir.fentatra.cartech.data.worker.SyncFcmTokenWorker;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import unnamed.ActionDispatchLambda;
import unnamed.ActivityTracker;
import unnamed.AlreadyStartedException;
import unnamed.ArgPair;
import unnamed.Callback;
import unnamed.Constraints;
import unnamed.Container;
import unnamed.CoroutineLauncher;
import unnamed.DataBuilder;
import unnamed.EmptyContext;
import unnamed.EnqueueOperation;
import unnamed.ExistingPolicy;
import unnamed.Hub;
import unnamed.MileageLookupCoroutine;
import unnamed.MultiRoleAdapter;
import unnamed.OutputData;
import unnamed.PeriodicRequestBuilder;
import unnamed.PreferenceKey;
import unnamed.PreferenceKeys;
import unnamed.PreferenceWriter;
import unnamed.Registry;
import unnamed.RegistryFactory;
import unnamed.ReEngagementPrefs;
import unnamed.Scheduler;
import unnamed.WorkRequest;
import unnamed.WorkUtils;
import unnamed.WorkerContext;

/**
 * Startup work runs in this order on every process start, before any activity is created.
 */
public final class App extends Application {

    public static final int $stable = 0;

    @Override
    public final void onCreate() {
        int i = 1;
        super.onCreate();

        MileageLookupCoroutine mileageLookupCoroutine = new MileageLookupCoroutine(ReEngagementPrefs.INSTANCE.getInstance(this).registry, PreferenceKeys.SESSION, -1, null, 0);
        // runBlocking holds the main thread until the stored SESSION value is read, so the
        // scheduler limit is set before anything below runs.
        Scheduler.setLimit(((Number) CoroutineLauncher.runBlocking(EmptyContext.instance, mileageLookupCoroutine)).intValue());

        try {
            // The -shm and -wal companion files are removed only when the main database file
            // exists. Any failure is only logged, so startup continues.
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
        // The lock and null check allow one start per process, and a second start throws. The
        // shared field is set before the block runs, so a start attempted from inside the block
        // also throws.
        synchronized (MultiRoleAdapter.LOCK) {
            Container container = new Container();
            if (MultiRoleAdapter.sharedLogger != null) {
                throw new AlreadyStartedException("A Koin Application has already been started", 3);
            }
            MultiRoleAdapter.sharedLogger = container.instance;

            block.invoke(container);
            container.instance.init();
        }

        RegistryFactory registryFactory = Registry.FACTORY;
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            throw null;
        }
        Registry registry = registryFactory.create(applicationContext);

        PreferenceKey key = PreferenceKeys.FIRST_RUN;
        // Zero means no first-run time has been saved yet. The write is launched without waiting,
        // so a read right after this may still see zero.
        if (registry.getLong(key) == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            CoroutineLauncher.launch(new PreferenceWriter(registry, key, currentTimeMillis, null));
        }


        WorkUtils.setup(this, false);

        TimeUnit.DAYS.getClass();

        PeriodicRequestBuilder builder = new PeriodicRequestBuilder(1, SyncFcmTokenWorker.class);


        // 86400000 ms is 24 hours, the repeat interval of the token sync.
        builder.workSpec.setPeriodic(86400000L);

        Constraints constraints = WorkUtils.createConstraints();

        builder.workSpec.constraints = constraints;


        ArgPair pair = new ArgPair("force_sync", Boolean.FALSE);

        DataBuilder b = new DataBuilder(0);
        b.put(pair.second, (String) pair.first);
        OutputData data = b.build();

        builder.workSpec.input = data;
        WorkRequest request = (WorkRequest) builder.build();

        Context appContext = getApplicationContext();
        if (appContext == null) {
            throw null;
        }
        WorkerContext workerContext = WorkerContext.getInstance(appContext);
        workerContext.getClass();

        // KEEP leaves work already enqueued under this unique name in place. Enqueuing on every
        // launch therefore does not restart the one-day period.
        EnqueueOperation enqueueOp = new EnqueueOperation(workerContext,
                "FcmTokenPeriodicSync",
                ExistingPolicy.KEEP,
                Collections.singletonList(request),
                0);

        enqueueOp.enqueue();

        Callback callback = new Callback(i, this);
        Hub.INSTANCE.lifecycle.register(callback);


        AdTraceConfig config = new AdTraceConfig(this, "YOUR_ADTRACE_APP_TOKEN", "production");

        config.setAppSecret(0L, 0L, 0L, 0L, 0L);

        AdTrace.onCreate(config);

        registerActivityLifecycleCallbacks(new ActivityTracker());
    }

}
