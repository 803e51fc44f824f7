/*
 * Describes an app for a session record: the app id and an af value are stored, while device model
 * and OS version are read from android.os.Build whenever equals, hashCode or toString run.
 */
package unnamed;

import android.os.Build;

public final class ApplicationInfo2 {
    public final String appId;
    public final af androidAppInfo;

    public ApplicationInfo2(String appId, af androidAppInfo) {
        String model = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        // getClass() throws NullPointerException on null, so the id and both Build strings must be
        // non-null; model and version are checked but not kept.
        appId.getClass();
        model.getClass();
        osVersion.getClass();
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationInfo2)) {
            return false;
        }
        ApplicationInfo2 applicationInfo2 = (ApplicationInfo2) obj;
        // Both sides read the same Build values, so only appId and androidAppInfo decide equality.
        if (l73.c(this.appId, applicationInfo2.appId) && l73.c(Build.MODEL, Build.MODEL) && l73.c(Build.VERSION.RELEASE, Build.VERSION.RELEASE) && this.androidAppInfo.equals(applicationInfo2.androidAppInfo)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.androidAppInfo.hashCode() + ((ln3.LOG_ENVIRONMENT_PROD.hashCode() + FieldWriter.addHash((((Build.MODEL.hashCode() + (this.appId.hashCode() * 31)) * 31) + 48517566) * 31, Build.VERSION.RELEASE, 31)) * 31);
    }

    public final String toString() {
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=3.0.7, osVersion=" + Build.VERSION.RELEASE + ", logEnvironment=" + ln3.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ')';
    }
}
