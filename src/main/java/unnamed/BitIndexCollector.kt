package unnamed

class BitIndexCollector(private val source: BitTracker, private val sink: Sink) {

    suspend fun SequenceScope<Any?>.collect() {
        val data = source.entries.links
        var i = source.entries.head

        // Int.MAX_VALUE marks the end of the chain.
        while (i != Int.MAX_VALUE) {
            // the next index is packed into bits 31..61 of the link word
            val next = ((data[i] shr 31) and 0x7fffffffL).toInt()
            // Set before yielding so the consumer sees the index of the value it receives.
            sink.index = i
            yield(source.entries.values[i])
            i = next
        }
    }
}
