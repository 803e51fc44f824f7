package unnamed

internal suspend fun SequenceScope<Any?>.scan(scanner: LongArrayBitScanner, cursor: ScanCursor) {
    // high bit set in every byte: no full slot in the word
    val HIGH_BITS = -0x7f7f7f7f7f7f7f80L
    val words = scanner.map.metadata
    // The last array word is never scanned, and the one before it contributes only 7 bytes.
    val max = words.size - 2
    var word = 0
    while (word <= max) {
        var slots = words[word]
        // True when every byte has its high bit set and its low bit clear.
        if (slots.inv().shl(7) and slots and HIGH_BITS == HIGH_BITS) {
            word += 1
            continue
        }
        val bytesInWord =
            8 - ((word - max).inv() ushr (Int.SIZE_BITS - 1)) // 7 for the last word, else 8
        for (byte in 0 until bytesInWord) {
            if ((slots and 0xffL) < 0x80L) {
                // For example, word 2, byte 3 gives slot 19.
                val index = (word shl 3) + byte
                cursor.current = index
                yield(scanner.map.keys[index])
            }
            slots = slots shr 8
        }
        if (bytesInWord != 8) return
        word += 1
    }
}
