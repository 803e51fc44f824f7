package unnamed

object FlowAwaiter {
    // Waits for events on the given pass until every change of one event is settled, then returns its first change
    suspend fun awaitFirst(
        scope: PointerScope,
        value: Boolean = true,
        pass: EventPass = EventPass.Main
    ): PointerChange {
        var result: ResultList
        do {
            result = scope.awaitEvent(pass)
        } while (!isSettled(result, value))
        return result.changes[0]
    }

    /**
     * With value true a change settles only when pressed now, not before, and unconsumed. An empty
     * changes list counts as settled.
     */
    fun isSettled(result: ResultList, value: Boolean): Boolean {
        for (item in result.changes) {
            val settled = if (value)
                !(item.isConsumed || item.previousPressed || !item.pressed)
            else
                FlowHelper.isNewPress(item)
            if (!settled)
                return false
        }
        return true
    }

    // Created once when the object is loaded; the instance is not kept
    init {
        FlowConfig(3, null, 8)
    }
}
