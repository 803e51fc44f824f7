/*
 * Builds one GraphQL call per invoke(), picking the query kind and fetch mode from the type code
 * given at construction. Each branch wraps the repository's client and a query built from the
 * stored page value in a GraphQlCall, applies either the cache-only or the network-only mode
 * through FetchPolicies, and returns what build() produces. No state is kept between calls, so one
 * instance can be invoked repeatedly with the same result shape.
 */
package unnamed;

public final class CachedFetchFactory implements Invokable {
    public final int type;
    public final GraphQlRepository repository;
    public final int page;

    public CachedFetchFactory(GraphQlRepository graphQlRepository, int page, int type) {
        this.type = type;
        this.repository = graphQlRepository;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 2, 3 and 5 read from the cache only, while 1, 4 and 6 go to the network; for
        // example type 4 yields a network-only details query and type 2 a cache-only one.
        int type = this.type;
        FetchMode cacheOnly = FetchMode.CacheOnly;
        FetchMode networkOnly = FetchMode.NetworkOnly;
        int page = this.page;
        GraphQlRepository repo = this.repository;

        switch (type) {
            case 0: {
                GraphQlCall call = new GraphQlCall(repo.client, new ListQuery(page));
                FetchPolicies.apply(call, cacheOnly);
                return call.build();
            }
            case 1: {
                GraphQlCall call = new GraphQlCall(repo.client, new ListQuery(page));
                FetchPolicies.apply(call, networkOnly);
                return call.build();
            }
            case 2: {
                GraphQlCall call = new GraphQlCall(repo.client, new GetNewsDetailsQuery(page));
                FetchPolicies.apply(call, cacheOnly);
                return call.build();
            }
            case 3: {
                GraphQlCall call = new GraphQlCall(repo.client, new RelatedQuery(page));
                FetchPolicies.apply(call, cacheOnly);
                return call.build();
            }
            case 4: {
                GraphQlCall call = new GraphQlCall(repo.client, new GetNewsDetailsQuery(page));
                FetchPolicies.apply(call, networkOnly);
                return call.build();
            }
            case 5: {
                GraphQlCall call = new GraphQlCall(repo.client, new CommentsQuery(page));
                FetchPolicies.apply(call, cacheOnly);
                return call.build();
            }
            case 6: {
                GraphQlCall call = new GraphQlCall(repo.client, new CommentsQuery(page));
                FetchPolicies.apply(call, networkOnly);
                return call.build();
            }
            // Any code outside 0 to 6, negatives included, falls through to a network-only related
            // query.
            default: {
                GraphQlCall call = new GraphQlCall(repo.client, new RelatedQuery(page));
                FetchPolicies.apply(call, networkOnly);
                return call.build();
            }
        }
    }
}
