/*
 * Runs end-to-end tests of the account, support, profile, services, notification, share and update
 * screens; preferences and the server start fresh for each test. Helpers find views, bind
 * RecyclerView rows that Robolectric hasn't laid out, pick rows in the state and city sheets, and
 * log in through the real login form. Each test clicks through screens, takes the started Intent
 * or the next activity, and checks toasts, field errors and intents. Crash tests wrap a risky
 * sequence in crashes and expect an empty list.
 */
package com.mobile.b2brechargeforum.account

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.messaging.RemoteMessage
import com.mobile.b2brechargeforum.AppTest
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.login.ChangePasswordActivity
import com.mobile.b2brechargeforum.activity.login.ForgotPasswordActivity
import com.mobile.b2brechargeforum.activity.login.LoginActivity
import com.mobile.b2brechargeforum.activity.login.RegisterActivity
import com.mobile.b2brechargeforum.activity.other.BankDetailsActivity
import com.mobile.b2brechargeforum.activity.other.CustomerCareActivity
import com.mobile.b2brechargeforum.activity.other.MainActivity
import com.mobile.b2brechargeforum.activity.other.NotificationActivity
import com.mobile.b2brechargeforum.activity.other.SupportActivity
import com.mobile.b2brechargeforum.activity.other.WebviewActivity
import com.mobile.b2brechargeforum.fragment.dialogfragment.CityBottomSheetFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.StateBottomSheetFragment
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.service.MyFirebaseMessagingService
import com.mobile.b2brechargeforum.stub.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Account, support, profile, services list, notifications, share and update jobs, as a user goes through them. */
@Config(qualifiers = "w360dp-h800dp")
class AccountJobsTest : AppTest() {
    /**
     * Non-null lookups: a missing id fails the test at once with a NullPointerException instead of
     * later.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)!!
    private fun <T : View> View.f(id: Int): T = findViewById(id)!!
    /**
     * Reads strings from the app's resources, so expectations follow the current wording.
     */
    private fun str(id: Int) = app.getString(id)
    /**
     * Runs the main-thread work already queued, without waiting for network threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Consumes the activity's most recent recorded start, and throws if it started nothing.
     */
    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity!!

