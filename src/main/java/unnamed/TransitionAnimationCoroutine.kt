/*
 * Animates one axis of ProgressAnimator to startValue, driving offsetX for mode 0 and offsetY for
 * any other mode. Bounds are cleared first so the target may lie outside the old range, then set
 * to the rect's edges.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Rect

class TransitionAnimationCoroutine(
    private val owner: ProgressAnimator,
    private val startValue: Float,
    private val endSpec: AnimationSpec<Float>,
    private val animationState: Rect,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                owner.offsetX.updateBounds(null, null)
                owner.offsetX.animateTo(startValue, endSpec)
                // The new bounds are applied only after animateTo returns, so if the coroutine is
                // cancelled mid-animation the bounds stay cleared.
                owner.offsetX.updateBounds(animationState.left, animationState.right)
            }

            else -> {
                owner.offsetY.updateBounds(null, null)
                owner.offsetY.animateTo(startValue, endSpec)
                owner.offsetY.updateBounds(animationState.top, animationState.bottom)
            }
        }
    }
}
