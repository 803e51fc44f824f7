package ir.fentatra.cartech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ir.fentatra.cartech.presentation.ui.MainActivity;

import unnamed.FcmTokenApi;
import unnamed.PreferenceKeys;
import unnamed.ReEngagementPrefs;

/** The program's start: App.onCreate's steps have their effect; leaving the app is recorded. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void startAppliesThemeStartsKoinAndEnqueuesTheTokenSync() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ReEngagementPrefs prefs = ReEngagementPrefs.getInstance(app);

        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertTrue(GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(FcmTokenApi.class), null, null) != null);
        assertTrue(prefs.getLong(PreferenceKeys.FIRST_RUN) > 0);
        List<WorkInfo> sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FcmTokenPeriodicSync").get();
        assertEquals(1, sync.size());

        // The next start applies the theme the user chose.
        prefs.put(PreferenceKeys.SESSION, AppCompatDelegate.MODE_NIGHT_YES);
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /** Leaving the app (its activity stopped) records LAST_ACTIVE, which the re-engagement check reads. */
    @Test
    public void leavingTheAppRecordsLastActive() {
        App app = (App) RuntimeEnvironment.getApplication();
        ReEngagementPrefs.getInstance(app).put(PreferenceKeys.LAST_ACTIVE, 0L);
        // What Android does at the process's start and Robolectric leaves out: the manifest's
        // start-up provider runs its initializers.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        // The process lifecycle reports the stop a moment after the last activity's.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ReEngagementPrefs.getInstance(app).getLong(PreferenceKeys.LAST_ACTIVE) > 0);
    }
}