    /**
     * Finds the first TextView, in depth-first order, whose whole text equals text; a Button is a
     * TextView, so buttons match too.
     */
    private fun byText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { byText(v.getChildAt(it), text) }
        else -> null
    }

    private fun row(rv: RecyclerView, pos: Int): View {
        // With no holder, the list hasn't been measured. An exact 1080 by 4000 layout binds every
        // row that fits.
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 4000)
        }
        // Still throws if pos lies beyond what 4000 pixels of height can hold.
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Picks row [pos] of the state/city sheet opened last. */
    private fun pick(a: RegisterActivity, tag: String, pos: Int) {
        // Lets the sheet's show transaction commit so findFragmentByTag can find it.
        idle()
        val sheet = a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        val rv = sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerview)!!
        // Waits for an adapter, since no row can be bound before one is set.
        waitFor("$tag list") { rv.adapter != null }
        row(rv, pos).f<View>(R.id.cvOperator).performClick()
        idle()
    }

    /** Logs in on [login]; returns the home screen, or null with the refusal in toast(). */
    private fun logIn(login: LoginActivity, mobile: String, pin: String): MainActivity? {
        login.binding.etMobile.setText(mobile); login.binding.etPassword.setText(pin)
        // Counting the toasts shown so far means an earlier toast can't end the wait; only a new
        // toast or the screen finishing does.
        val shown = ShadowToast.shownToastCount()
        login.binding.btnLogin.performClick()
        waitFor("login answer") { login.isFinishing || ShadowToast.shownToastCount() > shown }
        // A finished login screen has started the home screen, so next returns it.
        return if (login.isFinishing) next(login) as MainActivity else null
    }

    /**
     * Registers a package under that name so the app's installed check passes; nothing is actually
     * installed.
     */
    private fun installWhatsapp() =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })

    private fun profile(): MainActivity {
        // pref_u_name holds the name the profile header shows.
        loggedIn(); PrefManager.saveString(app, "pref_u_name", "Demo Retailer")
        val main = start(MainActivity::class.java)
        // Setting selectedItemId runs the item listener as a tap would, and idle lets the fragment
        // switch finish.
        main.v<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_profile
        idle()
        return main
    }

    @Test
    fun registerRetailerWithStateAndCityThenLogIn() {
        val login = start(LoginActivity::class.java)
        login.v<View>(R.id.tvRegister).performClick()
        val reg = next(login) as RegisterActivity
        assertEquals(str(R.string.registration), reg.binding.toolbar.tvTitle.text.toString())
        // Tapping city before any state is chosen is refused with a toast instead of a sheet.
        reg.binding.etCity.performClick()
        assertEquals(str(R.string.select_state), toast())

        val b = reg.binding
        val register = byText(b.root, "Register")!!
        // The steps follow the order in which the form validates. Each click on Register expects
        // the error on the first field still unfilled, then fills that field. For example, the
        // first click, with all ten fields empty, must flag the shop name.
        val steps = listOf<Triple<EditText, Int, () -> Unit>>(
            Triple(b.etShopName, R.string.error_shopname) { b.etShopName.setText("Ravi Mobiles") },
            Triple(b.etFirstName, R.string.error_firstname) { b.etFirstName.setText("Ravi") },
            Triple(b.etLastName, R.string.error_lastname) { b.etLastName.setText("Kulkarni") },
            Triple(b.etMobile, R.string.error_mobile) { b.etMobile.setText("9123400001") },
            Triple(b.etEmail, R.string.error_email) { b.etEmail.setText("ravi@example.com") },
            Triple(b.etAddress, R.string.error_address) { b.etAddress.setText("12 Market Road") },
            Triple(b.etAdharNumber, R.string.error_adharno) { b.etAdharNumber.setText("123412341234") },
            Triple(b.etPanNumber, R.string.error_panno) { b.etPanNumber.setText("ABCDE1234F") },
            Triple(b.etState, R.string.error_state) { b.etState.performClick(); pick(reg, StateBottomSheetFragment::class.java.name, 0) },
            Triple(b.etCity, R.string.error_city) { b.etCity.performClick(); pick(reg, CityBottomSheetFragment::class.java.name, 1) })
        for ((field, error, fill) in steps) {
            register.performClick()
            // The error is read from the EditText itself, so a toast in its place would fail here.
            assertEquals(str(error), field.error?.toString())
            fill()
        }
        // These are row 0 of the state sheet and row 1 of the city sheet, as the server lists
        // them.
        assertEquals("Maharashtra", b.etState.text.toString())
        assertEquals("Pune", b.etCity.text.toString())
        shot(reg, "acct-register")

        register.performClick()
        // Success closes the form; the toast only needs to start with the fixed prefix.
        waitFor("registration") { reg.isFinishing }
        assertTrue(toast()!!.startsWith("Registration successful"))
        // The PIN the server sent to this mobile at registration is what lets the new account log
        // in.
        val pin = StandInServer.lastOtp("9123400001")!!
        assertNotNull(logIn(next(reg) as LoginActivity, "9123400001", pin))
    }

    @Test
    fun stateAndCitySheetsRotatedOrClosedBeforeTheirListsDoNotCrash() {
        val c = Robolectric.buildActivity(RegisterActivity::class.java).setup()
        val state = StateBottomSheetFragment::class.java.name
        val city = CityBottomSheetFragment::class.java.name
        // Opens the state sheet; recreate then destroys and rebuilds the activity while the sheet
        // is showing.
        c.get().binding.etState.performClick(); idle()
        c.recreate(); idle()
        // After recreation the sheet must not be restored.
        assertNull(c.get().supportFragmentManager.findFragmentByTag(state))

        val reg = c.get()
        // Makes a real pick first, so the city field is allowed to open its sheet.
        reg.binding.etState.performClick(); pick(reg, state, 0)
        // With the server down the lists never arrive, so each sheet is closed while its request
        // is still out.
        StandInServer.stop()
        fun closeAtOnce(field: View, tag: String) {
            // executePendingTransactions adds the sheet at once, and dismissNow removes it
            // synchronously, before any answer can land.
            field.performClick(); reg.supportFragmentManager.executePendingTransactions()
            (reg.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dismissNow()
        }
        // Both sheets are closed early; the failed requests must not throw on any thread within
        // the wait.
        assertEquals(emptyList<Throwable>(), crashes { closeAtOnce(reg.binding.etState, state); closeAtOnce(reg.binding.etCity, city) })
    }

    @Test
    fun forgotPinResetsAKnownMobileOnly() {
        val login = start(LoginActivity::class.java)
        login.v<View>(R.id.tvForgotPassword).performClick()
        val fp = next(login) as ForgotPasswordActivity
        val mobile = fp.v<EditText>(R.id.etMobile)
        // Five digits fail the local check, which sets the field error without sending a request.
        mobile.setText("98765"); fp.v<View>(R.id.btnValidate).performClick()
        assertEquals(str(R.string.error_mobile), mobile.error?.toString())

        mobile.setText("9000011111"); fp.v<View>(R.id.btnValidate).performClick()
        // An unknown ten-digit number reaches the server, and its refusal text is shown as sent.
        waitFor("refusal") { toast() != null }
        assertEquals("Mobile number 9000011111 is not registered", toast())

        mobile.setText(StandInServer.DEALER_MOBILE); fp.v<View>(R.id.btnValidate).performClick()
        waitFor("reset") { fp.isFinishing }
        // The masked mobile number in this toast is the server's own text.
        assertEquals("A new PIN has been sent by SMS to XXXXXX3210", toast())
        // lastOtp gives the PIN that the reset sent, which must now log in.
        assertNotNull(logIn(next(fp) as LoginActivity, StandInServer.DEALER_MOBILE, StandInServer.lastOtp(StandInServer.DEALER_MOBILE)!!))
    }

    @Test
    fun pinScreensShowTheServerErrorWhenTheServerIsDown() {
        // The server is stopped before any screen starts, so every request fails to connect.
        loggedIn(); StandInServer.stop()
        val fp = start(ForgotPasswordActivity::class.java)
        fp.v<EditText>(R.id.etMobile).setText(StandInServer.DEALER_MOBILE); fp.v<View>(R.id.btnValidate).performClick()
        waitFor("error") { toast() != null }
        assertEquals(str(R.string.error_server), toast())

        val cp = start(ChangePasswordActivity::class.java)
        // Clears the first toast so the wait below sees only the change screen's message.
        ShadowToast.reset()
        cp.binding.etPassword.setText(StandInServer.DEALER_PIN); cp.binding.etNewPassword.setText("5678")
        byText(cp.binding.root, "Change password")!!.performClick()
        waitFor("error") { toast() != null }
        assertEquals(str(R.string.error_server), toast())
    }

    @Test
    fun supportFromLoginCallsAndMails() {
        val login = start(LoginActivity::class.java)
        // contactLayout opens support with only the phone part shown; emailLayout below opens it
        // with only the email part.
        login.binding.contactLayout.performClick()
        val contact = next(login) as SupportActivity
        assertEquals(View.GONE, contact.v<View>(R.id.email_layout).visibility)
        assertEquals(str(R.string.support_call), contact.v<TextView>(R.id.tvCustomerSupport1).text.toString())
        shot(contact, "acct-support-contact")
        // Expects a dial intent, which shows the number without placing a call.
        contact.v<View>(R.id.tvCustomerSupport1).performClick()
        started(contact).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:9000000001", it.dataString) }

        login.binding.emailLayout.performClick()
        val email = next(login) as SupportActivity
        assertEquals(View.GONE, email.v<View>(R.id.contact_layout).visibility)
        // SENDTO with a mailto URI limits the handlers to mail apps.
        email.v<View>(R.id.tvSupportEmail).performClick()
        started(email).let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("mailto:support@example.com", it.dataString) }
    }

    @Test
    fun profileShowsTheUserPolicyAndChangesThePin() {
        val main = profile()
        assertEquals("Demo Retailer", main.v<TextView>(R.id.tvCustomerName).text.toString())
        assertEquals(StandInServer.DEALER_MOBILE, main.v<TextView>(R.id.tvMobileNumber).text.toString())
        shot(main, "acct-profile")

        main.v<View>(R.id.cvPrivacyPolicy).performClick()
        val web = next(main) as WebviewActivity
        // lastLoadedUrl is read right after start, so the page must load during the activity's
        // setup.
        val url = shadowOf(web.v<android.webkit.WebView>(R.id.webview)).lastLoadedUrl
        assertEquals(str(R.string.privacy_policy), web.v<TextView>(R.id.tvTitle).text.toString())
        // Fetches the same URL directly, so it must be served by the running server.
        assertTrue(URL(url).readText().contains("<h1>Privacy Policy</h1>"))

        main.v<View>(R.id.cvChangePassword).performClick()
        val cp = next(main) as ChangePasswordActivity
        val change = byText(cp.binding.root, "Change password")!!
        // A wrong current PIN is caught before any request: the field error appears with no wait.
        cp.binding.etPassword.setText("0000"); change.performClick()
        assertEquals(str(R.string.error_correct_password), cp.binding.etPassword.error?.toString())
        cp.binding.etPassword.setText(StandInServer.DEALER_PIN); cp.binding.etNewPassword.setText("5678"); change.performClick()
        waitFor("pin change") { toast() != null }
        assertEquals("PIN changed successfully, please log in again", toast())
        // A PIN change ends the session and reopens the login screen.
        val login = next(cp) as LoginActivity
        // The old PIN is now refused and the new one accepted.
        assertNull(logIn(login, StandInServer.DEALER_MOBILE, StandInServer.DEALER_PIN))
        assertEquals("Invalid PIN", toast())
        assertNotNull(logIn(login, StandInServer.DEALER_MOBILE, "5678"))
    }

    @Test
    fun profileLogsOutAndDeletesTheAccount() {
        val main = profile()
        main.v<View>(R.id.cvLogout).performClick()
        // Logout opens the login screen and clears pref_login.
        assertTrue(next(main) is LoginActivity)
        assertFalse(PrefManager.getBoolean(app, "pref_login"))

        // The profile is still on screen here, so deletion runs from the same activity.
        main.v<View>(R.id.cvDeleteAccount).performClick()
        // btnDelete in the confirmation dialog sends the deletion request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete)!!.performClick()
        waitFor("deletion") { toast() != null }
        assertEquals("Your account 9876543210 has been deleted", toast())
        // A deleted number gets the not-registered refusal on login.
        assertNull(logIn(next(main) as LoginActivity, StandInServer.DEALER_MOBILE, StandInServer.DEALER_PIN))
        assertEquals("Mobile number 9876543210 is not registered", toast())
    }

    @Test
    fun leavingTheProfileWhileDeletingTheAccountDoesNotCrash() {
        val main = profile()
        assertEquals(emptyList<Throwable>(), crashes {
            // Starts deletion, then at once switches to another tab so the profile's view goes
            // away while the reply is pending; no thread may throw.
            main.v<View>(R.id.cvDeleteAccount).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete)!!.performClick()
            main.v<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_aeps
            main.supportFragmentManager.executePendingTransactions()
        })
    }

    @Test
    fun servicesListOpensCareHelplinesBankPolicyAndReview() {
        val main = profile()
        val rv = main.v<RecyclerView>(R.id.recyclerview)
        assertEquals("Customer Care", row(rv, 0).f<TextView>(R.id.textView).text.toString())
        // Each row is opened through its line view; next then returns the screen it started.
        fun open(pos: Int): Activity { row(rv, pos).f<View>(R.id.line).performClick(); return next(main) }

        val care = open(0) as SupportActivity
        assertEquals(View.VISIBLE, care.v<View>(R.id.contact_layout).visibility)
        assertEquals(View.VISIBLE, care.v<View>(R.id.email_layout).visibility)

        val lines = open(1) as CustomerCareActivity
        val list = lines.v<RecyclerView>(R.id.recyclerview)
        // Expects ten helplines, and row 3 must dial its own number.
        assertEquals(10, list.adapter!!.itemCount)
        row(list, 3).f<View>(R.id.ivCall).performClick()
        started(lines).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:1503", it.dataString) }
        shot(lines, "acct-helplines")

        val bank = open(2) as BankDetailsActivity
        assertEquals(str(R.string.bank_details), bank.v<TextView>(R.id.tvTitle).text.toString())
        // Row 3 opens the policy in a WebView, passing the address in the url extra.
        assertTrue((open(3) as WebviewActivity).intent.getStringExtra("url")!!.endsWith("MasterPrivacyPolicyy.html"))

        // Makes binding to the review service fail, as on a device without the store, so the app's
        // fallback path runs.
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE") // no Play Store here
        // Row 5 asks for a review; with the service unbindable, the app opens the store listing
        // instead.
        row(rv, 5).f<View>(R.id.line).performClick()
        // The store intent is started through the application and arrives later. peek waits for it
        // without consuming it, so the read below still finds it.
        waitFor("store fallback") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("market://details?id=com.mobile.b2brechargeforum", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun pushMessageIsStoredAndListedFromTheToolbar() {
        // setupService creates the service with a context, so its DatabaseHelper can open the
        // app's database.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // A data-only message, so the title and body come from the data map; the %, + and &
        // characters must survive the encode on store and the decode on display.
        service.onMessageReceived(RemoteMessage.Builder("Dealer@fcm.googleapis.com")
            .addData("title", "Offer: 50% + cashback").addData("body", "Recharge Rs. 199 & get 5% back").build())
        loggedIn()
        val main = start(MainActivity::class.java)
        main.v<View>(R.id.rltv_notification).performClick()
        val list = next(main) as NotificationActivity
        val item = row(list.v(R.id.recyclerview), 0)
        // Exact text proves the round trip, since an unencoded + would decode to a space.
        assertEquals("Offer: 50% + cashback", item.f<TextView>(R.id.tvNotificationTitle).text.toString())
        assertEquals("Recharge Rs. 199 & get 5% back", item.f<TextView>(R.id.tvNotificationBody).text.toString())
        shot(list, "acct-notifications")
    }

    @Test
    fun toolbarSharesTheAppAndOpensWhatsapp() {
        loggedIn()
        val main = start(MainActivity::class.java)
        main.v<View>(R.id.iv_share).performClick()
        // Share wraps its SEND intent in a chooser, and the inner intent sits in EXTRA_INTENT.
        val chooser = started(main)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.mobile.b2brechargeforum"))

        main.v<View>(R.id.iv_whatsapp).performClick()
        // Without that package installed, the app shows a toast instead of starting anything.
        assertEquals("WhatsApp Not Install!", ShadowToast.getTextOfLatestToast())
        installWhatsapp()
        main.v<View>(R.id.iv_whatsapp).performClick()
        // Once the package exists, the tap starts a VIEW intent for the chat link with the number.
        started(main).let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue(it.dataString!!.startsWith("https://api.whatsapp.com/send?phone=+919000000003")) }
    }

    /** Play Core reports the update's install states to the listener that the home screen registers. */
    @Test
    fun aDownloadedUpdateAsksToCompleteIt() {
        loggedIn()
        val main = start(MainActivity::class.java)
        // Update prompts are told apart from other dialogs by their btnclose view, and only those
        // still showing count.
        fun updateDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.btnclose) != null }
        // Feeds states straight to the app's listener; a download still in progress must show no
        // prompt.
        main.listener.onStateUpdate(InstallState.a(InstallStatus.DOWNLOADING, 10, 100, 0, main.packageName))
        assertTrue(updateDialogs().isEmpty())
        main.listener.onStateUpdate(InstallState.a(InstallStatus.DOWNLOADED, 100, 100, 0, main.packageName))
        // single throws unless exactly one prompt is showing.
        val dialog = updateDialogs().single()
        dialog.findViewById<View>(R.id.btnclose)!!.performClick()
        // Closing the prompt must dismiss it.
        assertFalse(dialog.isShowing)
    }
}
