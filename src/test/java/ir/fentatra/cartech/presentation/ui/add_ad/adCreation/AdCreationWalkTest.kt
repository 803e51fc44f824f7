/*
 * Drives the wizard end to end from the UI in one test, and an edit of an existing ad in another.
 * Small helpers always act on the nav host's current step fragment and idle the main looper after
 * each tap or text change. List rows are matched by their visible text, not their position, and
 * the helpers wait for a row to appear because catalog and option data arrive asynchronously.
 * Dialog pickers are read from Robolectric's latest dialog, and the camera round trip is completed
 * through the shadow activity and content resolver. The final checks read back through the
 * repository and the server's snapshot of the stored ad.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.remote.models.Resource
import ir.fentatra.cartech.presentation.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.apollographql.apollo.api.Optional
import unnamed.AdImageInput
import unnamed.CarCondition
import unnamed.CreateAdInput
import unnamed.GearboxType
import unnamed.GraphQlRepository
import unnamed.SaleType
import unnamed.TemporaryAd
import unnamed.ImageItem
import unnamed.OptionsBottomSheet
import unnamed.UploadStatus
import java.io.ByteArrayOutputStream

/**
 * End to end: a signed-in user starts the program, opens the wizard for a car ad (as the user's
 * ads' category sheet starts it) and goes through every step by tapping and typing: brand, model and
 * trim, year, mileage, body, technical, an installment sale with its pickers, a camera picture, address (province and city pickers),
 * title and description; "ثبت نهایی" submits and the ad is among the user's ads.
 */
@RunWith(RobolectricTestRunner::class)
class AdCreationWalkTest {
    companion object {
        val server = AdCreationTestHost.startServer()
    }

    /**
     * A new host per test instance, so each test starts with a fresh signed-in session.
     */
    private val host = AdCreationTestHost(server)

    @After fun tearDown() = host.stop()

    /**
     * Set at the start of each test; any helper called before that throws because the field is
     * uninitialized.
     */
    private lateinit var activity: AdCreationActivity

    /**
     * Can be null while navigation is switching fragments; step() asserts that it is not.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment
    private fun step() = current()!!.requireView()
    private fun at(destination: Int) = assertEquals(destination, activity.navController.currentDestination?.id)

    /**
     * The next card is the new-ad path; the edit test taps btnNext instead.
     */
    private fun next() {
        activity.binding.cardNextStep.performClick()
        host.idle()
    }

    /**
     * setText fires the field's text watchers; the idle lets any work they post to the main looper
     * run before the next step.
     */
    private fun type(id: Int, text: String) {
        step().requireViewById<TextInputEditText>(id).setText(text)
        host.idle()
    }

    private fun click(id: Int) {
        step().requireViewById<View>(id).performClick()
        host.idle()
    }

    /** Taps the row showing [text] (in its [titleId] view, or the row itself) of a list on the step. */
    private fun tapRow(listId: Int, text: String, titleId: Int? = null) {
        // Reads only the RecyclerView's attached children, so a row scrolled out of the laid-out
        // area isn't found. It returns an empty list while the step or its list isn't there yet,
        // which keeps waitUntil polling through fragment transitions.
        fun texts(): List<String> {
            val list = current()?.view?.findViewById<RecyclerView>(listId) ?: return emptyList()
            return (0 until list.childCount).map { i ->
                val row = list.getChildAt(i)
                (if (titleId != null) row.requireViewById<TextView>(titleId) else row as TextView).text.toString()
            }
        }
        host.waitUntil { text in texts() }
        // The index is read again at click time and matches getChildAt's order, since both walk
        // the same children.
        step().requireViewById<RecyclerView>(listId).getChildAt(texts().indexOf(text)).performClick()
        host.idle()
    }

