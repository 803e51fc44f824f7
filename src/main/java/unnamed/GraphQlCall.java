package unnamed;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Mutation;

import kotlin.coroutines.Continuation;

/**
 * One mutation sent with a given Apollo client. execute takes the caller's Continuation (typed
 * Object, so Kotlin sees a plain method, not a suspend one) and returns the ApolloResponse or
 * COROUTINE_SUSPENDED, so hand-written state machines can call it.
 */
public final class GraphQlCall {
    private final ApolloCall<?> call;

    public GraphQlCall(ApolloClient client, Mutation<?> mutation) {
        this.call = client.mutation(mutation);
    }

    @SuppressWarnings("unchecked")
    public Object execute(Object continuation) {
        return call.execute((Continuation<Object>) continuation);
    }
}
