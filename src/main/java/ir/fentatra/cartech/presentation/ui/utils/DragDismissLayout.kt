/*
 * Lets a vertical drag move the whole layout and reports progress and release to a listener, while
 * sideways swipes and zoomed content pass through to the children. onInterceptTouchEvent follows
 * each gesture from ACTION_DOWN. It adds up the movement until one axis passes the slop and the
 * direction ratio; on a drag it moves the layout and claims the stream, after which onTouchEvent
 * tracks the finger. Both paths share the raw-coordinate anchors, the running totals, the gesture
 * state and a VelocityTracker that ACTION_DOWN creates and resetGesture releases. On release,
 * finishDrag turns distance and fling speed into a dismiss decision for the listener.
 */
package ir.fentatra.cartech.presentation.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup

import qf.DragDismissListener
import qf.GestureState
import qf.ZoomStateProvider

class DragDismissLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ViewGroup(context, attrs, 0) {

    /**
     * Mirrors translationY, because onTouchEvent adds each move to this field rather than reading
     * the view property.
     */
    var currentTranslationY: Float = 0f
        private set

    /**
     * Reset to IDLE on each ACTION_DOWN and by resetGesture; onTouchEvent consumes events only in
     * DRAGGING_TO_DISMISS.
     */
    private var gestureState: GestureState = GestureState.IDLE

    var dragDismissListener: DragDismissListener? = null

    var zoomStateProvider: ZoomStateProvider? = null

