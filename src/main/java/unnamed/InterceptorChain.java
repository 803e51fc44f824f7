/*
 * Passes a request through a list of interceptors in order: each step hands the request to the
 * interceptor at index together with a new chain that starts one position further on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InterceptorChain implements Chain {
    public final int index;
    public final List interceptors;

    public InterceptorChain(ArrayList interceptors) {
        this(interceptors, 0, 1);
    }

    public InterceptorChain() {
        // Index 1 equals this list's size, so intercept here goes straight to the failed check.
        this(Collections.singletonList(null), 1, 1);
    }
    public InterceptorChain(List interceptors, int index, int mode) {
        // every mode except 1 checks the list for null
        if (mode != 1) {
            interceptors.getClass();
        }
        this.interceptors = interceptors;
        this.index = index;
    }

    @Override // unnamed.Chain
    public ChainResult intercept(Request request) {
        request.getClass();
        List interceptor = this.interceptors;
        int listSize = interceptor.size();
        int index = this.index;
        if (index < listSize) {
            return ((Interceptor) interceptor.get(index)).intercept(request, new InterceptorChain(interceptor, index + 1, 1));
        }
        // Reached once index is at or past the end of the list.
        Checks.check("Check failed.");
        return null;
    }
}
