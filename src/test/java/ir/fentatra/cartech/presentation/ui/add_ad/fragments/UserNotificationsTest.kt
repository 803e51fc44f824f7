/*
 * Follows the notification badge on the my-ads toolbar through one cycle. It is visible while
 * items are unread, and hidden after the list screen has shown them and the server has received
 * markNotificationsRead. It becomes visible again after the server gains a new notification and a
 * local broadcast announces it. The toolbar's notifications action opens
 * UserNotificationsFragment, and popBackStack returns to AddAdFragment, which myAds() casts from
 * the current fragment.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.fragments

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import ir.fentatra.cartech.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The toolbar badge shows unread notifications; the list shows read and unread ones and,
 * once seen, they are read and the badge goes; a push brings a new one back to the badge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserNotificationsTest {
    private val h = MyAdsTestHost("09120000001")

    @After fun tearDown() = h.stop()

    @Test fun notificationsAreListedMarkedReadAndAPushShowsTheBadgeAgain() {
        h.waitUntil { myAds().badgeDrawable?.isVisible == true }
        // Fires the menu item as a tap would, without needing its view.
        myAds().requireView().findViewById<MaterialToolbar>(R.id.topToolbar)!!.menu.performIdentifierAction(R.id.action_notifications, 0)
        h.idle()

        val list = (h.current() as UserNotificationsFragment).requireView().findViewById<RecyclerView>(R.id.rv_notifications)!!
        // Waits for both rows, one unread and one read.
        h.waitUntil { list.childCount == 2 }
        fun row(i: Int, id: Int) = list.getChildAt(i).findViewById<View>(id)!!
        assertEquals("آگهی شما منتشر شد", (row(0, R.id.tv_notification_title) as TextView).text.toString())
        // The first row is unread and shows the dot; the second row is read and hides it.
        assertEquals(View.VISIBLE, row(0, R.id.notification_unread_dot).visibility)
        assertEquals(View.GONE, row(1, R.id.notification_unread_dot).visibility)
        // Leaves only after the server has been told, so the badge check after returning can see
        // it.
        h.waitUntil { h.server.operations().contains("markNotificationsRead") }

        h.nav.popBackStack()
        // The badge must be hidden once the list has been seen.
        h.waitUntil { h.current() is AddAdFragment && myAds().badgeDrawable?.isVisible == false }

        // This changes only the server's data; the badge reacts after the broadcast below.
        h.server.addNotification("09120000001", "پیام جدید", "آگهی شما بازدید زیادی داشته است.")
        // The screen is expected to refetch on this action, which brings the new unread item back
        // to the badge.
        LocalBroadcastManager.getInstance(myAds().requireContext()).sendBroadcast(Intent("in_app_notification_event"))
        h.waitUntil { myAds().badgeDrawable?.isVisible == true }
    }

    /**
     * Throws ClassCastException while another screen is current.
     */
    private fun myAds() = h.current() as AddAdFragment
}
