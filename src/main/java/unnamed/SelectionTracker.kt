/*
 * Turns pointer scroll deltas into scrolling plus a fling velocity through an unbounded channel.
 * hitsSelection queues the first change's historical and current deltas. dragSelection records the
 * delta it is given, drains and merges whatever is queued via findLatest, scrolls once by the
 * combined delta, and passes a two-axis velocity to velocityHandler. Each delta packs two floats
 * into one Long, with the high 32 bits feeding the first velocity tracker and the low 32 bits the
 * second.
 */
package unnamed

class SelectionTracker(
    controller: DraggableScrollController,
    environment: ScrollEnvironment,
    handle: ScrollHandle,
) : BaseSyncTask(controller, environment, handle) {

    companion object {
        /** Drains the pending deltas from [channel] and merges them into one, or returns null if none. */
        @JvmStatic
        fun findLatest(channel: SupportChannel): FieldWriter? {
            // tryReceive never suspends, so draining stops at the first empty receive instead of
            // waiting.
            val next = { channel.tryReceive().getOrNull() }
            var latest: FieldWriter? = null
            val iterator = iterator {
                while (true) {
                    val item = next() ?: break
                    yield(item)
                }
            }
            while (iterator.hasNext()) {
                var item = iterator.next()
                if (latest != null) {
                    // Items are folded in arrival order as earlier.merge(later), so three queued
                    // deltas come out as one writer.
                    item = latest.merge(item)
                }
                latest = item
            }
            return latest
        }

        /** Records the delta and any queued ones for velocity, scrolls by them, then reports the velocity. */
        @JvmStatic
        suspend fun dragSelection(tracker: SelectionTracker, controller: DraggableScrollController, event: FieldWriter) {
            val trackers = tracker.velocityTrackers
            var pending = event
            // The high half goes to the first tracker and the low half to the second, matching the
            // packing.
            trackers.first.addDataPoint(event.timeMillis, java.lang.Float.intBitsToFloat((event.delta shr 32).toInt()))
            trackers.second.addDataPoint(event.timeMillis, java.lang.Float.intBitsToFloat((event.delta and 0xFFFFFFFFL).toInt()))
            val latest = findLatest(tracker.findLatestSelection)
            if (latest != null) {
                trackers.first.addDataPoint(latest.timeMillis, java.lang.Float.intBitsToFloat((latest.delta shr 32).toInt()))
                trackers.second.addDataPoint(latest.timeMillis, java.lang.Float.intBitsToFloat((latest.delta and 0xFFFFFFFFL).toInt()))
                // Queued deltas are added to the tracker samples and merged into the event, so one
                // scroll covers them all.
                pending = pending.merge(latest)
            }
            // The scroll runs before the velocity is computed, and the velocity includes every
            // sample recorded above.
            tracker.runScroll { scope -> tracker.scrollBy(scope, controller, pending) }
            val handler = tracker.velocityHandler
            val velocity = packFloats(
                trackers.first.calculateVelocity(Float.MAX_VALUE),
                trackers.second.calculateVelocity(Float.MAX_VALUE),
            )
            handler(FlingVelocity(velocity))
        }
    }

    var pointerEvents: CoroutineHandle? = null
    val findLatestSelection: SupportChannel = createChannel(Int.MAX_VALUE)

    /** Queues the scroll deltas of the first change; true if any was queued or the event is already handled. */
    fun hitsSelection(event: VuValue): Boolean {
        val change = event.changes.firstOrNull()
        var sent: Boolean
        if (change != null) {
            val history = change.historicalChanges()
            sent = false
            for (index in 0 until history.size) {
                val item = history[index]
                // flips the sign of both packed float halves
                val delta = item.scrollDelta xor -0x7FFFFFFF80000000L
                // A delta is queued only when its adjusted component on the controller's axis is
                // nonzero.
                if (controller.axisDelta(controller.adjustDelta(delta)) != 0f) {
                    // The "|| sent" keeps the result true once any send has succeeded, even if
                    // later sends fail.
                    sent = !findLatestSelection.trySend(FieldWriter(delta, item.uptimeMillis, false)).isFailure || sent
                }
            }
            val delta = change.scrollDelta xor -0x7FFFFFFF80000000L
            // Type 12 events are queued even with a zero axis delta, and they are flagged through
            // the writer's third argument.
            val isScrollType = event.type == 12
            if (controller.axisDelta(controller.adjustDelta(delta)) != 0f || isScrollType) {
                sent = !findLatestSelection.trySend(FieldWriter(delta, change.uptimeMillis, isScrollType)).isFailure || sent
            }
        } else {
            sent = false
        }
        // Returns true also when the inherited handled flag is set, even if nothing was queued.
        return sent || handled
    }
}
