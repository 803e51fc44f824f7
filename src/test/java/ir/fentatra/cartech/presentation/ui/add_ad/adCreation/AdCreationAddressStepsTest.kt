/*
 * Drives the ad wizard's final two steps under Robolectric against one test server per class.
 * startAtAddress boots the main activity, launches the wizard for category 1, writes the earlier
 * steps' answers straight into the view model, uploads one generated picture and navigates
 * directly to the address step. chooseCityAndGoOn then walks the province and city pickers, and
 * optionally the phone checks, and lands on the title and description step. Each test finishes
 * that step and checks either the submitted ad among the user's ads or the blocking message. Every
 * UI action is followed by host.idle or host.waitUntil so queued work settles before anything is
 * asserted.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.models.City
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
import unnamed.GraphQlRepository
import unnamed.ImageItem
import unnamed.TemporaryAd
import unnamed.UploadStatus
import java.io.File
import java.io.FileOutputStream

/**
 * The wizard's last two steps: the address step (city, neighbourhood, the contact phone
 * prefilled from the profile) and the title and description step, whose "ثبت نهایی" submits the ad
 * and opens the status screen; Next blocked without a city, with a missing or wrong phone, and with a
 * phone number in the description, each with its message. The city comes through the card's
 * province and city pickers. The earlier steps' answers are set on the wizard's view model.
 */
@RunWith(RobolectricTestRunner::class)
class AdCreationAddressStepsTest {
    /**
     * The companion holds one server for the class. JUnit builds a new instance for each test
     * method, and every instance shares this server.
     */
    companion object {
        val server = AdCreationTestHost.startServer()
    }

    /**
     * Each test gets its own host on the shared server, and tearDown stops it after that test.
     */
    private val host = AdCreationTestHost(server)

    @After fun tearDown() = host.stop()

