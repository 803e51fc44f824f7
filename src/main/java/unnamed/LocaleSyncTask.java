/*
 * Runnable whose mode selects one of three locale jobs. In mode 0 on API 33 and above, if the
 * AppLocalesMetadataHolderService component is not yet enabled, it reads the app locales from the
 * first live delegate's locale service. When those locales are empty, it pushes the language tags
 * from LocaleStorage into the system locale manager and then enables the component. Every mode-0
 * path ends by setting LocaleDelegate.synced. Mode 1 hands a mode-2 task to a new executor, and
 * mode 2 schedules a WorkRequest through WorkScheduler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSyncTask implements Runnable {
    public final int mode;
    public final Context context;

    public LocaleSyncTask(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            case 0:
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    ComponentName component = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Setting value 1 is COMPONENT_ENABLED_STATE_ENABLED. Once the component has
                    // been enabled below, later runs skip straight to setting synced.
                    if (context.getPackageManager().getComponentEnabledSetting(component) != 1) {
                        AppLocaleList applicationLocales;
                        found: {
                            if (sdkInt >= 33) {
                                // Reads the locales from the first live delegate that still has a context
                                DelegateRefIterator iterator = new DelegateRefIterator(LocaleDelegate.activeDelegates);
                                // Cleared weak references and delegates without a context are
                                // skipped. The loop stops at the first delegate whose context
                                // returns a locale service. If no such delegate exists, or that
                                // service is null, the result is EMPTY.
                                while (true) {
                                    Object systemService;
                                    if (iterator.hasNext()) {
                                        LocaleDelegate delegate = (LocaleDelegate) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((LocaleDelegateImpl) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        systemService = delegateContext.getSystemService("locale");
                                    } else {
                                        systemService = null;
                                    }
                                    if (systemService != null) {
                                        LocaleList locales = LocaleListHelper.getLocaleList(systemService);
                                        applicationLocales = new AppLocaleList(new PlatformLocaleList(locales));
                                        break found;
                                    }
                                    break;
                                }
                                applicationLocales = AppLocaleList.EMPTY;
                            } else {
                                applicationLocales = LocaleDelegate.requestedLocales;
                                if (applicationLocales == null) {
                                    applicationLocales = AppLocaleList.EMPTY;
                                }
                            }
                        }
                        // Stored tags are pushed only when the platform reports no app locales, so
                        // locales already set on the system are not overwritten.
                        if (applicationLocales.localeList.locales.isEmpty()) {
                            String storedLanguageTags = LocaleStorage.getStoredLanguageTags(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleListHelper.setLocaleList(systemService, LocaleTags.fromTags(storedLanguageTags));
                            }
                        }
                        // The arguments enable the component with DONT_KILL_APP, so the change
                        // does not kill the running process.
                        context.getPackageManager().setComponentEnabledSetting(component, 1, 1);
                    }
                }
                LocaleDelegate.synced = true;
                return;
            case 1:
                // Zero core threads, at most one thread, zero keep-alive and an unbounded queue:
                // the mode-2 task runs on a single worker thread instead of the caller's thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LocaleSyncTask(context, 2));
                return;

            default:
                WorkScheduler.schedule(context, new WorkRequest(2), WorkScheduler.DEFAULT_OPTIONS, false);

                return;
        }
    }
}
