/*
 * Handles a fling by letting the animator run it with a progress callback, then returns the
 * distance reported by that animation.
 */
package unnamed

 class SliderSync(
    val source: FloatValueAnimator,
    val viewModel: PageScroller,
): FlingHandler {
    override suspend fun fling(event: FlingScope, velocity: Float): Float {
        val result = source.animateFloat(event, velocity, FlingProgressCallback(this, event))
        // This animation result, not the offset handling below, is what fling returns.
        val dx = (result as Number).toFloat()
        // A tiny leftover offset is settled onto the current index
        val diff =
            if (viewModel.offsetFraction() == 0.0f || !(Math.abs(viewModel.offsetFraction().toDouble()) < 0.001)) {
                viewModel.offsetFraction()
            } else {
                val index = viewModel.currentIndex()
                if (viewModel.flingState.isActive()) {
                    CoroutineLauncher.launch(
                        (viewModel.lazyScopeOwner.value as ScopeOwner).scope,
                        null,
                        null,
                        PageScrollTask(viewModel, null, 2),
                        3
                    )
                }
                viewModel.moveTo(0.0f, index, false)
            }
        return dx
    }
}
