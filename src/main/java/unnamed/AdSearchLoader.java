/*
 * Loader on ApiClientBase; the constructor forwards all five arguments to the base class
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class AdSearchLoader extends ApiClientBase {

    public static final int INITIAL_PAGE;

    static {
        INITIAL_PAGE = 0;
        Pair.create(new TaggedFactory(15), Intrinsics.wrap(null));
    }

    public final PendingTask queryAds(String query) {
        TaskCallBuilder builder = TaskCallBuilder.create();
        // The query goes into a PrefixKey tagged 7, which is set as the builder's action before
        // build; the result is then submitted with 0.
        builder.action = new PrefixKey(query, 7);
        return submit(0, builder.build());
    }

    public AdSearchLoader(Context context, androidx.fragment.app.t activity, ApolloCall api, ClientOptions options, ClientSettings settings) {
        super(context, activity, api, options, settings);
    }
}
