// STAND-IN for the AdTrace attribution SDK (io.adtrace.sdk), which is not served here.
// Only the members the app calls.
package io.adtrace.sdk;

import android.content.Context;

public final class AdTraceConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public final Context context;
    public final String appToken;
    public final String environment;
    private long[] appSecret;

    public AdTraceConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
        this.appSecret = new long[] {secretId, info1, info2, info3, info4};
    }
}
