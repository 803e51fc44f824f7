/*
 * Fills the wizard's form through AdCreationViewModel alone, uploads one generated picture,
 * submits, and expects a result that both succeeds and needs payment. It then hosts the ad
 * creation nav graph in a bare AppCompatActivity, opens the status screen with the result's ad id,
 * and follows the screen's action to PaymentFragment. There it waits until the products list holds
 * two rows. Last, the repository's list of the user's ads must include the new ad with the
 * PENDING_PAYMENT status.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.City
import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdCreationViewModel
import unnamed.AdSubmissionResult
import unnamed.GraphQlRepository
import unnamed.ImageItem
import unnamed.OneTimeEvent
import unnamed.UploadStatus
import java.io.File
import java.io.FileOutputStream

/**
 * Submit and pay: the wizard's form (filled through its view model), an image compressed
 * and uploaded to the stand-in server, the ad submitted (a category the server marks paid), the
 * status screen with the ad's id, and its action opening the payment screen with the ad's products.
 */
@RunWith(RobolectricTestRunner::class)
class AdSubmitAndPayTest {
    companion object {
        val server = AdCreationTestHost.startServer()
    }

    /**
     * A new host per test instance, so the session is reset and signed in again.
     */
    private val host = AdCreationTestHost(server)

    @After fun tearDown() = host.stop()

    @Test fun submittedAdNeedsPaymentAndItsStatusScreenOpensThePaymentProducts() {
        val vm = GlobalContext.get().get<AdCreationViewModel>()
        // The category is set before prepareNewAd starts the new ad.
        vm.categoryId.value = "1"
        vm.prepareNewAd()
        vm.updateState {
            it.brandId = "1"; it.modelId = "1"; it.trimId = "1"; it.yearId = "1"; it.mileageStatus = "used"; it.mileage = "12000"
            it.bodyStatusId = "1"; it.bodyColorId = "1"; it.interiorColorId = "1"; it.gearBoxType = "manual"; it.fuelTypeId = "1"
            // The contact number is the phone number the host signed in with.
            it.saleType = "cash"; it.price = "850000000"; it.contactNumber = host.phone; null
        }
        vm.setTitleAndDescription("پژو ۲۰۶ تیپ ۲ تمیز", "بدون رنگ، فنی سالم، بیمه تا آخر سال، لاستیک‌ها نو")
        vm.selectCity(City(1, "تهران", "tehran", true, "35.6892", "51.3890", 1))

        vm.addImages(listOf(pictureUri()))
        // Waits until the upload leaves UPLOADING, success or failure, so a failed upload shows up
        // in the next assertion instead of as a timeout.
        host.waitUntil { images(vm).single().uploadState != UploadStatus.UPLOADING }
        val image = images(vm).single()
        assertEquals(UploadStatus.SUCCESS, image.uploadState)
        // The remote URL must point at the same server the test started.
        assertTrue(image.remoteUrl!!.startsWith(server.baseUrl()))

        vm.submit()
        var result: AdSubmissionResult? = null
        host.waitUntil { result = (vm.resultEvent.value as OneTimeEvent?)?.content as AdSubmissionResult?; result != null }
        assertTrue(result!!.success)
        assertTrue(result!!.needsPayment)

        // The status screen, as the wizard opens it with the result.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        // commitNow attaches the nav host at once so its navController is ready. Making it the
        // primary navigation fragment matches how the wizard's helpers find it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val nav = navHost.navController
        // Moving the start destination opens the graph at the status screen instead of the
        // wizard's first step.
        nav.graph = nav.navInflater.inflate(R.xml.ad_creation_graph).apply { setStartDestination(R.id.needToPaymentStatusFragment) }
        // The ad id and payment flag reach the status screen through navigate's arguments.
        nav.navigate(R.id.needToPaymentStatusFragment, bundleOf("adId" to result!!.adId, "needsPayment" to true))
        host.idle()
        val status = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(activity.getString(R.string.need_to_payment_title), status.requireViewById<TextView>(R.id.status_title).text.toString())

        status.requireViewById<MaterialButton>(R.id.status_action).performClick()
        host.idle()
        val payment = navHost.childFragmentManager.primaryNavigationFragment as PaymentFragment
        val list = payment.requireView().requireViewById<RecyclerView>(R.id.rv_products)
        // Waits for both products to load, then idles so the rows are laid out and childCount
        // counts them.
        host.waitUntil { list.adapter?.itemCount == 2 }
        host.idle()
        val names = (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.product_name).text.toString() }
        assertEquals(2, names.size)

        // The ad is among the user's ads, waiting for payment.
        val ads = kotlinx.coroutines.runBlocking { GlobalContext.get().get<GraphQlRepository>().getUserAds() }
        val mine = (ads as ir.fentatra.cartech.data.remote.models.Resource.Success).data
        // The ad must be listed under the result's id with the PENDING_PAYMENT status.
        assertTrue(mine.any { it.id == result!!.adId && it.status == "PENDING_PAYMENT" })
    }

    @Suppress("UNCHECKED_CAST")
    private fun images(vm: AdCreationViewModel) = vm.images.value as List<ImageItem>

    /**
     * Writes a solid 64×48 PNG into the cache directory and returns its file URI for addImages to
     * read.
     */
    private fun pictureUri(): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
