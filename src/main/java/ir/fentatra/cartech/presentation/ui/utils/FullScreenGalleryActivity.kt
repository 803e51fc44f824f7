/*
 * Shows a full-screen image pager inside the drag layout and turns drag callbacks into backdrop
 * fades and dismiss or snap-back animations. onCreate reads the image URL list and start index
 * from the intent, registers itself as drag listener, installs the zoom-state bridge, then sets up
 * the pager and dots. During a drag the controls hide and the backdrop alpha follows the progress.
 * On release the activity either closes at once when the content is nearly off screen, runs a 250
 * ms animator toward the edge, or animates back. The single translationAnimator is cancelled and
 * cleared before each new animation and on destroy.
 */
package ir.fentatra.cartech.presentation.ui.utils

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import b.ActivityTracker

import g.AppStartup

import l.GalleryActivityBinding

import p0.InsetsListener

import e5.PageChangeCallback

import k6.ZoomStateBridge

import kotlin.math.abs

import qf.AnimationEndListener
import qf.DismissUpdateListener
import qf.DragDismissListener
import qf.ImagePagerAdapter
import qf.RestoreUpdateListener
import qf.ZoomListener
import qf.ZoomablePage

class FullScreenGalleryActivity : AppCompatActivity(), DragDismissListener {

    companion object {
        /**
         * Start index used when the intent has none.
         */
        const val DEFAULT_INT = 0
    }

    private lateinit var binding: GalleryActivityBinding

    private lateinit var imageUrls: List<String>
    private var initialIndex = 0

    /**
     * Holds one animation at a time; each animation path cancels and clears it before replacing
     * it.
     */
    private var translationAnimator: ValueAnimator? = null

    private val pendingState = mutableMapOf<String, Any>()

    private var pageSwitcher: ZoomablePage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppStartup.init()
        ActivityTracker.track(this)

        // Black status/nav bars over a transparent window background.
        window.navigationBarColor = Color.BLACK
        window.statusBarColor = Color.BLACK
        // Fading the backdrop during a drag shows the transparent window background behind it.
        window.setBackgroundDrawableResource(android.R.color.transparent)

        binding = GalleryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPager.setBackgroundColor(Color.TRANSPARENT)
        binding.backdrop.alpha = 1f

        ViewCompat.setOnApplyWindowInsetsListener(binding.container, InsetsListener(7))

        // A missing extra gives an empty list, so the pager simply has no pages.
        imageUrls = intent.getStringArrayListExtra("extra_image_urls") ?: emptyList()
        initialIndex = intent.getIntExtra("extra_initial_index", DEFAULT_INT)

        // 1. Set up the dragDismissListener (cancel drag, etc.)
        binding.dragLayout.dragDismissListener = this
        // 2. Set up callbacks
        setupZoomListeners()

        val adapter = ImagePagerAdapter(this, imageUrls)
        binding.viewPager.adapter = adapter
        // false skips the scroll animation, so the pager opens directly on the requested image.
        binding.viewPager.setCurrentItem(initialIndex, false)

        val pageListener = PageChangeCallback(1)
        binding.viewPager.registerOnPageChangeCallback(pageListener)

        binding.dotsIndicator.setViewPager2(binding.viewPager)

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    // ─── Event handler functions ─────────────────────────────────────────────

    override fun onDragStarted() {
        // isInvisible keeps their layout space, so nothing shifts while they are hidden.
        binding.backButton.isInvisible = true
        binding.dotsIndicator.isInvisible = true
    }

    override fun onDragProgress(fraction: Float) {
        // A fraction of 0.25 gives alpha 0.75; the backdrop is fully gone at one screen height.
        binding.backdrop.alpha = 1f - fraction
    }

    override fun onDragReleased(velocityY: Float, currentY: Float, shouldDismiss: Boolean) {
        val screenH = resources.displayMetrics.heightPixels.toFloat()
        val dismissThreshold = screenH * 0.28f

        // Dismisses if the layout decided so, or if distance or speed passes 28% of the screen or
        // 1500 px/s. For example, 700 px on a 2400 px screen passes the 672 px limit.
        if (shouldDismiss || abs(currentY) > dismissThreshold || kotlin.math.abs(velocityY) > 1500f) {
            animateDismiss(currentY, screenH)
        } else {
            animateSnapBack()
        }
    }

