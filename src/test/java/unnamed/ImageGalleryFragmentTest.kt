/*
 * One Robolectric test adds ImageGalleryFragment to a plain activity, reads the Compose semantics
 * tree under its ComposeView to find the page counter, presses Back and checks that the fragment
 * is gone and reports itself closed.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full-screen gallery opens at the asked image and Back closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageGalleryFragmentTest {
    @Test fun opensAtTheInitialImageAndBackClosesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // initial_index is zero-based: 1 among three URLs puts the counter at 2 / 3.
        val gallery = ImageGalleryFragment().apply {
            // unreachable addresses: the pages stay empty, the pager and its controls show
            arguments = bundleOf("image_urls" to arrayOf("http://127.0.0.1:9/a.jpg", "http://127.0.0.1:9/b.jpg", "http://127.0.0.1:9/c.jpg"), "initial_index" to 1)
        }
        // as MainActivity.showFullScreenGallery adds it
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, gallery, "FullScreenGallery").addToBackStack("FullScreenGallery").commit()
        // Drains the looper so the commit runs and the composition is built.
        shadowOf(Looper.getMainLooper()).idle()

        val view = gallery.requireView() as ComposeView
        assertTrue(view.hasComposition)
        // The ComposeView's first child is the Compose root; its unmerged tree keeps each text
        // node separate.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The collected texts are the failure message, so a missing counter shows what was on
        // screen.
        assertTrue(texts(root).toString(), "2 / 3" in texts(root))

        // Back is sent through the dispatcher, so any callback the fragment registered runs first.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("FullScreenGallery"))
        assertTrue(gallery.closed) // through the gallery's own Back handler
    }

    /**
     * Collects a node's Text entries, then its children's, depth-first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
