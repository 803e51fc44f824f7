/*
 * Checks that an image whose file does not exist yet fails its upload but stays the main image. It
 * then checks that calling startUpload on the same item, once the file holds a PNG, ends in
 * SUCCESS with a remote URL on this test server. The view model comes from Koin's GlobalContext,
 * which throws unless Koin is already running when the test body starts.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.graphics.Bitmap
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdCreationViewModel
import unnamed.ImageItem
import unnamed.UploadStatus
import java.io.File
import java.io.FileOutputStream

/** Images: a picked image that can't be read fails its upload (the tile shows the error) and a retry uploads it. */
@RunWith(RobolectricTestRunner::class)
class ImageUploadFailureTest {
    companion object {
        /**
         * Kept in the companion, so it is started once and shared by every test in the class.
         */
        val server = AdCreationTestHost.startServer()
    }

    private val host = AdCreationTestHost(server)

    @After fun tearDown() = host.stop()

    @Suppress("UNCHECKED_CAST")
    private fun images(vm: AdCreationViewModel) = vm.images.value as List<ImageItem>

    @Test fun anUnreadableImageFailsAndARetryUploadsIt() {
        val vm = GlobalContext.get().get<AdCreationViewModel>()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "later.png")
        // Deleting first makes sure the Uri points at no file, whatever an earlier run left in the
        // cache directory.
        file.delete()
        vm.addImages(listOf(Uri.fromFile(file)))
        host.waitUntil { images(vm).single().uploadState != UploadStatus.UPLOADING }
        assertEquals(UploadStatus.ERROR, images(vm).single().uploadState)
        // Only one image was added, so it carries the main flag even though its upload failed.
        assertEquals(true, images(vm).single().isMain)

        // The picture is there now: the tile's retry uploads it again.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // Writes a 40 by 30 PNG to the same path, so the unchanged Uri now reads as an image.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The retry reuses the failed item as it is.
        vm.startUpload(images(vm).single())
        host.waitUntil { images(vm).single().uploadState == UploadStatus.SUCCESS }
        assertEquals(true, images(vm).single().remoteUrl!!.startsWith(server.baseUrl()))
    }
}
