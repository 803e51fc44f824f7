/*
 * Checks the profile tab in a bare AppCompatActivity against a StubServer: login by one-time code,
 * phone validation, theme choice, logout and the verified badge. It also covers name and avatar
 * editing, the contact email and the transactions list. setUp resets the session and the stored
 * theme, initialises a test WorkManager and starts Koin; tearDown destroys the activity, resets
 * the night mode and releases Koin, the database and the server. open attaches a fresh
 * ProfileFragment, and loggedIn logs in through the server and saves the tokens first, so the
 * fragment opens showing the user card. The file's own waitUntil advances the looper clock on each
 * poll so that delayed main-thread work can run.
 */
package ir.fentatra.cartech.presentation.ui.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import io.adtrace.sdk.AdTrace
import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.presentation.ui.profile.fragments.ContactUsFragment
import ir.fentatra.cartech.presentation.ui.profile.fragments.ProfileFragment
import ir.fentatra.cartech.presentation.ui.profile.fragments.UserTransactionsFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import unnamed.AuthSession
import unnamed.EditAvatarFragment
import unnamed.ProfileImageCropHandler
import unnamed.UploadPhase
import unnamed.PreferenceKeys
import unnamed.ReEngagementPrefs
import unnamed.appModule
import unnamed.dataModule

