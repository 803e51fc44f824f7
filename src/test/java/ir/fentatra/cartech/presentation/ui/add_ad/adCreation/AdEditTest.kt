/*
 * Tests edit mode with no activity. The AdCreationViewModel is taken from Koin and configured as
 * the activity would configure it, then AdCreationTask loads an ad created just before through the
 * repository. The test checks the loaded title, price and last step, and that the form starts out
 * unchanged. A price change must set hasChanges, and submit must post a successful
 * AdSubmissionResult and clear hasChanges again. Finally, the repository's list of the user's ads
 * must show the new price.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import com.apollographql.apollo.api.Optional
import ir.fentatra.cartech.data.remote.models.Resource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.AdCreationTask
import unnamed.AdCreationViewModel
import unnamed.AdImageInput
import unnamed.AdPostMode
import unnamed.AdSubmissionResult
import unnamed.CarCondition
import unnamed.CreateAdInput
import unnamed.GearboxType
import unnamed.GraphQlRepository
import unnamed.OneTimeEvent
import unnamed.SaleType
import unnamed.TemporaryAd

/**
 * Edit: the wizard in edit mode (EXTRA_AD_ID) loads the user's ad into its form, sees a change,
 * and publishes it to the stand-in server; the user's ads show the new price.
 */
@RunWith(RobolectricTestRunner::class)
class AdEditTest {
    companion object {
        val server = AdCreationTestHost.startServer()
    }

    /**
     * A new host per test instance, which resets the session and signs in again.
     */
    private val host = AdCreationTestHost(server)

    @After fun tearDown() = host.stop()

    @Test fun editLoadsTheAdAndPublishesAChangedPrice() {
        val repository = GlobalContext.get().get<GraphQlRepository>()
        val created = runBlocking {
            // A cash ad priced 90,000,000 with one image under the server's files path, created
            // straight through the repository.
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

        // As the activity sets up edit mode with EXTRA_AD_ID.
        val vm = GlobalContext.get().get<AdCreationViewModel>()
        // The empty observer keeps hasChanges observed for the rest of the test, with no activity
        // present.
        vm.hasChanges.observeForever { } // the activity's publish button observes it
        vm.modeSource.value = AdPostMode.EDIT
        vm.adId = adId
        // runBlocking runs the load to completion on this thread before the form is read.
        runBlocking { AdCreationTask(0, null, vm).invoke(this) }
        val loaded = vm.form.value as TemporaryAd
        assertEquals("پژو ۲۰۶ تیپ ۲ تمیز", loaded.title)
        // The stored 90_000_000.0 appears in the form as the digit string "90000000".
        assertEquals("90000000", loaded.price)
        assertEquals(7, vm.getLastStep())
        // A form just loaded from the server counts as unchanged.
        assertEquals(false, vm.hasChanges.value)

        vm.setPrice("95000000")
        assertEquals(true, vm.hasChanges.value)
        vm.submit()
        var result: AdSubmissionResult? = null
        // The lambda stores the event's content in result and stops waiting once it is non-null.
        host.waitUntil { result = (vm.resultEvent.value as OneTimeEvent?)?.content as AdSubmissionResult?; result != null }
        // The result's errorMessage is passed as the assertion message, so a failed submit shows
        // why.
        assertTrue(result!!.errorMessage, result!!.success)
        assertEquals(false, vm.hasChanges.value)

        val mine = (runBlocking { repository.getUserAds() } as Resource.Success).data
        // The user's ads must hold the ad with the new price as a Double.
        assertEquals(95_000_000.0, mine.single { it.id == adId }.price)
    }
}
