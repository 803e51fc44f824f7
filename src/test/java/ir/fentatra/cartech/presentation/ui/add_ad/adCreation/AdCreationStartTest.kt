/*
 * Launches AdCreationActivity through the host with an empty intent, carrying neither a category
 * id nor an ad id. It checks the toast text and that the activity is already finishing. launch()
 * idles the main looper, so the toast has been posted by the time it is read.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The ad wizard opened without a category or an ad: its error, and it closes. */
@RunWith(RobolectricTestRunner::class)
class AdCreationStartTest {
    companion object {
        val server = AdCreationTestHost.startServer()
    }

    private val host = AdCreationTestHost(server)

    @After fun tearDown() = host.stop()

    @Test fun withoutExtrasShowsErrorAndFinishes() {
        val activity = host.launch { }.get()
        assertEquals("خطا در دریافت اطلاعات درخواستی!", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