    override fun onDragCancelled() {
        // A cancelled drag always returns to its resting place.
        animateSnapBack()
    }

    // ─── Animations ───────────────────────────────────────────────────────────

    private fun animateDismiss(currentY: Float, screenH: Float) {
        // At 95% of the screen height or more, the content is placed fully off screen in the drag
        // direction and the activity closes without animating.
        if (abs(currentY) >= screenH * 0.95f) {
            val flyTo = if (currentY > 0) screenH else -screenH
            binding.dragLayout.translationY = flyTo
            binding.backdrop.alpha = 0f
            finish()
            return
        }

        translationAnimator?.cancel()
        translationAnimator?.removeAllListeners()
        translationAnimator?.removeAllUpdateListeners()

        val screenHeight = resources.displayMetrics.heightPixels.toFloat()
        val isUp = currentY < 0f

        // The start is clamped to 85% of the screen in the drag direction: currentY of -2000 on a
        // 2200 px screen starts at -1870.
        val startTranslation = if (isUp) {
            currentY.coerceIn(-screenHeight * 0.85f, 0f)
        } else {
            currentY.coerceIn(0f, screenHeight * 0.85f)
        }

        val endTranslation = if (isUp) -screenHeight else screenHeight

        if ((isUp && startTranslation <= -screenHeight * 0.95f) ||
            (!isUp && startTranslation >= screenHeight * 0.95f) ||
            abs(endTranslation - startTranslation) < 1f
        ) {
            binding.dragLayout.translationY = endTranslation
            binding.backdrop.alpha = 0f
            finish()
            return
        }

        // Runs from the start to the screen edge over 250 ms with deceleration; the per-frame and
        // end handling live in the two listener objects.
        translationAnimator = ValueAnimator.ofFloat(startTranslation, endTranslation).apply {
            duration = 250
            interpolator = DecelerateInterpolator()

            addUpdateListener(DismissUpdateListener(screenHeight, this@FullScreenGalleryActivity, 0))

            addListener(AnimationEndListener(this@FullScreenGalleryActivity, 0))
            start()
        }
    }

    fun animateSnapBack() {
        translationAnimator?.cancel()
        translationAnimator?.removeAllListeners()
        translationAnimator?.removeAllUpdateListeners()

        val snapScreenH = resources.displayMetrics.heightPixels
        val snapStart = binding.dragLayout.currentTranslationY
        // Within 30 px the layout is reset at once, the backdrop restored and the controls shown,
        // with no animation.
        if (abs(snapStart) < 30f) {
            binding.dragLayout.resetTranslation()
            binding.backdrop.alpha = 1f
            binding.backButton.isVisible = true; binding.dotsIndicator.isVisible = true
            return
        }

        // The backdrop is restored from its current alpha, clamped to the valid range.
        val backdropFrom = binding.backdrop.alpha.coerceIn(0f, 1f)
        val snapStartUp = snapStart < 0f

        // Animates a 0 to 1 progress rather than positions; RestoreUpdateListener receives the
        // start translation, direction and starting alpha.
        translationAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            addUpdateListener(
                RestoreUpdateListener(snapStartUp, snapStart, backdropFrom, this@FullScreenGalleryActivity, 0)
            )

            addListener(AnimationEndListener(this@FullScreenGalleryActivity, 1))
            start()
        }
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling and removing listeners stops callbacks into a destroyed activity.
        translationAnimator?.cancel()
        translationAnimator?.removeAllListeners()
        translationAnimator?.removeAllUpdateListeners()
        translationAnimator = null
    }

    override fun finish() {
        super.finish()
        // Zero resources turn off the window transition, so the drag or fly-out is the only
        // visible exit.
        overridePendingTransition(0, 0)
    }

    private fun setupZoomListeners() {
        // Lets the drag layout query the zoom state of the gallery
        binding.dragLayout.zoomStateProvider = ZoomStateBridge(15, this)

        // Has an effect only once pageSwitcher is set; while it is null, nothing is attached.
        pageSwitcher?.zoomListener = ZoomListener(0)
    }
}
