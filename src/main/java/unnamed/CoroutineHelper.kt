/*
 * Runs a drag on the controller with a frame request built around a shared reference, then
 * converts the reference's value to a long result.
 */
package unnamed

object CoroutineHelper {
    val stateHolder = StateHolder()
    val unitSetting = UnitSetting(1)
    val unitMode = UnitMode(1)


    suspend fun collectLong(controller: DraggableScrollController, timeout: Long): LongResult {
        val ref = ValueRef()

        val request = FrameRequest(controller, timeout, ref, null, 1)
        controller.dragWith(DragPriority.Default, request)

        // ref is read only after dragWith has returned.
        val result = controller.toLong(ref.value)
        return result
    }
}
