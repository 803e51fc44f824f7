/*
 * Emits a single value by mode: 1f to fadeIn, 0f to fadeOut, otherwise 0f to reset.
 */
package unnamed

class ResetFlagsCoroutine(
    private val owner: ProgressAnimator,
    private val mode: Int
) {

    suspend fun run() {
        when (mode) {
            0 -> owner.fadeIn.emit(1f)
            1 -> owner.fadeOut.emit(0f)
            else -> owner.reset.emit(0f)
        }
    }
}
