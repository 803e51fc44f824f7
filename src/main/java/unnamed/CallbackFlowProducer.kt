/*
 * Runs the producer block through the superclass, then throws IllegalStateException unless
 * scope.w.C() returns true. g rebuilds an identical producer with a new context, capacity and
 * overflow setting, keeping the same block.
 */
package unnamed

class CallbackFlowProducer(
    val block: Function2<Any?, Any?, Any?>,
    context: fw0,
    capacity: Int,
    onBufferOverflow: e70,
) : be0(block, context, capacity, onBufferOverflow, 0) {
    override suspend fun f(scope: fz4) {
        super.f(scope)
        if (scope.w.C()) return

        throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
    }

    override fun g(
        context: fw0,
        capacity: Int,
        onBufferOverflow: e70,
    ): ae0 = CallbackFlowProducer(block, context, capacity, onBufferOverflow)
}
