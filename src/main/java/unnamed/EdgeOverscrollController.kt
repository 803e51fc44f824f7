/*
 * Drives the overscroll effect of a scrollable container through a set of EdgeEffect objects that
 * are sized to the container. Size and position are packed Longs, with the x or width float bits
 * in the upper 32 and the y or height bits in the lower 32. The calculate*Delta methods feed a
 * drag into one effect and report how much of it to pass on. fling first takes velocity back from
 * pulled effects, lets the caller fling the rest, and turns what the caller leaves as leftover
 * into an absorb. Below API 31 every pull distance reads as zero.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.math.roundToInt

class EdgeOverscrollController(
    context: Context,
    val density: ScreenDensity,
    color: Long,
    physicsFactory: EdgeEffectFactory
) {

    /**
     * Starts at the packed value that getNormalizedOffset treats as unspecified, so until it is
     * set the pull position is the container center.
     */
    var offset: Long = 9205357640488583168L

    /**
     * The Long color is converted to an Int color before the effects are built.
     */
    val edgeEffects: EdgeEffects = EdgeEffects(context, colorToInt(color))

    val animationState = MutableValueState(Unit, PolicyHolder)

    val isEnabled: Boolean = true

    var isFlinging: Boolean = false

    /**
     * A value equal to 0L counts as not yet measured; the setter uses it to tell the first real
     * size from later changes.
     */
    var size: Long = 0L
        set(value) {
            val uninitialized = PackedSize.areEqual(field, 0L)
            val sizeJustChanged = !PackedSize.areEqual(value, field)
            field = value

            if (sizeJustChanged) {
                // Both axes are rounded to whole pixels and repacked, e.g. 100.6 by 200.4 becomes
                // width 101 and height 200.
                val width = Float.fromBits((value shr 32).toInt()).roundToInt()
                val height = Float.fromBits((value and 0xffffffffL).toInt()).roundToInt()
                val round = (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
                edgeEffects.size = round
                // Top and bottom effects take (width, height), while left and right take (height,
                // width), so the side edges get the axes swapped.
                edgeEffects.topEffect?.setSize((round shr 32).toInt(), (round and 0xffffffffL).toInt())
                edgeEffects.bottomEffect?.setSize((round shr 32).toInt(), (round and 0xffffffffL).toInt())
                edgeEffects.leftEffect?.setSize((round and 0xffffffffL).toInt(), (round shr 32).toInt())
                edgeEffects.rightEffect?.setSize((round and 0xffffffffL).toInt(), (round shr 32).toInt())
                edgeEffects.extraTopEffect?.setSize((round shr 32).toInt(), (round and 0xffffffffL).toInt())
                edgeEffects.extraBottomEffect?.setSize((round shr 32).toInt(), (round and 0xffffffffL).toInt())
                edgeEffects.extraLeftEffect?.setSize((round and 0xffffffffL).toInt(), (round shr 32).toInt())
                edgeEffects.extraRightEffect?.setSize((round and 0xffffffffL).toInt(), (round shr 32).toInt())
            }

            // The first real size only sizes the effects; each later change also releases the main
            // four effects.
            if (!uninitialized && sizeJustChanged) {
                releaseEdgeEffects()
            }
        }

    var lastSize: Long = -1L

    /**
     * API 31 and above get EdgePhysicsApi31, while older versions get EdgePhysicsLegacy, which
     * also takes physicsFactory; both share this controller and edgeEffects.
     */
    val physics: EdgePhysics = PointerInputHolder(null, null, OverscrollCallback(5, this)).let { pointerInput ->
        if (Build.VERSION.SDK_INT >= 31) {
            EdgePhysicsApi31(pointerInput, this, edgeEffects)
        } else {
            EdgePhysicsLegacy(pointerInput, this, edgeEffects, physicsFactory)
        }
    }

    /**
     * Releases only the top, bottom, left and right effects, not the extra ones, and a missing
     * effect counts as finished. The OR keeps needsInvalidation true once any released effect is
     * unfinished, and in that case the animation state is reset.
     */
    fun releaseEdgeEffects() {
        var needsInvalidation: Boolean
        val top = edgeEffects.topEffect
        if (top != null) {
            top.onRelease()
            needsInvalidation = !top.isFinished
        } else {
            needsInvalidation = false
        }
        val bottom = edgeEffects.bottomEffect
        if (bottom != null) {
            bottom.onRelease()
            needsInvalidation = !bottom.isFinished || needsInvalidation
        }
        val left = edgeEffects.leftEffect
        if (left != null) {
            left.onRelease()
            needsInvalidation = !left.isFinished || needsInvalidation
        }
        val right = edgeEffects.rightEffect
        if (right != null) {
            right.onRelease()
            needsInvalidation = !right.isFinished || needsInvalidation
        }
        if (needsInvalidation) {
            resetAnimation()
        }
    }

    /**
     * isEnabled is fixed to true, so every call writes Unit into animationState.
     */
    fun resetAnimation() {
        when (isEnabled) {
            true -> {
                animationState.value = Unit
            }
            false -> Unit
        }
    }

    /**
     * True when any main effect has a nonzero pull distance; below API 31 the distance reads as 0,
     * so the result is always false there.
     */
    fun hasActiveEffects(): Boolean {
        return when {
            edgeEffects.topEffect.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f } -> true
            edgeEffects.bottomEffect.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f } -> true
            edgeEffects.leftEffect.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f } -> true
            edgeEffects.rightEffect.let { it != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(it) else 0f) != 0f } -> true
            else -> false
        }
    }

    /**
     * An empty size skips the effects entirely and hands the whole velocity to performFling.
     */
    suspend fun fling(velocity: Long, performFling: suspend (Long) -> PackedOffset) {
        if (PackedSize.isEmpty(size)) {
            performFling(velocity)
            return
        }

        // A pulled left effect takes velocity heading left (negative x), and a pulled right effect
        // takes velocity heading right. The right branch negates both the input and the result, so
        // FlingMath always receives a negative velocity.
        val consumedX = if (EdgeEffects.isActive(edgeEffects.leftEffect) && PackedOffset.x(velocity) < 0f) {
            FlingMath.consumeVelocity(
                edgeEffects.getOrCreateLeftEffect(),
                PackedOffset.x(velocity),
                Float.fromBits((size shr 32).toInt()),
                density
            )
        } else if (EdgeEffects.isActive(edgeEffects.rightEffect) && PackedOffset.x(velocity) > 0f) {
            -FlingMath.consumeVelocity(
                edgeEffects.getOrCreateRightEffect(),
                -PackedOffset.x(velocity),
                Float.fromBits((size shr 32).toInt()),
                density
            )
        } else {
            0f
        }
        // Same rule on the vertical axis, scaled by the height from the lower 32 bits.
        val consumedY = if (EdgeEffects.isActive(edgeEffects.topEffect) && PackedOffset.y(velocity) < 0f) {
            FlingMath.consumeVelocity(
                edgeEffects.getOrCreateTopEffect(),
                PackedOffset.y(velocity),
                Float.fromBits((size and 0xffffffffL).toInt()),
                density
            )
        } else if (EdgeEffects.isActive(edgeEffects.bottomEffect) && PackedOffset.y(velocity) > 0f) {
            -FlingMath.consumeVelocity(
                edgeEffects.getOrCreateBottomEffect(),
                -PackedOffset.y(velocity),
                Float.fromBits((size and 0xffffffffL).toInt()),
                density
            )
        } else {
            0f
        }
        val consumed = OffsetFactory.create(consumedX, consumedY)
        // Any velocity taken by an effect resets the animation state.
        if (consumed != 0L) {
            resetAnimation()
        }

        val subtract = PackedOffset.minus(velocity, consumed)
        // leftover is the velocity passed on minus what performFling returns, e.g. 800 passed and
        // 300 returned leaves 500 for the edge.
        val remaining = performFling(subtract)

        val leftover = PackedOffset.minus(subtract, remaining.packedValue)

        isFlinging = false

        // Positive leftover x goes to the left effect and negative leftover x to the right,
        // rounded to an Int. Below API 31 an effect that has not finished is not given a new
        // absorb.
        if (PackedOffset.x(leftover) > 0f) {
            val effect = edgeEffects.getOrCreateLeftEffect()
            val absorbed = PackedOffset.x(leftover).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        } else if (PackedOffset.x(leftover) < 0f) {
            val effect = edgeEffects.getOrCreateRightEffect()
            val absorbed = -PackedOffset.x(leftover).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        }
        if (PackedOffset.y(leftover) > 0f) {
            val effect = edgeEffects.getOrCreateTopEffect()
            val absorbed = PackedOffset.y(leftover).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        } else if (PackedOffset.y(leftover) < 0f) {
            val effect = edgeEffects.getOrCreateBottomEffect()
            val absorbed = -PackedOffset.y(leftover).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbed)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbed)
            }
        }

        // Ends by releasing the main effects, which lets go of any pull held from before the
        // fling.
        releaseEdgeEffects()
    }

    /**
     * Divides the position by the size on each axis, e.g. offset (50, 100) in a 200 by 400
     * container gives (0.25, 0.25), packed the same way as size.
     */
    fun getNormalizedOffset(): Long {
        var position = offset
        // An unspecified position falls back to the center of the container
        if ((0x7fffffff7fffffffL and position) == 9205357640488583168L) {
            position = SizeMath.center(size)
        }
        val left = Float.fromBits((position shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val top = Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        return (top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)
    }

    /**
     * Divides the y half of delta by the height, negates it, and pulls the bottom effect at
     * position 1 minus the normalized x. Below API 31 the value is only negated back and rescaled,
     * so the raw delta is returned. On API 31 and above the rescaled result of onPullDistance is
     * returned once the effect has no distance left; otherwise the raw delta is returned.
     */
    fun calculateLeftDelta(delta: Long): Float {
        val normalizedX = Float.fromBits((getNormalizedOffset() shr 32).toInt())
        val deltaBits = (delta and 0xffffffffL).toInt()
        val normalizedDelta = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val leftArg = edgeEffects.getOrCreateBottomEffect()
        var xWithDelta = -normalizedDelta
        val displacement = 1f - normalizedX
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            xWithDelta = EdgeEffectApi31.onPullDistance(leftArg, xWithDelta, displacement)
        } else {
            leftArg.onPull(xWithDelta, displacement)
        }
        val remainingScaledDelta = Float.fromBits((size and 0xffffffffL).toInt()) * -xWithDelta
        val distance = if (sdk >= 31) EdgeEffectApi31.getDistance(leftArg) else 0f
        return when (distance == 0f) {
            true -> remainingScaledDelta
            else -> Float.fromBits(deltaBits)
        }
    }

    /**
     * Divides the x half of delta by the width and pulls the left effect at position 1 minus the
     * normalized y. The result is rescaled by the width, so below API 31 it equals the raw delta.
     */
    fun calculateBottomDelta(delta: Long): Float {
        val normalizedY = Float.fromBits((getNormalizedOffset() and 0xffffffffL).toInt())
        val deltaBits = (delta shr 32).toInt()
        var normalizedDelta = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt())
        val bottomArg = edgeEffects.getOrCreateLeftEffect()
        val displacement = 1f - normalizedY
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            normalizedDelta = EdgeEffectApi31.onPullDistance(bottomArg, normalizedDelta, displacement)
        } else {
            bottomArg.onPull(normalizedDelta, displacement)
        }
        val remainingScaledDelta = Float.fromBits((size shr 32).toInt()) * normalizedDelta
        val distance = if (sdk >= 31) EdgeEffectApi31.getDistance(bottomArg) else 0f
        return when (distance == 0f) {
            true -> remainingScaledDelta
            else -> Float.fromBits(deltaBits)
        }
    }

    /**
     * Divides the x half of delta by the width, negates it, and pulls the right effect at the
     * normalized y. The negation is undone when the result is rescaled.
     */
    fun calculateRightDelta(delta: Long): Float {
        val normalizedY = Float.fromBits((getNormalizedOffset() and 0xffffffffL).toInt())
        val deltaBits = (delta shr 32).toInt()
        val normalizedDelta = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt())
        val rightArg = edgeEffects.getOrCreateRightEffect()
        var xWithDelta = -normalizedDelta
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            xWithDelta = EdgeEffectApi31.onPullDistance(rightArg, xWithDelta, normalizedY)
        } else {
            rightArg.onPull(xWithDelta, normalizedY)
        }
        val remainingDelta = Float.fromBits((size shr 32).toInt()) * -xWithDelta
        val distance = if (sdk >= 31) EdgeEffectApi31.getDistance(rightArg) else 0f
        return when (distance == 0f) {
            true -> remainingDelta
            else -> Float.fromBits(deltaBits)
        }
    }

    /**
     * Divides the y half of delta by the height and pulls the top effect at the normalized x, e.g.
     * a delta of 40 in a 400 height pulls 0.1.
     */
    fun calculateTopDelta(delta: Long): Float {
        val normalizedX = Float.fromBits((getNormalizedOffset() shr 32).toInt())
        val deltaBits = (delta and 0xffffffffL).toInt()
        var normalizedDelta = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val topArg = edgeEffects.getOrCreateTopEffect()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            normalizedDelta = EdgeEffectApi31.onPullDistance(topArg, normalizedDelta, normalizedX)
        } else {
            topArg.onPull(normalizedDelta, normalizedX)
        }
        val remainingDelta = Float.fromBits((size and 0xffffffffL).toInt()) * normalizedDelta
        val distance = if (sdk >= 31) EdgeEffectApi31.getDistance(topArg) else 0f
        return when (distance == 0f) {
            true -> remainingDelta
            else -> Float.fromBits(deltaBits)
        }
    }
}