    /** Taps a card and picks the row with this text from the list it opens. */
    private fun pick(card: Int, text: String) {
        click(card)
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // first throws if no row's toString equals the text, failing the test at the picker that
        // lacks it.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        // The item click is performed with no row view; only the position and id are passed.
        list.performItemClick(null, index, index.toLong())
        host.idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun images() = activity.getViewModel().images.value as List<ImageItem>?

    private fun takePicture() {
        // The add card opens the options sheet, found by its tag in the step's child fragment
        // manager.
        click(R.id.images_add_card)
        val sheet = current()!!.childFragmentManager.findFragmentByTag("OptionsBottomSheet") as OptionsBottomSheet
        sheet.requireView().findViewWithTag<View>("camera")!!.performClick()
        host.idle()
        // The camera app answers with no data, its picture at the URI it was given (served by the
        // resolver: content streams can't be closed under this JVM without --add-opens java.base/java.io).
        val started = shadowOf(activity).nextStartedActivityForResult
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Builds a 64×48 PNG in memory to serve as the captured picture.
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Each read gets a new stream over the same bytes.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(output) { picture.toByteArray().inputStream() }
        // The result carries no data intent, so the step has to read the picture from the output
        // URI.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        // singleOrNull is null with no images or with several, so this waits for exactly one
        // image, uploaded.
        host.waitUntil { images()?.singleOrNull()?.uploadState == UploadStatus.SUCCESS }
    }

    @Test fun aNewCarAdThroughEveryStepAppearsInTheUsersAds() {
        // Starting MainActivity first lets the app fill the catalog database that the brand, model
        // and trim lists read.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val db = GlobalContext.get().get<AppDatabase>()
        host.waitUntil { runBlocking { db.getCatalogDao().getTrimIds().isNotEmpty() } }
        activity = host.launch { putExtra("EXTRA_CATEGORY_ID", "1") }.get()

        // Brand, model, trim.
        tapRow(R.id.brand_step_list, "پژو", R.id.car_choice_title)
        tapRow(R.id.brand_step_list, "۲۰۶", R.id.car_choice_title)
        tapRow(R.id.brand_step_list, "تیپ ۲", R.id.car_choice_title)
        // Picking the trim must make the step valid before next can advance.
        host.waitUntil { activity.getViewModel().isStepValid.value == true }
        next()
        // Year (miladi tab, the newest).
        at(R.id.adCreationSelectYearFragment)
        click(R.id.year_tab_miladi)
        tapRow(R.id.year_list, "2024", R.id.car_choice_title)
        next()
        // Mileage: used, with its km.
        at(R.id.adCreationMilageStatusFragment)
        click(R.id.mileage_status_used)
        type(R.id.mileage_input, "85000")
        next()
        // Body.
        at(R.id.adCreationBodyFragment)
        // Waits for the view model's tipLive and photoLive values before opening the body pickers.
        host.waitUntil { activity.getViewModel().tipLive.value != null && activity.getViewModel().photoLive.value != null }
        pick(R.id.ad_body_status_card, "بدون رنگ")
        pick(R.id.ad_body_color_card, "سفید")
        pick(R.id.ad_body_interior_card, "مشکی")
        next()
        // Technical.
        at(R.id.adCreationTechnicalDetailsFragment)
        host.waitUntil { activity.getViewModel().fuelTypes.value != null }
        click(R.id.ad_technical_gearbox_automatic)
        pick(R.id.ad_technical_fuel_card, "هیبرید")
        next()
        // Sale: installment, its amounts and its three pickers.
        at(R.id.adCreationSaleInformationFragment)
        click(R.id.sale_installment_option)
        type(R.id.sale_down_payment_input, "300000000")
        type(R.id.sale_second_down_payment_input, "100000000")
        type(R.id.sale_installment_amount_input, "25000000")
        val vm = activity.getViewModel()
        // All three installment option lists must be loaded before their pickers can offer the
        // wanted rows.
        host.waitUntil { listOf(vm.checkDueOptions, vm.monthOptions, vm.deliveryOptions).all { it.value != null } }
        pick(R.id.sale_check_due_card, "ماهانه")
        pick(R.id.sale_month_card, "۲۴ ماه")
        pick(R.id.sale_delivery_card, "تحویل فوری")
        next()
        // Images: one camera picture, uploaded.
        at(R.id.adCreationSelectImagesFragment)
        takePicture()
        next()
        // Address: the city through the province and city pickers, the neighbourhood.
        at(R.id.adCreationAddressAndContactFragment)
        // The contact field is filled in advance with the phone number the host saved at sign-in.
        assertEquals(host.phone, step().requireViewById<TextInputEditText>(R.id.address_phone_input).text.toString())
        click(R.id.address_city_card)
        tapRow(R.id.provinceRecyclerView, "تهران")
        // Tapping a province opens SelectSingleCityFragment; tapping a city returns to the address
        // step.
        host.waitUntil { current() is SelectSingleCityFragment }
        tapRow(R.id.cityRecyclerView, "تهران")
        host.waitUntil { current() is AdCreationAddressAndContactFragment }
        type(R.id.address_neighborhood_input, "ونک")
        next()
        // Title and description, then the final submit.
        at(R.id.adressAndDescriptionFragment)
        // On the last step the next button shows its final-submit label.
        assertEquals("ثبت نهایی", activity.binding.tvNextStep.text.toString())
        type(R.id.description_title_input, "پژو ۲۰۶ تیپ ۲ هیبرید")
        type(R.id.description_text_input, "فنی سالم، بیمه تا آخر سال، لاستیک‌ها نو")
        next()
        // A successful submit navigates to the payment status screen.
        host.waitUntil { activity.navController.currentDestination?.id == R.id.needToPaymentStatusFragment }

        // The cast throws if the repository returns anything other than Success.
        val mine = (runBlocking { GlobalContext.get().get<GraphQlRepository>().getUserAds() } as Resource.Success).data
        // single throws unless exactly one of the user's ads has this title.
        val ad = server.adSnapshot(mine.single { it.title == "پژو ۲۰۶ تیپ ۲ هیبرید" }.id)
        // Typed amounts come back as Doubles (for example "300000000" becomes 300_000_000.0), the
        // sale type as its enum name, and the three picked options as ids 1, 3 and 1, in the order
        // of the check-due, months and delivery keys.
        assertEquals(listOf("INSTALLMENT", 300_000_000.0, 100_000_000.0, 25_000_000.0, 1, 3, 1), listOf("sale_type", "installment_down_payment",
            "installment_second_down_payment", "installment_amount_per_installment", "installment_check_due_option_id",
            "installment_months_option_id", "installment_delivery_time_option_id").map { ad[it] })
    }

    @Test fun anAdIsEditedFromTheYearStepToTheSaleStepAndPublishedWithANewPrice() {
        val repository = GlobalContext.get().get<GraphQlRepository>()
        val created = runBlocking {
            // Creates a cash ad with a price of 90,000,000 and one image whose URLs sit under the
            // server's files path; the wizard is not used here.
            repository.submitAd(CreateAdInput(
                1, Optional.Present("بدون رنگ، فنی سالم، بیمه تا آخر سال، لاستیک‌ها نو"), "پژو ۲۰۶ تیپ ۲ تمیز", SaleType.CASH,
                Optional.Present(90_000_000.0), 1, Optional.Absent, Optional.Absent, Optional.Present(1), Optional.Present(1), Optional.Present(1),
                Optional.Present(1), Optional.Present("shamsi"), Optional.Present(CarCondition.USED), Optional.Present(5000), Optional.Present(1),
                Optional.Present(GearboxType.MANUAL), Optional.Present(1), Optional.Present(1), Optional.Present(1), Optional.Absent, Optional.Absent,
                Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
                listOf(AdImageInput(server.baseUrl() + "files/a.webp", server.baseUrl() + "files/a-thumb.webp", Optional.Present(true))),
            ))
        }
        val adId = (created as Resource.Success).data.adId

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val db = GlobalContext.get().get<AppDatabase>()
        host.waitUntil { runBlocking { db.getCatalogDao().getTrimIds().isNotEmpty() } }
        // An ad id instead of a category id opens the wizard in edit mode.
        activity = host.launch { putExtra("EXTRA_AD_ID", adId) }.get()
        // The stored 90_000_000.0 comes back into the form as the digit string "90000000".
        host.waitUntil { (activity.getViewModel().form.value as TemporaryAd?)?.price == "90000000" }
        at(R.id.adCreationSelectYearFragment)
        // The publish card stays dimmed at half alpha until something changes.
        assertEquals(0.5f, activity.binding.cardPublish.alpha)

        // Next through the loaded answers: year, mileage, body, technical, then the sale step.
        for (destination in listOf(R.id.adCreationMilageStatusFragment, R.id.adCreationBodyFragment,
                R.id.adCreationTechnicalDetailsFragment, R.id.adCreationSaleInformationFragment)) {
            // Each loaded step must report valid before btnNext moves on; otherwise the
            // destination check below fails.
            host.waitUntil { activity.getViewModel().isStepValid.value == true }
            activity.binding.btnNext.performClick()
            host.idle()
            at(destination)
        }
        type(R.id.sale_price_input, "95000000")
        // Changing the price brings the publish card to full alpha.
        assertEquals(1f, activity.binding.cardPublish.alpha)
        activity.binding.cardPublish.performClick()
        // hasChanges returns to false once the publish has gone through.
        host.waitUntil { activity.getViewModel().hasChanges.value == false }

        val mine = (runBlocking { repository.getUserAds() } as Resource.Success).data
        assertEquals(95_000_000.0, mine.single { it.id == adId }.price)
    }
}
