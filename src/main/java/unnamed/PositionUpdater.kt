package unnamed

class PositionUpdater(
    private val owner: ScrollOwner,
    private val centerX: Float,
    private val centerY: Float
) {
    /**
     * Masking the low half stops y's sign bit from overwriting x. For example, y = -1f stays
     * 0xBF800000.
     */
    suspend fun update() {
        // x in the high 32 bits, y in the low 32 bits
        val packed =
            (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
        owner.scrollController.collectLong(packed)
    }
}
