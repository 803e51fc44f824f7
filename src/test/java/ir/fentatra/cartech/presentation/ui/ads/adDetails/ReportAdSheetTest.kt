/*
 * Checks the report sheet's input rules by hosting FilterBottomSheetFragment in a bare
 * AppCompatActivity and listening for its fragment result under "ad_report_request". The test
 * picks the fake reason, then presses send three times: with no text, with a text shorter than ten
 * characters, and with a full description. After each press it asserts either the field's error
 * text or the reason and description in the result bundle.
 */
package ir.fentatra.cartech.presentation.ui.ads.adDetails

import android.os.Bundle
import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import ir.fentatra.cartech.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FilterBottomSheetFragment

/** The report sheet: a scam report needs a 10-character description before it is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportAdSheetTest {
    @Test
    fun scamReportNeedsDescription() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var result: Bundle? = null
        // The listener is tied to the activity's lifecycle, so it gets any result the sheet posts
        // while the test runs. If result is still null, nothing was sent.
        activity.supportFragmentManager.setFragmentResultListener("ad_report_request", activity) { _, bundle -> result = bundle }
        val sheet = FilterBottomSheetFragment()
        sheet.show(activity.supportFragmentManager, "report")
        shadowOf(Looper.getMainLooper()).idle()
        val view: android.view.View = sheet.requireView()
        val input = view.findViewById<TextInputEditText>(R.id.report_description_input)!!

        view.findViewById<RadioButton>(R.id.rb_for_bottom_sheet_dialog_for_report_ad_reason_fake)!!.performClick()
        view.findViewById<android.view.View>(R.id.report_send_button)!!.performClick()
        assertEquals(activity.getString(R.string.report_ad_description_required_error), input.error?.toString())

        // This word has five characters, so it fails the ten-character minimum and gets the short
        // error rather than the required one.
        input.setText("کوتاه")
        view.findViewById<android.view.View>(R.id.report_send_button)!!.performClick()
        // Idling delivers any queued fragment result to the listener before the null check, so a
        // result sent by the too-short attempt would be caught.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(result)
        assertEquals(activity.getString(R.string.report_ad_description_short_error), input.error?.toString())

        input.setText("عکس‌ها مال خودروی دیگری است")
        view.findViewById<android.view.View>(R.id.report_send_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The fake radio button is sent as the reason string SCAM.
        assertEquals("SCAM", result?.getString("bundle_key_reason"))
        assertEquals("عکس‌ها مال خودروی دیگری است", result?.getString("bundle_key_description"))
    }
}
