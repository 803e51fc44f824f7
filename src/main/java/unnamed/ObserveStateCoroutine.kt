/*
 * Runs one of three coroutine bodies on an [ObserveStateService], picked by mode: 0 starts it, 1
 * streams article outcomes to handleOutcome, and any other value prepares and loads an outcome.
 */
package unnamed

import kotlinx.coroutines.flow.buffer

/** Coroutine bodies of [ObserveStateService], picked by [mode]. */
private suspend fun ObserveStateService.observeState(mode: Int): Any = when (mode) {
    0 -> {
        start()
        Unit
    }

    1 -> {
        this.onBindObservers.job.tryRestoreFiltersFromUrl()
        // buffer(-1) is the conflated capacity, so a slow handler sees only the newest event.
        outcomeSource()
            .primitive
            .buffer(-1)
            .collect { event ->
                if (event is OutcomeWithOngoingObservation.Articles) {
                    this.handleOutcome(event)
                }
            }
        Unit
    }

    else -> {
        val pre = onGlobalContextPrepared
        if (pre.outcomeFacetStore is EpicSynchronizationMarkerImpl) pre.outcomeFacetStore
        else runCatching {
            prepare()
        }.fold(onSuccess = { loadOutcome(allowWeb = false) }, onFailure = { FailureWrapper(it, -1) })
    }
}
