/*
 * Dispatches a delta built from duration through density, then writes the settled amount back into
 * animatedSlider along the controller's orientation.
 */
package unnamed

suspend fun DraggableScrollController.animateSlider(
    animatedSlider: AnimatedValue,
    valueHolder: DragScope,
    duration: Long
) {
    val orientation = this.orientation
    val startValue = animatedSlider.value
    val scrollDelta = ScrollDelta(this, valueHolder)
    val density = this.density
    // Horizontal scrolling converts duration to Float and any other orientation converts it to
    // Long, before the direction check.
    val flingVelocity = reverseIfNeeded(
        if (orientation == ScrollOrientation.Horizontal)
            toFloat(duration)
        else
            toLong(duration)
    )
    val remaining = density.dispatch(scrollDelta, flingVelocity)
    val settled = reverseIfNeeded(remaining)
    // Horizontal scrolling puts the settled amount in the second slot with flag 2, and other
    // orientations put it in the third with flag 1.
    animatedSlider.value = if (this.orientation == ScrollOrientation.Horizontal)
        dominantAxis(startValue, settled, 0f, 2)
    else
        dominantAxis(startValue, 0f, settled, 1)
}
