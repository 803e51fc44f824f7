package unnamed

class DelayedSampleWaiter(
    private val sample: PointerChange
) {
    suspend fun invokeSuspend(scope: PointerScope): PointerChange {
        val previousUptime = sample.uptimeMillis
        scope.viewConfiguration
        // Minimum time that has to pass before the next press counts.
        val delayMs = 40L
        val threshold = previousUptime + delayMs

        var next: PointerChange
        // Presses that come before 40 ms after the sample are skipped, and the first later one is
        // returned.
        do {
            next = scope.awaitFirstPress()
        } while (next.uptimeMillis < threshold)

        return next
    }
}