    /**
     * Gives the root view of the fragment now shown in the nav host. It throws if no destination
     * fragment is shown or its view is not created yet, so call it only after idling or waiting.
     */
    private fun step(activity: AdCreationActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Does the same lookup as step but can return null, so rows can be polled inside waitUntil
     * while a navigation is still in flight.
     */
    private fun current(activity: AdCreationActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment

    /**
     * Reads only the rows attached to the list (childCount, not the adapter's count), so rows not
     * laid out are missing. It returns an empty list while the current fragment or list is absent.
     * Each row is cast to TextView, so the picker lists must use TextView rows.
     */
    private fun rows(activity: AdCreationActivity, listId: Int): List<String> {
        val list = current(activity)?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(listId) ?: return emptyList()
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /**
     * Clicks the first attached row whose text equals name exactly. first() throws
     * NoSuchElementException when none matches, so wait for the row through rows before calling
     * this.
     */
    private fun tap(activity: AdCreationActivity, listId: Int, name: String) {
        val list = current(activity)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(listId)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text == name }.performClick()
    }

    /**
     * Gives the text of the snackbar view found under the window's root view, or null when no
     * snackbar is attached.
     */
    private fun snackbar(activity: AdCreationActivity) =
        activity.binding.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The wizard from the program's start, its earlier steps answered, on the address step. */
    private fun startAtAddress(): AdCreationActivity {
        // Boots the main activity, as the program does, before the wizard activity is launched on
        // its own.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The category id is passed as a string extra.
        val activity = host.launch { putExtra("EXTRA_CATEGORY_ID", "1") }.get()
        val vm = activity.getViewModel()
        // Writes the earlier steps' answers directly rather than through their screens, so only
        // the last two steps are exercised here. The block's last expression is null.
        vm.updateState {
            it.brandId = "1"; it.modelId = "1"; it.trimId = "1"; it.yearId = "1"; it.mileageStatus = "used"; it.mileage = "12000"
            it.bodyStatusId = "1"; it.bodyColorId = "1"; it.interiorColorId = "1"; it.gearBoxType = "manual"; it.fuelTypeId = "1"
            it.saleType = "cash"; it.price = "850000000"; null
        }
        // Adds one picture, then waits until its upload succeeds. single() throws if the list
        // holds anything but exactly one image.
        vm.addImages(listOf(pictureUri()))
        @Suppress("UNCHECKED_CAST")
        host.waitUntil { (vm.images.value as List<ImageItem>).single().uploadState == UploadStatus.SUCCESS }
        // Sets the step counter by hand, separately from the direct navigation below, so the view
        // model's step matches the screen that opens.
        vm.mutableCurrentStep.value = 8
        activity.navController.navigate(R.id.adCreationAddressAndContactFragment)
        host.idle()
        // Fails fast if the direct navigation did not land on the address step.
        assertEquals(R.id.adCreationAddressAndContactFragment, activity.navController.currentDestination?.id)
        return activity
    }

    /** The address step done: the city chosen (as the province and city pickers write it), then Next. */
    private fun chooseCityAndGoOn(activity: AdCreationActivity, checkPhone: Boolean = false) {
        // When checkPhone is true, the phone checks run between choosing the city and filling the
        // neighbourhood. Either way the helper ends on the title and description step, with the
        // shared button relabelled for final submit.
        val vm = activity.getViewModel()
        // No city yet: Next explains why.
        activity.binding.cardNextStep.performClick()
        host.idle()
        assertEquals(activity.getString(R.string.ad_creation_error_city), snackbar(activity))
        // The city card: the province picker, then (back on the step) the province's cities.
        step(activity).requireViewById<android.view.View>(R.id.address_city_card).performClick()
        // Waits until the province picker is both the current fragment and showing the wanted row,
        // so tap does not race the list's first layout.
        host.waitUntil { current(activity) is SelectSingeProvinceFragment && "تهران" in rows(activity, R.id.provinceRecyclerView) }
        tap(activity, R.id.provinceRecyclerView, "تهران")
        host.waitUntil { current(activity) is SelectSingleCityFragment && "تهران" in rows(activity, R.id.cityRecyclerView) }
        tap(activity, R.id.cityRecyclerView, "تهران")
        // Back on the address step, the choice is read from the view model's location, which must
        // be a City with the tapped name.
        host.waitUntil { current(activity) is AdCreationAddressAndContactFragment && (vm.location.value as? City)?.name == "تهران" }
        assertEquals("تهران", step(activity).requireViewById<TextView>(R.id.address_city_name).text.toString())
        if (checkPhone) {
            // The phone cleared with its icon, then a wrong number: Next says what is wrong.
            val phoneLayout = step(activity).requireViewById<TextInputLayout>(R.id.address_phone_layout)
            // The phone layout's end icon, found by Material's own id, clears the prefilled
            // number, so Next then reports an empty phone.
            phoneLayout.findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
            host.idle()
            activity.binding.cardNextStep.performClick()
            host.idle()
            assertEquals(activity.getString(R.string.ad_creation_error_phone_empty), snackbar(activity))
            // Five digits are present but not a valid number, so the error moves from empty to
            // invalid. It shows both in the snackbar and on the field.
            step(activity).requireViewById<TextInputEditText>(R.id.address_phone_input).setText("12345")
            host.idle()
            activity.binding.cardNextStep.performClick()
            host.idle()
            assertEquals(activity.getString(R.string.ad_creation_error_phone_invalid), snackbar(activity))
            assertEquals(activity.getString(R.string.ad_creation_error_phone_invalid), phoneLayout.error?.toString())
            // Enters a valid number so the step can pass. The second test later reads it back from
            // the form's contactNumber.
            step(activity).requireViewById<TextInputEditText>(R.id.address_phone_input).setText("09123334455")
            host.idle()
        }
        // The neighbourhood is filled last. The first test reads it back from the form after
        // submit.
        step(activity).requireViewById<TextInputEditText>(R.id.address_neighborhood_input).setText("ونک")
        host.idle()
        activity.binding.cardNextStep.performClick()
        host.idle()
        // Next passed: the wizard is now on the title and description step, and the shared button
        // reads as final submit.
        assertEquals(R.id.adressAndDescriptionFragment, activity.navController.currentDestination?.id)
        assertEquals("ثبت نهایی", activity.binding.tvNextStep.text.toString())
    }

    @Test fun addressThenTitleAndDescriptionSubmitTheAdAndOpenTheStatusScreen() {
        val activity = startAtAddress()
        // The contact phone is the profile's.
        assertEquals(host.phone, step(activity).requireViewById<TextInputEditText>(R.id.address_phone_input).text.toString())
        chooseCityAndGoOn(activity)

        val view = step(activity)
        view.requireViewById<TextInputEditText>(R.id.description_title_input).setText("پژو ۲۰۶ تیپ ۲ تمیز")
        view.requireViewById<TextInputEditText>(R.id.description_text_input).setText("بدون رنگ، فنی سالم، بیمه تا آخر سال، لاستیک‌ها نو")
        host.idle()
        activity.binding.cardNextStep.performClick()
        // Submit works asynchronously, so the test waits until navigation reaches the status
        // screen instead of just idling.
        host.waitUntil { activity.navController.currentDestination?.id == R.id.needToPaymentStatusFragment }

        val form = activity.getViewModel().form.value as TemporaryAd
        assertEquals("ونک", form.neighborhood)
        // Asks the repository from Koin directly. runBlocking is needed because getUserAds
        // suspends. The cast on the next line fails unless the call returned Resource.Success.
        val ads = runBlocking { GlobalContext.get().get<GraphQlRepository>().getUserAds() }
        val mine = (ads as Resource.Success).data
        // The submitted ad is found on the server by its title among the user's ads.
        assertTrue(mine.any { it.title == "پژو ۲۰۶ تیپ ۲ تمیز" })
    }

    @Test fun aMissingOrWrongPhoneAndADescriptionWithAPhoneNumberAreBlockedWithTheirMessages() {
        val activity = startAtAddress()
        chooseCityAndGoOn(activity, checkPhone = true)
        // The corrected phone from the helper reached the form.
        assertEquals("09123334455", (activity.getViewModel().form.value as TemporaryAd).contactNumber)

        val view = step(activity)
        view.requireViewById<TextInputEditText>(R.id.description_title_input).setText("پژو ۲۰۶ تیپ ۲ تمیز")
        // The description holds a phone number written in Persian digits, which the step flags
        // while typing, before Next is pressed.
        view.requireViewById<TextInputEditText>(R.id.description_text_input).setText("بدون رنگ، فنی سالم، تماس ۰۹۱۲۱۲۳۴۵۶۷ فقط پیامک")
        host.idle()
        val message = activity.getString(R.string.ad_creation_description_phone)
        // The field's error appears after idling, before Next is pressed.
        assertEquals(message, view.requireViewById<TextInputLayout>(R.id.description_text_layout).error?.toString())
        activity.binding.cardNextStep.performClick()
        host.idle()
        assertEquals(message, snackbar(activity))
        // The wizard stays on the step, so nothing was submitted.
        assertEquals(R.id.adressAndDescriptionFragment, activity.navController.currentDestination?.id)
    }

    /**
     * Writes a 64x48 solid-colour PNG into the app's cache and returns its file Uri, for addImages
     * to upload.
     */
    private fun pictureUri(): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
