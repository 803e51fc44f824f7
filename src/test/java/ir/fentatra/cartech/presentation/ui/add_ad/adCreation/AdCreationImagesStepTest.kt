package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.fentatra.cartech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ImageItem
import unnamed.OptionsBottomSheet
import unnamed.UploadStatus
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

/**
 * Images step: the add card's sheet takes pictures from the camera (the camera app writes to
 * the URI it is given and answers through Robolectric), each uploads to the stand-in server, the first is main; a tile's sheet
 * sets another main or removes it; Next is blocked with the step's message while no image is there
 * or one failed, and a failed tile retries.
 */
@RunWith(RobolectricTestRunner::class)
class AdCreationImagesStepTest {
    companion object {
        val server = AdCreationTestHost.startServer()
    }

    private val host = AdCreationTestHost(server)

    @After fun tearDown() = host.stop()

    private fun start(): AdCreationActivity {
        val activity = host.launch { putExtra("EXTRA_CATEGORY_ID", "1") }.get()
        // The steps before it are not all built yet: the wizard is moved to the images step.
        activity.navController.navigate(R.id.adCreationSelectImagesFragment)
        host.idle()
        return activity
    }

    private fun step(activity: AdCreationActivity): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    @Suppress("UNCHECKED_CAST")
    private fun images(activity: AdCreationActivity) = activity.getViewModel().images.value as List<ImageItem>

    private fun chooseInSheet(activity: AdCreationActivity, option: String) {
        val sheet = step(activity).childFragmentManager.findFragmentByTag("OptionsBottomSheet") as OptionsBottomSheet
        sheet.requireView().findViewWithTag<View>(option)!!.performClick()
        host.idle()
    }

    /**
     * What the camera app wrote to the URI it was given (unreadable when [width] is null), as the
     * resolver serves it (content streams can't be closed under this JVM without --add-opens java.base/java.io).
     */
    private fun written(uri: Uri, width: Int?) {
        val bytes = width?.let { w -> ByteArrayOutputStream().also { Bitmap.createBitmap(w, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) {
            bytes?.toByteArray()?.inputStream() ?: throw FileNotFoundException(uri.toString())
        }
    }

    /** The camera app answers with no data, its picture at the URI it was given. */
    private fun takePicture(activity: AdCreationActivity, width: Int?): Uri {
        step(activity).requireView().requireViewById<View>(R.id.images_add_card).performClick()
        host.idle()
        chooseInSheet(activity, "camera")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        written(output, width)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        host.waitUntil { images(activity).none { it.uploadState == UploadStatus.UPLOADING } }
        return output
    }

    private fun tapTile(activity: AdCreationActivity, index: Int, option: String) {
        val list = step(activity).requireView().requireViewById<RecyclerView>(R.id.images_list)
        host.waitUntil { list.childCount > index }
        list.getChildAt(index).performClick()
        host.idle()
        chooseInSheet(activity, option + images(activity)[index].key)
    }

    @Test fun twoPicturesUploadAndTheFirstIsMain() {
        val activity = start()
        val first = takePicture(activity, 40)
        val second = takePicture(activity, 50)
        host.waitUntil { images(activity).size == 2 && images(activity).all { it.uploadState == UploadStatus.SUCCESS } }
        assertEquals(listOf(first, second), images(activity).map { it.uri })
        assertEquals(listOf(true, false), images(activity).map { it.isMain })
        images(activity).forEach { assertEquals(true, it.remoteUrl!!.startsWith(server.baseUrl())) }

        val list = step(activity).requireView().requireViewById<RecyclerView>(R.id.images_list)
        host.waitUntil { list.childCount == 2 }
        assertEquals(View.VISIBLE, list.getChildAt(0).requireViewById<View>(R.id.ad_image_main_badge).visibility)
        assertEquals(View.GONE, list.getChildAt(1).requireViewById<View>(R.id.ad_image_main_badge).visibility)
        assertEquals(View.GONE, list.getChildAt(1).requireViewById<View>(R.id.ad_image_progress).visibility)
        assertEquals(true, activity.getViewModel().isStepValid.value)
    }

    @Test fun aTileIsSetMainThenTheMainOneIsRemoved() {
        val activity = start()
        val first = takePicture(activity, 40)
        takePicture(activity, 50)
        host.waitUntil { images(activity).none { it.uploadState == UploadStatus.UPLOADING } }
        assertEquals(listOf(UploadStatus.SUCCESS, UploadStatus.SUCCESS), images(activity).map { it.uploadState })

        tapTile(activity, 1, "main:")
        assertEquals(listOf(false, true), images(activity).map { it.isMain })

        tapTile(activity, 1, "remove:")
        // The main one removed: the one left becomes main.
        assertEquals(listOf(first), images(activity).map { it.uri })
        assertEquals(true, images(activity).single().isMain)
    }

    @Test fun nextWithoutAnImageExplainsWhy() {
        val activity = start()
        activity.binding.cardNextStep.performClick()
        host.idle()
        val bar = activity.binding.root.rootView.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.ad_creation_error_images_none), bar!!.text.toString())
        assertEquals(R.id.adCreationSelectImagesFragment, activity.navController.currentDestination?.id)
    }

    @Test fun aFailedUploadBlocksNextAndItsTileRetries() {
        val activity = start()
        val picture = takePicture(activity, null)
        assertEquals(UploadStatus.ERROR, images(activity).single().uploadState)
        val list = step(activity).requireView().requireViewById<RecyclerView>(R.id.images_list)
        host.waitUntil { list.childCount == 1 }
        assertEquals(View.VISIBLE, list.getChildAt(0).requireViewById<View>(R.id.ad_image_error_overlay).visibility)
        activity.binding.cardNextStep.performClick()
        host.idle()
        val bar = activity.binding.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.ad_creation_error_images_failed), bar!!.text.toString())

        // The picture is readable now: the tile's retry uploads it and Next opens.
        written(picture, 40)
        tapTile(activity, 0, "retry:")
        host.waitUntil { images(activity).single().uploadState == UploadStatus.SUCCESS }
        assertEquals(true, activity.getViewModel().isStepValid.value)
    }
}
