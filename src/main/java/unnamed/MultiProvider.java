/*
 * Builds one of three objects on each get, chosen by selector, from two untyped constructor values
 * whose types depend on that selector. Selector 0 asks a Component's factory for a value bound to
 * an AboutUsBinding, and 1 makes a PreferenceStore from a context and a name. Any other selector
 * works out whether data collection starts enabled for an AppInstance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class MultiProvider implements ComponentProvider {
    public final Object first;
    public final Object second;
    public final int selector;

    /**
     * Arguments come in the order selector, first, second; first and second are cast only inside
     * get, so wrong types fail there rather than here.
     */
    public MultiProvider(int i, Object obj, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                AboutUsBinding aboutUsBinding = (AboutUsBinding) this.first;
                Component component = (Component) this.second;
                return component.factory.provides(new ProfileBinding(component, aboutUsBinding));
            case 1:
                return new PreferenceStore((Context) this.first, (String) this.second);
            default:
                AppInstance appInstance = (AppInstance) this.first;
                Context context = (Context) this.second;
                String persistenceKey = appInstance.persistenceKey();
                CollectionSettings collectionSettings = (CollectionSettings) appInstance.componentRuntime.get(CollectionSettings.class);
                CollectionToggle collectionToggle = new CollectionToggle();
                // Reads from device-protected storage, which is available before the user unlocks
                // the device, using a preferences file named after the instance's persistence key.
                Context createDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
                SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(persistenceKey), 0);
                // A saved preference wins, then the app's manifest meta-data, then true; for
                // example, no preference plus meta-data set to false gives false.
                boolean enabled = true;
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = createDeviceProtectedStorageContext.getPackageManager();
                        // A null package manager, application info or meta-data bundle also leaves
                        // the value at true.
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(createDeviceProtectedStorageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        // package not found: keep the default
                    }
                }
                collectionToggle.enabled = enabled;
                return collectionToggle;
        }
    }
}
