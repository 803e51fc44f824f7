package unnamed

// Waits for the first event, consumes it when one of the first three callbacks is set,
// then runs the handlers between onFinish and onComplete.
class SetupCoroutine(
    private val onStart: ((Any?) -> Unit)?,
    private val onStop: ((Any?) -> Unit)?,
    private val onResume: ((Any?) -> Unit)?,
    private val dataSource: EffectHandler?,
    private val onFinish: (() -> Unit),
    private val scheduler: EffectHandler?,
    private val listener: (() -> Unit)?,
    private val callback: (() -> Unit)?,
    private val onComplete: (() -> Unit),
) {
    suspend operator fun invoke(flow: MutableUiState) {
        val awaiter = FlowAwaiter.awaitFirst(flow)
        // The first event is settled only when a setup callback exists; with all three null it is
        // left untouched.
        val hasSetup = onStart != null || onStop != null || onResume != null
        if (hasSetup) {
            awaiter.isSettled()
        }
        onFinish.invoke()
        // Kept between onFinish and onComplete, so those two callbacks bracket the setup dispatch.
        dispatchSetup(flow, scheduler, dataSource, listener, callback, onStart, onStop, onResume)
        onComplete.invoke()
    }
}
