package unnamed

import android.view.ViewTreeObserver

/**
 * [DraggableScrollController] coordinates scrolling for a draggable component.
 *
 * It runs drags on the draggable state, dispatches scroll deltas through the scroll node chain
 * and performs flings, optionally through the edge overscroll controller.
 */
class DraggableScrollController(
    var draggableState: DraggableState,
    var edgeEffects: EdgeOverscrollController?,
    var density: Density,
    var orientation: Orientation,
    var isReversed: Boolean,
    var scrollNode: BottomSheetBinding,
    val scrollOwner: ScrollOwner,
    val scrollConfig: ValueProvider
) {

    var isFlinging = false
    var phase = 1
    var onDelta: OffsetCallback = CoroutineHelper.defaultCallback
    val connection = NestedScrollConnection(this)
    val dispatcher = ViewEventHandler(1, this)

    /**
     * Dispatches a scroll delta through the scroll node chain, notifying view-tree scroll listeners.
     *
     * @param offset The callback that consumes the single-axis delta.
     * @param delta The packed scroll delta.
     * @param source The source of the scroll (touch, wheel, etc.).
     * @return The total offset consumed by pre-scroll, the callback and post-scroll.
     */
    fun dispatchScroll(offset: OffsetCallback, delta: Long, source: Int): Long {

        val node = scrollNode.node as ScrollDispatchNode?
        val firstChild = node?.nextNode()
        // Ancestors get the first claim on the delta. With no node or no next node, nothing is
        // pre-consumed.
        val prescrollConsumed = firstChild?.preScroll(source, delta) ?: 0L

        val remaining = LongResult.minus(delta, prescrollConsumed)

        // Only this orientation's axis reaches the callback (1 for horizontal, 2 for vertical),
        // flipped when reversed. The callback's float is repacked onto that axis and flipped back.
        val consumed = reverseLong(
            toLong(
                offset.invoke(
                    toFloat(
                        reverseLong(
                            LongResult.keepAxis(if (orientation == Orientation.Horizontal) 1 else 2, remaining)
                        )
                    )
                )
            )
        )

        // Scroll-changed listeners fire only while the owner is attached. Any failure in the
        // reflective lookup or call is swallowed, so the scroll still completes.
        if (scrollOwner.isAttached) {
            val observer: ViewTreeObserver = (BackPressHandler.findActivity(scrollOwner) as Activity2).viewTreeObserver
            try {
                // The hidden dispatchOnScrollChanged method is looked up once and cached.
                val cachedMethod = Activity2.dispatchOnScrollChangedMethod
                val method = if (cachedMethod == null) {
                    val newMethod = observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    newMethod.isAccessible = true
                    Activity2.dispatchOnScrollChangedMethod = newMethod
                    newMethod
                } else {
                    cachedMethod
                }
                method.invoke(observer)
            } catch (ignored: Exception) {}
        }

        // Post-scroll receives only what neither pre-scroll nor the callback consumed.
        val postScrollDelta = LongResult.minus(remaining, consumed)
        val postScrollNode = scrollNode.node as ScrollDispatchNode?
        val postScrollChild = postScrollNode?.nextNode()
        val postscrollConsumed = postScrollChild?.postScroll(source, consumed, postScrollDelta) ?: 0L

        // The result is the sum of pre-scroll, callback and post-scroll consumption.
        return LongResult.plus(LongResult.plus(prescrollConsumed, consumed), postscrollConsumed)
    }

    /**
     * Executes a drag operation with the configured drag state and priority.
     *
     * @param position The priority of the drag.
     * @param block The block run inside the drag.
     */
    suspend fun dragWith(position: MutatePriority, block: Function2<Any?, Any?, Any?>) {
        draggableState.drag(position, MultiCaseSuspendLambda(this, block, null, 5))
    }

    /**
     * Processes a fling velocity by either passing it to the edge overscroll controller
     * or performing the fling operation directly.
     *
     * @param velocity The calculated fling velocity.
     * @param ignoreThreshold Whether the fling is skipped for a [NoOpDensity].
     */
    suspend fun performFling(velocity: Long, ignoreThreshold: Boolean) {
        // When ignoreThreshold is set, a NoOpDensity drops the fling entirely.
        if (ignoreThreshold && density is NoOpDensity) return

        val velVector = Velocity.of(velocity, 0.0f, 0.0f, if (orientation == Orientation.Horizontal) 1 else 2)
        val perform = DelayedSumCoroutine(this, null)

        val controller = edgeEffects
        // Overscroll wraps the fling only while dragging, animating or showing an edge effect.
        // Otherwise the fling runs directly.
        if (controller != null && isScrollable) {
            controller.fling(velVector, perform)
        } else {
            perform(velVector)
        }
    }

    suspend fun settleFling(velocity: Long): Velocity {
        val ref = LongRef().apply { value = velocity }
        // The flag is reset in finally, so a cancelled or failing drag never leaves it set.
        isFlinging = true
        try {
            dragWith(MutatePriority.Default, SliderAnimationSuspendLambda(this, ref, velocity, null))
        } finally {
            isFlinging = false
        }
        // The result is whatever the drag block left in ref, which starts as the input velocity.
        return Velocity(ref.value)
    }

    /**
     * Horizontal reads the high 32 bits and vertical the low 32 bits, as raw float bits.
     */
    fun toFloat(packed: Long): Float {
        val bits = if (orientation == Orientation.Horizontal) {
            (packed shr 32).toInt()
        } else {
            packed.toInt()
        }
        return java.lang.Float.intBitsToFloat(bits)
    }

    fun toLong(value: Float): Long {
        // This check also catches -0.0f, whose raw bits are non-zero, so both zeros pack to 0L.
        if (value == 0.0f) return 0L
        val bits = java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL
        return if (orientation == Orientation.Horizontal) {
            bits shl 32
        } else {
            // Vertical places the value in the low half with a zero high half.
            bits or (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32)
        }
    }

    fun dominantAxis(packedLong: Long): Float {
        val x = Math.abs(java.lang.Float.intBitsToFloat(packedLong.toInt()))
        val y = Math.abs(java.lang.Float.intBitsToFloat((packedLong shr 32).toInt()))
        // An angle of atan2(|low|, |high|) >= pi/4 means the low half dominates or ties. For
        // example, low 3 and high 1 gives about 1.25.
        val ratio = Math.atan2(x.toDouble(), y.toDouble()).toFloat().toDouble()

        // The dominant component is returned only when it matches the orientation's axis;
        // otherwise the result is 0.
        return if (ratio >= 0.78539816339744831) {
            if (orientation == Orientation.Vertical) {
                java.lang.Float.intBitsToFloat(packedLong.toInt())
            } else {
                0f
            }
        } else {
            if (orientation == Orientation.Horizontal) {
                java.lang.Float.intBitsToFloat((packedLong shr 32).toInt())
            } else {
                0f
            }
        }
    }

    fun reverseIfNeeded(offset: Float): Float {
        return if (isReversed) offset * -1f else offset
    }

    fun reverseLong(offset: Long): Long {
        return if (isReversed) {
            // Scaling by -1 negates both packed halves.
            LongResult.times(offset, -1f)
        } else {
            offset
        }
    }

    val isScrollable: Boolean
        get() = draggableState.isDragging || draggableState.isAnimating || edgeEffects?.hasActiveEffects() == true
}
