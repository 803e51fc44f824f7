/*
 * Tests the images step's gallery route. A ContentProvider registered under the MediaStore
 * authority answers the picker's query with five ids, and the shadow content resolver serves the
 * same small PNG for each of the five content URIs. openGallery goes from the add card, through
 * the options sheet's gallery row, to galleryPickerFragment and waits for all five cells. tap
 * clicks grid cells by position. The test confirms four pictures and waits for every upload, then
 * reopens the picker and taps three cells to check the cap.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ImageItem
import unnamed.OptionsBottomSheet
import unnamed.UploadStatus
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Gallery: from the images step's source sheet the user chooses "gallery", grants the
 * read-images permission, the picker lists the device's pictures (a MediaStore images provider
 * holding five), picks four and confirms: back on the images step all four are uploaded. Opened
 * again, the picker stops at the two places left.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryPickerTest {
    companion object {
        val server = AdCreationTestHost.startServer()
    }

    /** MediaStore's images as the device would hold them: five pictures, ids 1 to 5. */
    class Pictures : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the projection, selection and sort order: every query gets five rows holding _ID
         * values 1 to 5.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { (1L..5L).forEach { addRow(arrayOf<Any>(it)) } }
        override fun getType(uri: Uri) = "image/png"
        /**
         * Writes are no-ops; the picker only reads.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * A new host per test instance, so the session is reset and signed in again.
     */
    private val host = AdCreationTestHost(server)

    @After fun tearDown() = host.stop()

    private fun current(activity: AdCreationActivity): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun openGallery(activity: AdCreationActivity): RecyclerView {
        current(activity).requireView().requireViewById<View>(R.id.images_add_card).performClick()
        host.idle()
        val sheet = current(activity).childFragmentManager.findFragmentByTag("OptionsBottomSheet") as OptionsBottomSheet
        sheet.requireView().findViewWithTag<View>("gallery")!!.performClick()
        host.idle()
        assertEquals(R.id.galleryPickerFragment, activity.navController.currentDestination?.id)
        val grid = current(activity).requireView().requireViewById<RecyclerView>(R.id.gallery_recycler)
        // Waits until all five cells are attached, since the query and binding are asynchronous.
        host.waitUntil { grid.childCount == 5 }
        return grid
    }

    /**
     * Idles after each click so every selection is applied before the next tap.
     */
    private fun tap(grid: RecyclerView, vararg positions: Int) = positions.forEach { grid.getChildAt(it).performClick(); host.idle() }

    @Test fun fourPicturesFromTheGalleryAllUploadAndThePickerStopsAtTheCap() {
        // Registering under MediaStore.AUTHORITY routes the picker's media queries to Pictures.
        Robolectric.setupContentProvider(Pictures::class.java, MediaStore.AUTHORITY)
        // Grants both the newer and the older read permission, so whichever one the picker checks
        // is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The picture's bytes, as the resolver hands them to the upload.
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "gallery1.png")
        FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The five URIs use the ids the provider returns, so they match what the picker hands to
        // the images step.
        val uris = (1..5).map { Uri.parse("content://media/external/images/media/$it") }
        // Each read opens a new stream over the same file.
        uris.forEach { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { FileInputStream(file) } }
        val activity = host.launch { putExtra("EXTRA_CATEGORY_ID", "1") }.get()
        // Navigates straight to the images step, skipping the earlier ones.
        activity.navController.navigate(R.id.adCreationSelectImagesFragment)
        host.idle()

        tap(openGallery(activity), 0, 1, 2, 3)
        current(activity).requireView().requireViewById<View>(R.id.gallery_confirm_button).performClick()
        host.idle()

        assertEquals(R.id.adCreationSelectImagesFragment, activity.navController.currentDestination?.id)
        @Suppress("UNCHECKED_CAST")
        val images = { activity.getViewModel().images.value as List<ImageItem> }
        host.waitUntil { images().all { it.uploadState == UploadStatus.SUCCESS } }
        // The images keep the tap order: the first four URIs, in sequence.
        assertEquals(uris.take(4), images().map { it.uri })

        // Six at most: two places are left, so a third pick is refused.
        tap(openGallery(activity), 4, 0, 1)
        // The selection counter must show 2 of 2 places used.
        assertEquals("انتخاب شده: 2 از 2", current(activity).requireView().requireViewById<TextView>(R.id.gallery_selection_text).text.toString())
    }
}
