package ir.fentatra.cartech.presentation.ui.add_ad.payment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Optional
import com.google.android.material.button.MaterialButton
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.presentation.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import unnamed.AdImageInput
import unnamed.AuthSession
import unnamed.CreateAdInput
import unnamed.GraphQlRepository
import unnamed.SaleType
import java.net.URL

/**
 * A submitted ad paid through the bank gateway: the order opens the gateway, the gateway
 * returns to the app through cartech://payment-result, which verifies the order with the server:
 * the user reads the success and the ad moves on to review.
 */
@RunWith(RobolectricTestRunner::class)
class GatewayPaymentTest {
    companion object {
        /**
         * Set in the companion initializer, so the server URL property is in place before the
         * first test instance exists; it is never cleared.
         */
        val server: StubServer = StubServer.start(0).also { System.setProperty("cartech.server.url", it.baseUrl()) }
    }

    /**
     * Null until a test builds the activity, so tearDown skips the lifecycle calls when setup
     * failed earlier.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // GlobalContext.get() in the next test throws unless Koin has been started again before
        // it.
        GlobalContext.stopKoin()
        AppDatabase.INSTANCE?.close()
        // Clearing the singleton makes the next test open a new database instead of the closed
        // one.
        AppDatabase.INSTANCE = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * A condition that throws counts as not yet met, so lookups through !! or casts can run before
     * the views exist. The 30 second deadline is checked before each 20 ms sleep and looper idle.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * The store path: the preset purchase carries a token the server never issued, so verification
     * fails and the ad stays unpaid.
     */
    @Test fun aStorePurchaseTheServerRefusesEndsAsNotPaid() {
        val session = AuthSession(RuntimeEnvironment.getApplication())
        // login returns two tokens, which are passed to saveTokens in that order.
        server.login("09125556678").let { session.saveTokens(it[0], it[1]) }
        val repository = GlobalContext.get().get<GraphQlRepository>()
        // runBlocking waits for the submission, so the ad id is known before any screen starts.
        // Most optional fields are Absent, and the one image is a pair of URLs on this server.
        val created = runBlocking {
            repository.submitAd(CreateAdInput(
                1, Optional.Present("بدون رنگ، فنی سالم، بیمه تا آخر سال"), "پژو ۲۰۶ تیپ ۲ تمیز", SaleType.CASH,
                Optional.Present(850_000_000.0), 1, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, listOf(AdImageInput(server.baseUrl() + "files/a.webp", server.baseUrl() + "files/a-t.webp")),
            ))
        }
        // The cast throws, failing the test here, if submitAd returned anything but
        // Resource.Success.
        val adId = (created as Resource.Success).data.adId
        // A purchase the store stand-in hands over (a test's own call) whose token the server never issued.
        ir.myket.billingclient.IabHelper.setStandInPurchase(ir.myket.billingclient.util.Purchase("inapp",
            """{"orderId":"order-x","productId":"publish_ad","purchaseToken":"forged-token"}""", "sig"))
        try {
            // Built inside try, so the preset purchase is cleared even if setup throws.
            val c = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }
            idle()
            val host = c.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // ad_id is the argument the payment destination receives.
            host.navController.navigate(R.id.paymentFragment, bundleOf("ad_id" to adId))
            idle()
            val payment = host.childFragmentManager.primaryNavigationFragment as PaymentFragment
            val list = payment.requireView().findViewById<RecyclerView>(R.id.rv_products)!!
            waitUntil { list.childCount > 0 }
            // The first product is bought; in this test its purchase goes through the store path.
            list.getChildAt(0).performClick()
            idle()
            payment.requireView().findViewById<MaterialButton>(R.id.btn_purchase)!!.performClick()
            // Waits for a dialog that is showing and carries the failure title.
            waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.dialog_title)?.text?.toString() == "خرید ناموفق" }
            // The server's refusal is what the user reads; the ad still waits for payment.
            assertEquals("خرید شما تایید نشد.", ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.dialog_text)!!.text.toString())
            // The refusal leaves the ad's status unchanged.
            assertEquals("PENDING_PAYMENT", server.adSnapshot(adId)["status"])
        } finally {
            ir.myket.billingclient.IabHelper.setStandInPurchase(null)
        }
    }

    @Test fun aGatewayOrderReturnsThroughTheDeepLinkWhichVerifiesIt() {
        val session = AuthSession(RuntimeEnvironment.getApplication())
        server.login("09125556677").let { session.saveTokens(it[0], it[1]) }
        // Registers product g1 of type PUBLISH_AD under this display name, which is picked by name
        // below.
        server.addGatewayProduct("g1", "PUBLISH_AD", "انتشار آگهی (درگاه بانکی)", 50000.0)
        val repository = GlobalContext.get().get<GraphQlRepository>()
        val created = runBlocking {
            repository.submitAd(CreateAdInput(
                1, Optional.Present("بدون رنگ، فنی سالم، بیمه تا آخر سال"), "پژو ۲۰۶ تیپ ۲ تمیز", SaleType.CASH,
                Optional.Present(850_000_000.0), 1, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                Optional.Absent, listOf(AdImageInput(server.baseUrl() + "files/a.webp", server.baseUrl() + "files/a-t.webp")),
            ))
        }
        val adId = (created as Resource.Success).data.adId
        // Confirms the starting status before paying.
        assertEquals("PENDING_PAYMENT", server.adSnapshot(adId)["status"])

        val c = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }
        val activity = c.get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.paymentFragment, bundleOf("ad_id" to adId))
        idle()
        val payment = host.childFragmentManager.primaryNavigationFragment as PaymentFragment
        val list = payment.requireView().findViewById<RecyclerView>(R.id.rv_products)!!
        waitUntil { list.childCount > 0 }
        // Finds the row by its name, so the product's position in the list does not matter.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.product_name)!!.text.toString() }
        list.getChildAt(names.indexOf("انتشار آگهی (درگاه بانکی)")).performClick()
        idle()
        payment.requireView().findViewById<MaterialButton>(R.id.btn_purchase)!!.performClick()

        // The gateway opens in the browser.
        var gateway: Intent? = null
        // Polling nextStartedActivity consumes each started intent until an ACTION_VIEW one
        // appears, which is the gateway page.
        waitUntil { gateway = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; gateway?.action == Intent.ACTION_VIEW }
        val url = gateway!!.data.toString()
        // The gateway URL must point at this server's pay/ path.
        assertTrue(url, url.startsWith(server.baseUrl() + "pay/"))
        // The test requests the gateway page with result=ok itself; the PENDING_APPROVAL check
        // below depends on this call.
        URL("$url?result=ok").readText()

        // The gateway sends the user back to the app: the payment screen verifies the order.
        c.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("cartech://payment-result?trackId=" + url.substringAfterLast('/'))))
        // Handling the link must keep the payment destination on top.
        assertEquals(R.id.paymentFragment, host.navController.currentDestination?.id)
        // Waits for a showing dialog with the success title.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.dialog_title)?.text?.toString() == "پرداخت موفق" }
        // After verification the server moves the ad on to review.
        assertEquals("PENDING_APPROVAL", server.adSnapshot(adId)["status"])
    }
}
