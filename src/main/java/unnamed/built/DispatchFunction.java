/*
 * Builds, as a Koin definition for kind 0, the Retrofit implementation of UploadApi: it takes
 * NetworkConfig and the OkHttpClient qualified as "RetrofitOkHttpClient" from the Koin scope, sets
 * the REST base URL and adds a Gson converter. Any other kind throws IllegalArgumentException.
 */
package unnamed;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DispatchFunction implements Function2<Object, Object, Object> {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Object localVar = null;
        int index = 0;
        switch (kind) {
            case 0:
                Scope koinScope = (Scope) arg1;
                ParametersHolder definitionParameters = (ParametersHolder) arg2;
                // getClass on both arguments throws NullPointerException for a null scope or
                // parameters holder before any lookup.
                koinScope.getClass();
                definitionParameters.getClass();
                // The base URL is NetworkConfig's REST address (default https://api.sample-autos.example/);
                // it has to end with a slash.
                NetworkConfig config = (NetworkConfig) koinScope.get(Reflection.getOrCreateKotlinClass(NetworkConfig.class), null, null);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(config.restBaseUrl);
                // The qualifier must match the name the OkHttpClient was registered under; without
                // a matching definition Koin's get throws instead of falling back to another
                // client.
                StringQualifier qualifierName = new StringQualifier("RetrofitOkHttpClient");
                OkHttpClient httpClient = (OkHttpClient) koinScope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifierName, null);
                // A plain Gson instance with no custom adapters or naming policy.
                Gson gson = new Gson();
                retrofitBuilder.client(httpClient);
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                // Every UploadApi method call goes through Retrofit's proxy for the interface.
                localVar = retrofitBuilder.build().create(UploadApi.class);
                return localVar;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
