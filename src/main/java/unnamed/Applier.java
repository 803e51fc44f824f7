/*
 * Declares one download call taking an offset callback, two floats, a function and a continuation.
 */
package unnamed;

public interface Applier {
    Object download(OffsetCallback offsetCallback, Float f, Float f2, Function1 function1, SuspendContinuation continuation);
}
