/*
 * Runs the payment screen under Robolectric against an in-process GraphQL server. setUp starts the
 * server and gives ad "ad-7" two products: a zero-price one and a priced one with a store sku. It
 * then registers Koin with a repository aimed at the server's URL, hosts a NavHostFragment with an
 * "ad" start route and a "payment" route, and navigates to payment with the ad id. Each test taps
 * a product row, presses purchase and polls for the result dialog's title. tearDown clears the
 * purchase given to IabHelper, stops Koin and shuts the server.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.payment

import android.app.Application
import ir.fentatra.cartech.waitUntil
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.apollographql.apollo.ApolloClient
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import ir.fentatra.cartech.R
import ir.myket.billingclient.IabHelper
import ir.myket.billingclient.util.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.GraphQlRepository
import unnamed.PaymentViewModel
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs

/** Paying for an ad on the payment screen, against the stand-in server. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentFragmentTest {
    /**
     * JUnit builds a new test-class instance per test, so each test gets its own server on its own
     * free port.
     */
    private val server = PaymentTestServer()
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    @Before fun setUp() {
        server.start()
        // The key must equal the "ad_id" passed at navigation. The list order is the row order the
        // first test asserts. The free product's price is 0.0, which is the exact value
        // createOrder treats as needing no payment.
        server.products["ad-7"] = listOf(
            product("p-free", "PUBLISH_AD", "انتشار آگهی", 0.0, null),
            product("p-urgent", "URGENT_TAG", "برچسب فوری", 50000.0, "sku_urgent"),
        )
        val app = RuntimeEnvironment.getApplication()
        // Written before the fragment exists, so the value is already stored whenever the screen
        // reads it.
        ReEngagementPrefs.getInstance(app).put(PreferenceKeys.PHONE_NUMBER, "09120000000")
        // Koin is global, and a second startKoin while one is running fails, which is why tearDown
        // calls stopKoin. The module is registered before the fragment is created because
        // PaymentViewModel is resolved from it.
        startKoin {
            androidContext(app)
            modules(module {
                single { GraphQlRepository(ApolloClient.Builder().serverUrl(server.url).build()) }
                viewModel { PaymentViewModel(get(), androidApplication()) }
            })
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController is ready on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        // "ad" is a bare Fragment, so after the pop the test can check the route and read that
        // entry's savedStateHandle.
        nav.graph = nav.createGraph(startDestination = "ad") {
            fragment<Fragment>("ad")
            fragment<PaymentFragment>("payment")
        }
        // Navigating by the node's id lets the bundle carry the ad id to the payment fragment.
        nav.navigate(nav.graph.findNode("payment")!!.id, bundleOf("ad_id" to "ad-7"))
        // Both counts are needed: tests use getChildAt(0) and getChildAt(1), which only works once
        // the rows are laid out, not just present in the adapter.
        waitUntil { productList().adapter?.itemCount == 2 && productList().childCount == 2 }
    }

    /**
     * The purchase is set on the IabHelper class rather than on an instance, so it is cleared here
     * to keep one test's purchase out of the next.
     */
    @After fun tearDown() {
        IabHelper.setStandInPurchase(null)
        stopKoin()
        server.stop()
    }

    /**
     * Before any choice, the price shows the prompt and purchase is disabled. Row 0 has price 0.0,
     * so createOrder answers requiresPayment false with status true, and the success dialog
     * follows without the store.
     */
    @Test fun productsAreListedAndAFreeOneIsShownAndOrderedAsFree() {
        assertEquals(listOf("انتشار آگهی", "برچسب فوری"), (0 until 2).map { itemText(it, R.id.product_name) })
        assertEquals("انتخاب کنید", view<TextView>(R.id.price_text).text.toString())
        assertTrue(!view<MaterialButton>(R.id.btn_purchase).isEnabled)

        productList().getChildAt(0).performClick()
        // Runs the queued main-looper tasks, so the selection has updated the price text and the
        // button before they are read.
        idle()
        assertEquals("رایگان", view<TextView>(R.id.price_text).text.toString())
        assertTrue(view<MaterialButton>(R.id.btn_purchase).isEnabled)

        // A free product needs no store: the server's order answers without payment.
        view<MaterialButton>(R.id.btn_purchase).performClick()
        waitUntil { resultTitle() == "پرداخت موفق" }
    }

    /**
     * Row 1 (sku_urgent, price 50000.0) needs payment. The purchase's token is listed in
     * paidTokens, so verifyInAppPurchase answers status true.
     */
    @Test fun aPurchaseTheServerVerifiesEndsInSuccessAndTellsThePreviousScreen() {
        server.paidTokens += "token-ok"
        IabHelper.setStandInPurchase(Purchase("inapp", """{"orderId":"order-1","productId":"sku_urgent","purchaseToken":"token-ok"}""", "sig"))
        // Captured while payment is on top, so this is the "ad" entry that should receive the
        // result flag.
        val adEntry = nav.previousBackStackEntry!!

        productList().getChildAt(1).performClick()
        idle()
        view<MaterialButton>(R.id.btn_purchase).performClick()
        waitUntil { resultTitle() == "پرداخت موفق" }

        // single() fails unless the server saw exactly one verification.
        assertEquals("token-ok", server.verifications.single()["purchaseToken"])
        assertTrue("payment_success" in FirebaseAnalytics.getInstance(host.requireContext()).loggedEvents)
        // The dialog's positive button is what pops back. The next lines check that the "ad" entry
        // got payment_success = true and is current again.
        ShadowDialog.getLatestDialog().findViewById<MaterialButton>(R.id.btn_positive)!!.performClick()
        idle()
        assertEquals(true, adEntry.savedStateHandle.get<Boolean>("payment_success"))
        assertEquals("ad", nav.currentDestination?.route)
    }

    /**
     * No purchase is set and no token is paid, so the flow ends in the failure dialog. No
     * verification reaches the server, and the screen stays on "payment".
     */
    @Test fun anUnpaidStoreEndsInTheFailureMessage() {
        productList().getChildAt(1).performClick()
        idle()
        view<MaterialButton>(R.id.btn_purchase).performClick()
        waitUntil { resultTitle() == "خرید ناموفق" }

        assertEquals("خرید ناموفق بود", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_text)!!.text.toString())
        assertTrue(server.verifications.isEmpty())
        assertEquals("payment", nav.currentDestination?.route)
    }

    /**
     * The price must be a Double: createOrder compares it with 0.0, and an Int 0 would not equal
     * it and would be treated as paid.
     */
    private fun product(id: String, type: String, name: String, price: Double, sku: String?) = mapOf(
        "id" to id, "type" to type, "name" to name, "price" to price, "hasDiscount" to false,
        "discountPrice" to null, "myketProductId" to sku, "bazaarProductId" to null,
    )

    /**
     * The child manager's primary navigation fragment is the destination the host is currently
     * showing.
     */
    private fun payment() = host.childFragmentManager.primaryNavigationFragment as PaymentFragment
    private fun <T : android.view.View> view(id: Int): T = payment().requireView().findViewById<T>(id)!!
    private fun productList(): RecyclerView = view<RecyclerView>(R.id.rv_products)
    private fun itemText(position: Int, id: Int) = productList().getChildAt(position).findViewById<TextView>(id)!!.text.toString()
    /**
     * Yields null while no dialog is showing, so waitUntil keeps polling until a visible dialog
     * carries the expected title.
     */
    private fun resultTitle() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.dialog_title)?.text?.toString()

    /**
     * Drains only main-looper work. Network replies come later, which is why server-dependent
     * checks use waitUntil.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

}
