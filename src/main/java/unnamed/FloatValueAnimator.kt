/*
 * Runs a float animation on a context taken from CoroutineHelper, reports progress through a
 * callback and returns what the animation state holds. animate delegates to animateFloat, which
 * calls runAnimation and keeps the state value only when an offset remains. animateToTarget
 * chooses between SpringAnimation and MutationAdapter by comparing the projected distance for the
 * velocity with the requested offset.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.math.abs

class FloatValueAnimator(
    private val pointerFilter: ChipBinding,
    private val springConfig: SpringConfig,
    private val timeSource: TimeSource
) : Density {

    private val defaultInterpolator: Semaphore = CoroutineHelper.defaultContext

    override suspend fun animate(
        request: AnimationRequest,
        velocity: Float
    ): Float = animateFloat(request, velocity, FloatCallbacks.defaultReport)

    suspend fun runAnimation(
        scope: OffsetCallback,
        velocity: Float,
        onProgress: (Float) -> Unit
    ): AnimationResult {
        val result = withContext(defaultInterpolator, AnimationBlock(this, velocity, onProgress, scope))
        // This reset runs only when withContext returns normally, so a thrown or cancelled block
        // reports no final zero.
        onProgress(0f)
        return result
    }

    suspend fun animateFloat(
        scope: OffsetCallback,
        velocity: Float,
        onProgress: (Float) -> Unit
    ): Float {
        val result = runAnimation(scope, velocity, onProgress)
        val remaining = result.remainingOffset
        val state = result.state
        // A remaining offset of exactly zero returns 0. Otherwise the state value is read as a
        // Number: remaining 12.5 with state 40 returns 40.
        return if (remaining != 0.0f) {
            (state.value as Number).toFloat()
        } else {
            0.0f
        }
    }

    /**
     * Time source and spring config are compared with equals, but the pointer filter must be the
     * very same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FloatValueAnimator) {
            val that = other
            if (that.timeSource == timeSource && that.springConfig == springConfig) {
                return that.pointerFilter === pointerFilter
            }
        }
        return false
    }

    /**
     * Combines the three fields that equals checks, giving timeSource·961 + springConfig·31 +
     * pointerFilter.
     */
    override fun hashCode(): Int {
        val timeHash = timeSource.hashCode() * 31
        val combined = (springConfig.hashCode() + timeHash) * 31
        return pointerFilter.hashCode() + combined
    }

    companion object {

        suspend fun animateToTarget(
            animator: FloatValueAnimator,
            scope: OffsetCallback,
            offset: Float,
            velocity: Float,
            animationScope: AnimationScope
        ): Any? {
            // A zero offset or a zero velocity skips animation and returns Ac4Parser.create's
            // result for the two inputs.
            if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
                return Ac4Parser.create(offset, velocity)
            }

            val spec = animator.springConfig
            // Decay when the fling would carry past the offset, otherwise animate with the time-based spec
            val animation = if (abs(WorkTypeConverters.targetOffset(spec, velocity)) >= abs(offset)) {
                SpringAnimation(19, spec)
            } else {
                MutationAdapter(animator.timeSource)
            }

            return (animation.animateWith(scope, offset, velocity, animationScope) as AnimationResult).state
        }
    }
}
