/*
 * Picks a call adapter for declared return types whose raw type is CompletableFuture.
 * CompletableFuture<Foo> gets a BodyCallAdapter for Foo, and CompletableFuture<Response<Foo>> gets
 * a ResponseCallAdapter for Foo. Any other raw return type gets null from this factory.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapterFactory extends CallAdapterFactory {
    @Override
    public CallAdapter get(Type type, Annotation[] annotationArr) {
        // Only the raw type is compared here, so a raw CompletableFuture also passes and is caught
        // by the next check.
        if (ItemTouchCallback.getRawType(type) != CompletableFuture.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            ApiAssertions.fail("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
        }
        // The upper bound of the first type argument is used, so CompletableFuture<? extends Foo>
        // resolves to Foo.
        Type parameterUpperBound = ItemTouchCallback.getParameterUpperBound(0, (ParameterizedType) type);
        if (ItemTouchCallback.getRawType(parameterUpperBound) != Response.class) {
            return new BodyCallAdapter(parameterUpperBound);
        }
        if (parameterUpperBound instanceof ParameterizedType) {
            return new ResponseCallAdapter(17, ItemTouchCallback.getParameterUpperBound(0, (ParameterizedType) parameterUpperBound));
        }
        ApiAssertions.fail("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
        return null;
    }
}
