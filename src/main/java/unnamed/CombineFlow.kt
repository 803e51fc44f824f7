/*
 * Combines the latest values of several source flows. One coroutine is launched per source, and
 * each pushes indexed items into a shared channel. A single loop drains that channel and stores
 * each value in its source's slot. Once every slot has received at least one value, each drained
 * batch delivers the current values to the sink through the combiner. The loop ends when receiving
 * yields no item.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class CombineFlow<T : Any>(
    private val sink: CoroutineScope2<T>,
    private val resultProvider: FlowProvider<T>,
    private val combiner: Subscriber<T>,
    private val flows: Array<SourceFlow<T>>,
    ) {

    suspend fun CoroutineScope3.combine() {
        val n = flows.size
        // With no sources, nothing is launched and nothing is ever delivered.
        if (n == 0) return

        val values = arrayOfNulls<Any?>(n)
        val UNINITIALIZED = CombineMarkers.uninitialized
        ArrayHelpers.fillRange(0, n, UNINITIALIZED, values)

        // Counts the slots that still hold the marker. It drops only the first time each slot is
        // written.
        var uncompletedFlows = n
        val resultChannel = ChannelFactory.create(n, 6, null)
        val remainingFlows = AtomicInteger(n)

        for (i in 0 until n) {
            // Each launched collector shares remainingFlows and resultChannel with the others and
            // with this loop.
            CoroutineLauncher.launch(this, null, null, ModelSearchLoader(flows, i, remainingFlows, resultChannel, null), 3)
        }

        // Holds the round in which each slot was last taken, so a repeated slot within one round
        // can be detected.
        val usedIndices = ByteArray(n)
        var round: Byte = 0

        while (true) {
            round++
            var r: IndexedItem? = ChannelOutcome.valueOrNull(resultChannel.receiveResult()) as IndexedItem?

            if (r == null) {
                // When receive yields no item, combining stops.
                break
            }

            // Take every queued update until an index shows up twice in the same round
            do {
                val index = r!!.index
                val result = r.value

                val previous = values[index]
                values[index] = result
                if (previous === UNINITIALIZED) {
                    uncompletedFlows--
                }

                // A second update for the same slot in one round ends the batch, and any later
                // queued items wait for the next round. For example, queued items for slots 0, 1,
                // 0 are all stored, with the second slot 0 value replacing the first, and then one
                // delivery follows.
                if (usedIndices[index] == round) {
                    break
                }
                usedIndices[index] = round

                r = ChannelOutcome.valueOrNull(resultChannel.pollResult()) as IndexedItem?
            } while (r != null)

            val hasAllValues = uncompletedFlows == 0
            if (hasAllValues) {
                // If the provider returns null, the working array itself is delivered. Otherwise
                // the values are copied into the provided array, and that array is delivered
                // instead.
                val combinedValues = resultProvider.invoke() as Array<Any?>?

                if (combinedValues == null) {
                    combiner.deliver(sink, values)
                } else {
                    ArrayHelpers.copyRange(0, 0, 14, values, combinedValues)
                    combiner.deliver(sink, combinedValues)
                }
            }
        }
    }
}