    /**
     * Keeps currentTranslationY in step when outside code, such as an animator, sets translationY
     * directly.
     */
    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        this.currentTranslationY = translationY
    }

    // ─── Drag state ───────────────────────────────────────────────────────────

    private var velocityTracker: VelocityTracker? = null
    /**
     * Raw screen coordinates of the last processed event. View-local y would shift as the layout
     * itself moves under the finger.
     */
    private var lastRawY = 0f
    private var lastRawX = 0f

    // Accumulated since ACTION_DOWN
    private var accumulatedDy = 0f
    /**
     * Sideways steps are added as absolute values, so back-and-forth motion still counts toward
     * paging. Vertical steps keep their sign, so the drag direction is kept.
     */
    private var accumulatedDx = 0f

    /**
     * Twice the system slop, so the finger must travel further before drag or paging is chosen; a
     * scaled slop of 8 px gives 16 px.
     */
    private val touchSlop = 2.0f * ViewConfiguration.get(context).scaledTouchSlop

    /**
     * The dominant axis must beat the other by this factor. With 30 px down and 18 px sideways, 30
     * > 27, so it is a drag. With 30 px sideways and 25 px down, neither axis wins and the gesture
     * stays undecided.
     */
    private val directionRatio = 1.5f

    // Screen height in pixels from the display metrics.
    private val screenHeightPx: Float
        get() = resources.displayMetrics.heightPixels.toFloat()

    // ─── onInterceptTouchEvent ────────────────────────────────────────────────

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While the content is zoomed, the children get the gesture.
        val isDraggingHorizontallyPercent = zoomStateProvider?.isZoomed() == true
        // Without a provider this is false, so no vertical drag can start.
        val isDraggingVerticallyPercent = zoomStateProvider?.canDragToDismiss() ?: false

        // Checked before the action switch, so while zoomed even ACTION_DOWN returns here.
        if (isDraggingHorizontallyPercent) {
            // Cancel a drag that was already in progress.
            if (gestureState == GestureState.DRAGGING_TO_DISMISS) {
                dragDismissListener?.onDragCancelled()
                resetGesture()
            }
            gestureState = GestureState.ZOOMING
            return false
        }

        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                if (isDraggingVerticallyPercent) {
                    // The tracker is fed before classification, so the velocity includes the
                    // movement made before the drag was claimed.
                    addScreenMovement(ev)

                    val rawY = ev.rawY
                    val rawX = ev.rawX
                    val dy = rawY - lastRawY
                    val dx = rawX - lastRawX

                    accumulatedDy += dy
                    accumulatedDx += kotlin.math.abs(dx)

                    val absDy = kotlin.math.abs(accumulatedDy)
                    val absDx = accumulatedDx

                    when (gestureState) {
                        GestureState.IDLE -> {
                            // Drag wins
                            if (absDy > touchSlop && absDy > absDx * directionRatio && kotlin.math.abs(
                                    accumulatedDy
                                ) > 0f
                            ) {
                                // Starts from the current translation plus all movement since
                                // ACTION_DOWN, so the content jumps to the finger instead of
                                // lagging by the slop. Translation 0 and accumulatedDy 20 gives
                                // 20.
                                currentTranslationY = this.translationY
                                val newY = currentTranslationY + accumulatedDy
                                super.setTranslationY(newY)
                                currentTranslationY = newY
                                gestureState = GestureState.DRAGGING_TO_DISMISS
                                dragDismissListener?.onDragStarted()
                                // From here on, onTouchEvent measures each step from these
                                // anchors.
                                lastRawY = rawY
                                lastRawX = rawX
                                // We are claiming this drag gesture. Stop touch event from propagating to child view pagers
                                return true
                            }
                            // Horizontal paging wins
                            if (absDx > touchSlop && absDx > absDy * directionRatio) {
                                // Once PAGING, later moves fall to the else branch, so the swipe
                                // cannot turn into a drag before the next ACTION_DOWN.
                                gestureState = GestureState.PAGING
                                return false   // let ViewPager2/children handle it
                            }
                            // Not enough movement yet.
                            lastRawY = rawY
                            lastRawX = rawX
                            return false
                        }

                        GestureState.ZOOMING -> {
                            // Unlike IDLE, only the direction ratio is tested here, with no slop
                            // check.
                            if (absDy > absDx * directionRatio && kotlin.math.abs(accumulatedDy) > 0f) {
                                currentTranslationY = translationY
                                val newY = currentTranslationY + accumulatedDy
                                super.setTranslationY(newY)
                                currentTranslationY = newY
                                gestureState = GestureState.DRAGGING_TO_DISMISS
                                dragDismissListener?.onDragStarted()
                                lastRawY = rawY
                                lastRawX = rawX
                                return true
                            }
                        }

                        // Keeps the claim if this is called again during the drag.
                        GestureState.DRAGGING_TO_DISMISS -> {
                            return true
                        }

                        else -> {}
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (gestureState == GestureState.DRAGGING_TO_DISMISS) {
                    // ACTION_CANCEL means the gesture was taken away, so no fling decision is
                    // made.
                    finishDrag(cancelled = ev.action == MotionEvent.ACTION_CANCEL)
                    return true
                } else {
                    // Clears the state and lets the children see the up or cancel event.
                    resetGesture()
                    return false
                }
            }

            MotionEvent.ACTION_DOWN -> {
                gestureState = GestureState.IDLE
                // A tracker left over from an unfinished gesture is recycled before a new one is
                // obtained.
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain()
                addScreenMovement(ev)
                lastRawY = ev.rawY
                lastRawX = ev.rawX
                accumulatedDy = 0f
                accumulatedDx = 0f
                // The down event goes on to the children so they can still page or zoom.
                return false
            }
        }

        return false
    }

    // ─── onTouchEvent ─────────────────────────────────────────────────────────

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Outside a claimed drag, returning false lets the event bubble further up.
        if (gestureState != GestureState.DRAGGING_TO_DISMISS) return false

        return when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                addScreenMovement(event)
                val rawY = event.rawY
                val dy = rawY - lastRawY
                // Each step adds the raw delta since the last event, so the content follows the
                // finger one to one.
                val newY = currentTranslationY + dy

                // Distance as a share of screen height, with direction ignored: 480 px on a 1920
                // px screen gives 0.25, and anything beyond the screen height stays at 1.
                val fraction = (kotlin.math.abs(newY) / screenHeightPx).coerceIn(0f, 1f)

                super.setTranslationY(newY)
                currentTranslationY = newY
                dragDismissListener?.onDragProgress(fraction)

                lastRawY = rawY
                true
            }

            MotionEvent.ACTION_CANCEL -> {
                finishDrag(cancelled = true)
                true
            }

            MotionEvent.ACTION_UP -> {
                finishDrag(cancelled = false)
                true
            }

            else -> true
        }
    }

    // ─── Gesture helpers ──────────────────────────────────────────────────────

    /**
     * @param cancelled  true = hard reset (no fling), false = decide based on position/velocity
     */
    private fun finishDrag(cancelled: Boolean) {
        // The listener is told first; the translation is left as it is for the listener to animate
        // back.
        if (cancelled) {
            dragDismissListener?.onDragCancelled()
            resetGesture()
            resetGesture()
            return
        }

        // Units of 1000 give pixels per second, matching the 1500 limit below.
        velocityTracker?.computeCurrentVelocity(1000)
        val velocityY = velocityTracker?.yVelocity ?: 0f

        // Dismiss threshold: dragged >28% of screen height OR fast enough fling
        val dismissThreshold = screenHeightPx * 0.28f
        // On a 2000 px screen the threshold is 560 px. A 300 px drag released at 2000 px/s
        // dismisses, and so does a slow 600 px drag.
        val shouldDismiss =
            kotlin.math.abs(currentTranslationY) > dismissThreshold ||
                    kotlin.math.abs(velocityY) > 1500f

        // The translation is left unchanged; the listener animates from currentTranslationY.
        dragDismissListener?.onDragReleased(velocityY, currentTranslationY, shouldDismiss)
        resetGesture()
    }

    // Feeds the tracker screen coordinates, so the layout's own movement does not hide the finger's.
    private fun addScreenMovement(ev: MotionEvent) {
        val copy = MotionEvent.obtain(ev)
        // Shifts the copy by the gap between raw and local coordinates, turning its positions into
        // screen positions.
        copy.offsetLocation(ev.rawX - ev.x, ev.rawY - ev.y)
        velocityTracker?.addMovement(copy)
        copy.recycle()
    }

    /**
     * Leaves translationY untouched; resetTranslation handles that.
     */
    fun resetGesture() {
        gestureState = GestureState.IDLE
        accumulatedDy = 0f
        accumulatedDx = 0f
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * Bypasses the override and sets the mirror by hand; used when snapping back without
     * animation.
     */
    fun resetTranslation() {
        super.setTranslationY(0f)
        currentTranslationY = 0f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        velocityTracker?.recycle()
        velocityTracker = null
        // Dropping both references means a detached layout no longer calls into its host.
        dragDismissListener = null
        zoomStateProvider = null
    }

    // ─── Custom Layout ────────────────────────────────────────────────────────

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure all children with this parent's specs and take the full given size
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // Takes the given size whatever the spec mode, so wrap_content still yields the full
        // available size.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Position all children to match this parent's bounds
        for (i in 0 until childCount) {
            // Every child fills the whole layout from the origin and is stacked in child order,
            // whatever its measured size.
            getChildAt(i).layout(0, 0, width, height)
        }
    }
}