/** The profile tab and the theme against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileFragmentTest {
    /**
     * The phone that loggedIn signs in and that the login and contact tests expect to see.
     */
    private val phone = "09121234567"
    private lateinit var server: StubServer
    private lateinit var fragment: ProfileFragment
    private lateinit var session: AuthSession
    /**
     * Nullable so that tearDown can skip the activity when a test failed before open.
     */
    private var host: ActivityController<AppCompatActivity>? = null

    @Before fun setUp() {
        server = StubServer.start(0)
        System.setProperty("cartech.server.url", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // The app's modules may enqueue work, which needs an initialised WorkManager under the
        // test runner.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        startKoin { androidContext(app); modules(appModule, dataModule) }
        session = AuthSession(app)
        session.reset()
        // Clears the stored theme choice, which theTheme test reads back after choosing.
        ReEngagementPrefs.getInstance(app).put(PreferenceKeys.SESSION, null)
    }

    @After fun tearDown() {
        // AppCompat keeps the live activities to apply a theme change to: none may outlive the test
        host?.pause()?.stop()?.destroy()
        // The default night mode is static, so it is reset here to keep one test's theme out of
        // the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        stopKoin()
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        server.stop()
        System.clearProperty("cartech.server.url")
    }

    /**
     * commitNow followed by idle means the fragment's view exists and its first load has been
     * dispatched.
     */
    private fun open() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = host!!.get()
        fragment = ProfileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
    }

    @Test fun loginWithTheCodeStoresTokensAndShowsTheUserCard() {
        open()
        assertEquals(View.VISIBLE, view<View>(R.id.profile_login_card).visibility)
        assertEquals(View.GONE, view<View>(R.id.profile_user_card).visibility)
        // The footer shows the app version with a fixed prefix.
        assertEquals("نسخه 1.4.0", view<TextView>(R.id.profile_version_text).text.toString())

        val dialog = openLogin()
        dialog.input(R.id.login_phone_input).setText(phone)
        dialog.click(R.id.btn_send_code)
        // The code step appears only after the send request has been answered, so the test polls
        // for it instead of idling once.
        waitUntil { dialog.find<View>(R.id.login_code_step).visibility == View.VISIBLE }
        // Reads the code the server issued for this phone, so the test does not need a fixed code.
        dialog.input(R.id.login_code_input).setText(server.lastOtp(phone))
        dialog.click(R.id.btn_verify_code)

        waitUntil { view<View>(R.id.profile_user_card).visibility == View.VISIBLE }
        assertTrue(session.isLoggedIn())
        assertTrue(!session.refreshToken().isNullOrBlank())
        assertEquals(View.GONE, view<View>(R.id.profile_login_card).visibility)
        // The phone is shown grouped as four, three and four digits.
        assertEquals("0912 123 4567", view<TextView>(R.id.tv_profile_phone).text.toString())
        assertEquals("کاربر کارتک", view<TextView>(R.id.tv_profile_name).text.toString())
        // A successful login must record a tracked event with this token.
        assertTrue(AdTrace.getTrackedEvents().any { it.eventToken == "aarl4a" })
        assertTrue(menuTitles().contains("تراکنش‌های من"))
    }

    @Test fun aWrongCodeShowsTheServersMessage() {
        open()
        val dialog = openLogin()
        dialog.input(R.id.login_phone_input).setText(phone)
        dialog.click(R.id.btn_send_code)
        waitUntil { dialog.find<View>(R.id.login_code_step).visibility == View.VISIBLE }
        // Picks a five-digit code that is sure to differ from the one the server issued.
        val wrong = if (server.lastOtp(phone) == "11111") "22222" else "11111"
        dialog.input(R.id.login_code_input).setText(wrong)
        dialog.click(R.id.btn_verify_code)

        // The error is set after the server replies, so the test waits for a non-null error before
        // reading its text.
        waitUntil { dialog.find<TextInputLayout>(R.id.login_code_layout).error != null }
        assertEquals("کد تایید وارد شده صحیح نیست.", dialog.find<TextInputLayout>(R.id.login_code_layout).error.toString())
        assertFalse(session.isLoggedIn())
    }

    @Test fun aMalformedPhoneIsRefusedBeforeSending() {
        open()
        val dialog = openLogin()
        // An empty phone field gives the empty-field message without any request.
        dialog.click(R.id.btn_send_code)
        assertEquals("لطفا شماره موبایل خود را وارد کنید.", dialog.find<TextInputLayout>(R.id.login_phone_layout).error.toString())
        // A short number gives a different, invalid-format message.
        dialog.input(R.id.login_phone_input).setText("0912")
        dialog.click(R.id.btn_send_code)
        idle()
        assertEquals("شماره موبایل وارد شده معتبر نیست.", dialog.find<TextInputLayout>(R.id.login_phone_layout).error.toString())
        // Neither refusal reaches the server: no RequestOtp operation is recorded and no code
        // exists for the number.
        assertFalse(server.operations().contains("RequestOtp"))
        assertNull(server.lastOtp("0912"))
    }

    @Test fun theThemeChoiceIsStoredAndApplied() {
        open()
        menuRow("حالت نمایش").performClick()
        idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("ThemeSelectionBottomSheet") as DialogFragment
        // The option is selected first; the choice takes effect only on confirm.
        sheet.requireView().requireViewById<View>(R.id.optionEnable).performClick()
        sheet.requireView().requireViewById<View>(R.id.btn_theme_confirm).performClick()
        idle()
        // The stored value 2 goes with night mode YES being applied.
        assertEquals(2, ReEngagementPrefs.getInstance(RuntimeEnvironment.getApplication()).read(PreferenceKeys.SESSION))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test fun logoutClearsTheTokensEvenWhenTheServerFails() {
        loggedIn()
        // Stopping the server makes the logout request fail, which tests that local sign-out does
        // not depend on the server.
        server.stop() // the logout call can't reach the server

        view<View>(R.id.profile_logout_card).performClick()
        idle()
        val confirm = fragment.childFragmentManager.findFragmentByTag("LogoutConfirmDialog") as DialogFragment
        confirm.requireView().requireViewById<View>(R.id.btn_logout_confirm).performClick()

        waitUntil { view<View>(R.id.profile_login_card).visibility == View.VISIBLE }
        assertFalse(session.isLoggedIn())
        assertNull(session.refreshToken())
        assertEquals(View.GONE, view<View>(R.id.profile_user_card).visibility)
        // A new server is started because tearDown calls stop on the field.
        server = StubServer.start(0) // for tearDown
    }

    @Test fun aNewUserShowsNoVerifiedBadge() {
        loggedIn() // a new user: neither verified nor national-id checked
        assertEquals(View.GONE, view<View>(R.id.profile_verified_badge).visibility)
    }

    @Test fun editingTheNameSavesItAndTheCardShowsIt() {
        loggedIn()
        val sheet = openEditSheet()
        sheet.input(R.id.fullNameInput).setText("علی رضایی")
        sheet.click(R.id.submitButton)
        // The sheet dismisses itself once the save succeeds, so its absence marks the end of the
        // request.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("ProfileEditBottomSheet") == null }
        assertEquals("علی رضایی", view<TextView>(R.id.tv_profile_name).text.toString())
        assertNull(fragment.childFragmentManager.findFragmentByTag("ProfileEditBottomSheet"))
    }

    @Test fun aNewAvatarIsCroppedUploadedAndSaved() {
        loggedIn()
        val sheet = openEditSheet() as EditAvatarFragment
        val picked = image("picked.png", 300, 200)
        // the picker's answer opens the crop screen on the picked image, square
        ProfileImageCropHandler(sheet, 0).onActivityResult(Uri.fromFile(picked))
        // The shadow activity records started intents, which is how the crop launch is captured.
        val activity = shadowOf(fragment.requireActivity())
        val crop = activity.nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        // An aspect ratio extra of 1 means a square crop.
        assertEquals(1f, crop.intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0f))
        // the crop screen's answer: the cropped image (a file here: streams of content uris can't
        // be closed under this JVM without --add-opens java.base/java.io)
        val cropped = Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(image("cropped.png", 200, 200)))
        // Hands the crop result back through the shadow, with the same intent the crop was started
        // with.
        activity.receiveResult(crop.intent, Activity.RESULT_OK, cropped)
        // The upload runs asynchronously; the sheet's uploadPhase reaching Success is the signal
        // that it finished.
        waitUntil { sheet.uploadPhase == UploadPhase.Success }
        // The returned avatar URL must point under the server's files path.
        assertTrue(sheet.lastAvatarUrl!!.contains("/files/"))

        // Submitting after the upload saves the name and the avatar in one request.
        sheet.input(R.id.fullNameInput).setText("مریم")
        sheet.click(R.id.submitButton)
        waitUntil { fragment.childFragmentManager.findFragmentByTag("ProfileEditBottomSheet") == null }
        // the reloaded profile: the new name and the avatar, pending review
        waitUntil { view<View>(R.id.avatar_ring).visibility == View.VISIBLE }
        // The placeholder is hidden once the reloaded profile has an avatar.
        assertEquals("مریم", view<TextView>(R.id.tv_profile_name).text.toString())
        assertEquals(View.GONE, view<View>(R.id.avatar_placeholder).visibility)
    }

    @Test fun contactUsOpensAnEmailWithTheSubjectAndThePhone() {
        loggedIn()
        val activity = fragment.requireActivity()
        val contact = ContactUsFragment()
        // The contact page replaces the profile fragment in the same activity.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, contact).commitNow()
        val root = contact.requireView()
        root.requireViewById<View>(R.id.btn_send_message).performClick()
        // An empty subject is refused before any email intent starts.
        assertEquals("موضوع نمی‌تواند خالی باشد", root.requireViewById<TextInputLayout>(R.id.til_contact_subject).error.toString())
        root.requireViewById<TextInputEditText>(R.id.et_contact_subject).setText("پیشنهاد")
        // The ampersand checks that the body is URI-encoded rather than splitting the mailto
        // query.
        root.requireViewById<TextInputEditText>(R.id.et_contact_message).setText("سلام & وقت بخیر")
        root.requireViewById<View>(R.id.btn_send_message).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The subject joins the entered subject with the signed-in phone, and both parts are
        // encoded with Uri.encode.
        assertEquals("mailto:info@support.example?subject=" + Uri.encode("پیشنهاد - شماره $phone") + "&body=" + Uri.encode("سلام & وقت بخیر"), mail.dataString)
    }

    @Test fun transactionsListTheUsersPaymentsWithStatusAndAmount() {
        // Logs in as a different phone from the class default, so the saved tokens and the phone
        // shown differ from the other tests.
        val tokens = server.login("09120000001") // the seed's user with one paid order
        session.saveTokens(tokens[0], tokens[1])
        open()
        val transactions = UserTransactionsFragment()
        fragment.requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content, transactions).commitNow()
        val list = transactions.requireView().requireViewById<RecyclerView>(R.id.rv_transactions)
        // One row is expected; its product, status, amount and reference code are read from the
        // seeded order.
        waitUntil { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("انتشار آگهی", row.requireViewById<TextView>(R.id.tv_transaction_product).text.toString())
        assertEquals("موفق", row.requireViewById<TextView>(R.id.tv_transaction_status).text.toString())
        assertEquals("50,000 تومان", row.requireViewById<TextView>(R.id.tv_transaction_amount).text.toString())
        assertEquals("کد پیگیری: RF-100231", row.requireViewById<TextView>(R.id.tv_transaction_ref).text.toString())
    }

    // ---- helpers ----
    private fun loggedIn() {
        // Gets a token pair straight from the server, so the login dialog is skipped.
        val tokens = server.login(phone)
        session.saveTokens(tokens[0], tokens[1])
        // The phone is stored in the preferences, which is where the contact page takes it from.
        ReEngagementPrefs.getInstance(RuntimeEnvironment.getApplication()).put(PreferenceKeys.PHONE_NUMBER, phone)
        open()
        // Waits for the profile request to load, so callers start with the user card already
        // shown.
        waitUntil { view<View>(R.id.profile_user_card).visibility == View.VISIBLE }
    }

    private fun image(name: String, width: Int, height: Int): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        // Writes a blank ARGB bitmap as a PNG at full quality to a file in the cache directory,
        // overwriting any earlier file of that name.
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun openEditSheet(): DialogFragment {
        view<View>(R.id.btn_edit_profile).performClick()
        idle()
        // The cast throws if the sheet is not attached under that tag.
        return fragment.childFragmentManager.findFragmentByTag("ProfileEditBottomSheet") as DialogFragment
    }

    /**
     * requireViewById throws instead of returning null when the id is missing, so a wrong id fails
     * at the lookup.
     */
    private fun <T : View> view(id: Int): T = fragment.requireView().requireViewById(id)

    private fun openLogin(): DialogFragment {
        view<View>(R.id.btn_login).performClick()
        idle()
        // Idling after the click lets the dialog attach before it is looked up by tag.
        return fragment.childFragmentManager.findFragmentByTag("LoginDialogFragment") as DialogFragment
    }

    private fun <T : View> DialogFragment.find(id: Int): T = requireView().requireViewById(id)
    private fun DialogFragment.input(id: Int): TextInputEditText = find(id)
    /**
     * Each click is followed by an idle, so main-thread work that the click queued has run when
     * the call returns.
     */
    private fun DialogFragment.click(id: Int) { find<View>(id).performClick(); idle() }

    private fun menuRows(): List<View> {
        // Menu rows are the direct children of a LinearLayout, so no layout pass is needed to read
        // them.
        val menu = view<android.widget.LinearLayout>(R.id.profile_menu_list)
        return (0 until menu.childCount).map { menu.getChildAt(it) }
    }
    private fun menuTitles() = menuRows().map { it.requireViewById<TextView>(R.id.tv_menu_title).text.toString() }
    /**
     * Returns the clickable row view inside the matching item; first throws if no item has that
     * title.
     */
    private fun menuRow(title: String): View = menuRows().first { it.requireViewById<TextView>(R.id.tv_menu_title).text.toString() == title }
        .requireViewById(R.id.profile_menu_row)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        // Allows 30 seconds of wall-clock time before the check fails with "timed out".
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // idleFor advances the looper's clock by 20 ms, so posted delayed work also runs, not
            // just work that is already due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) // the clock moves too
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep lets background threads, such as network calls, make progress
            // between polls.
            Thread.sleep(20)
        }
    }
}
