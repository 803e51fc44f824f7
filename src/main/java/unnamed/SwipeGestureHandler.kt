/*
 * Handles one gesture per pass of an endless loop. A single-finger press builds up movement until
 * it passes the slop. The gesture is then locked to vertical, or dropped if the movement is mainly
 * horizontal. While locked, each move shifts the offset within plus or minus maxOffset. On
 * release, the velocity and offset decide whether the swipe is dismissed. Losing enablement or
 * adding a second finger starts a reset task; every animation is started in animationScope rather
 * than awaited.
 */
package unnamed

/**
 * Follows a single pressed pointer. Once it has moved past [touchSlop] mostly vertically, [offset]
 * follows the drag; on release the swipe is either settled or dismissed. Never returns.
 */
suspend fun handleSwipeGesture(
    scope: PointerScope,
    isEnabled: () -> Boolean,
    offset: AnimatedValue,
    dismissThreshold: Float,
    animationScope: TaskScope,
    touchSlop: Float,
    maxOffset: Float,
    dismissState: DismissState,
    travelDistance: Float,
    onDismiss: () -> Unit
): Nothing {
    while (true) {
        // While disabled, one event is read and enablement is checked again, so the handler wakes
        // up on the next event.
        if (!isEnabled()) {
            scope.awaitEvent(EventPass.Main)
            continue
        }

        val down = scope.awaitFirstPress(false)
        if (!isEnabled()) {
            continue
        }
        // A press that arrives with other pointers already down is ignored.
        if (scope.node.currentEvent.changes.count { it.pressed } != 1) {
            continue
        }

        val tracker = VelocityEstimator(18)
        val pointerId = down.id
        var totalDragY = 0f
        var directionLocked: Boolean? = null
        var totalDragX = 0f

        while (true) {
            val event = scope.awaitEvent(EventPass.Main)

            if (!isEnabled()) {
                RuntimeSupport.start(animationScope, null, null, ResetDragTask(dismissState, offset, null, 12), 3)
                break
            }

            if (event.changes.count { it.pressed } > 1) {
                RuntimeSupport.start(animationScope, null, null, ResetDragTask(dismissState, offset, null, 12), 3)
                break
            }

            // If the tracked pointer has left the event, the gesture ends without a reset or
            // settle.
            val pointer = event.changes.firstOrNull { RuntimeSupport.sameId(it.id, pointerId) } ?: break

            val position = pointer.position
            val uptime = pointer.uptimeMillis
            val pressed = pointer.pressed

            // Everything except a release passes here: moves while pressed are handled, and events
            // with the pointer up and already up are skipped.
            if (pressed || !pointer.previousPressed) {
                if (pressed) {
                    val delta = ChangeMath.positionDelta(pointer, false)
                    (tracker.positions as PositionHistory).add(uptime, position)

                    if (directionLocked == null) {
                        // The delta packs x into the upper 32 bits and y into the lower 32 bits.
                        totalDragX += Float.fromBits((delta shr 32).toInt())
                        val dragY = Float.fromBits((delta and 0xffffffffL).toInt()) + totalDragY

                        // Example with touchSlop 8: a movement of (3, 5) has length 5.83, so it
                        // keeps building. After (3, 9) the length is 9.49, and because |9| >= |3|
                        // the gesture locks.
                        if (Math.hypot(totalDragX.toDouble(), dragY.toDouble()).toFloat() < touchSlop) {
                            totalDragY = dragY
                            continue
                        }

                        // Only a mostly vertical drag takes over the gesture.
                        val vertical = Math.abs(dragY) >= Math.abs(totalDragX)
                        if (!vertical) {
                            // A mainly horizontal drag ends this gesture and its events are left
                            // unconsumed.
                            break
                        }
                        directionLocked = vertical
                        totalDragY = dragY
                    }

                    if (directionLocked == true) {
                        pointer.consume()
                        val current = (offset.value as Number).toFloat()
                        // Only this event's y delta moves the offset, so the movement made before
                        // the slop was passed is not applied.
                        val target = Float.fromBits((delta and 0xffffffffL).toInt()) + current
                        val clamped = target.coerceIn(-maxOffset, maxOffset)
                        RuntimeSupport.start(
                            animationScope,
                            null,
                            null,
                            DragOffsetTask(dismissState, offset, clamped, null),
                            3
                        )
                    }
                }
                continue
            }

            // The tracked pointer has just been lifted.
            if (directionLocked == true) {
                (tracker.positions as PositionHistory).add(uptime, position)
                val velocity = VelocityReading.axisSpeed(
                    tracker.computeVelocity(VelocityPacking.pack(Float.MAX_VALUE, Float.MAX_VALUE))
                )
                val current = (offset.value as Number).toFloat()
                val pastThreshold = Math.abs(current) > dismissThreshold
                // Example: with dismissThreshold 200, a fling needs a speed above 1600 and an
                // offset above 36.
                val flung = Math.abs(velocity) > 1600.0f && Math.abs(current) > dismissThreshold * 0.18f
                val isDismissal = pastThreshold || flung

                RuntimeSupport.start(
                    animationScope,
                    null,
                    null,
                    SettleSwipeTask(
                        isDismissal,
                        pastThreshold,
                        current,
                        travelDistance,
                        velocity,
                        dismissState,
                        onDismiss,
                        offset,
                        null
                    ),
                    3
                )
            }
            // After a release, locked or not, the handler goes back to waiting for the next press.
            break
        }
    }
}
