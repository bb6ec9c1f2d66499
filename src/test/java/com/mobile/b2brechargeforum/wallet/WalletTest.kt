/*
 * Runs the wallet flows end to end against StandInServer: loading by QR or UPI app, payout to a
 * bank account, payment requests, balance transfer and revert between a Distributor and its
 * downline, and creating a user who can then log in. Screens are reached from the home fragment,
 * from the bottom navigation, or through activity results handed back with Robolectric shadows.
 * List rows are made real by measuring and laying out their RecyclerView by hand. Result dialogs
 * are picked from all dialogs shown so far by a view id they contain, since the newest dialog may
 * be a progress or earlier one. Each test ends by checking the server's balance against sums from
 * the starting amounts.
 */
package com.mobile.b2brechargeforum.wallet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mobile.b2brechargeforum.AppTest
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.icici.IciciActivity
import com.mobile.b2brechargeforum.activity.icici.ShowIciciQrActivity
import com.mobile.b2brechargeforum.activity.login.LoginActivity
import com.mobile.b2brechargeforum.activity.other.MainActivity
import com.mobile.b2brechargeforum.activity.reports.BalanceRevertActivity
import com.mobile.b2brechargeforum.activity.reports.BalanceTransferActivity
import com.mobile.b2brechargeforum.activity.reports.CreateUserActivity
import com.mobile.b2brechargeforum.databinding.FragmentHomeBinding
import com.mobile.b2brechargeforum.fragment.HomeFragment
import com.mobile.b2brechargeforum.response.rnp.DataItem
import com.mobile.b2brechargeforum.rnp.BankListActivity
import com.mobile.b2brechargeforum.rnp.PayoutActivity
import com.mobile.b2brechargeforum.stub.StandInServer
import com.mobile.b2brechargeforum.stub.StandInServer.DISTRIBUTOR_MOBILE
import com.mobile.b2brechargeforum.stub.StandInServer.DISTRIBUTOR_PIN
import com.mobile.b2brechargeforum.stub.StandInServer.DOWNLINE_MOBILE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Wallet load by UPI, payout, payment request, balance transfer/revert and user creation, through the app's screens. */
class WalletTest : AppTest() {
    private fun home(main: Activity): FragmentHomeBinding {
        // Reads the private _binding of the HomeFragment in the frame by reflection. The cast
        // fails if another fragment holds the frame.
        val f = (main as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.frame) as HomeFragment
        return HomeFragment::class.java.getDeclaredField("_binding").let { it.isAccessible = true; it.get(f) as FragmentHomeBinding }
    }
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Dialog.v(id: Int): T = findViewById<T>(id)!!
    /**
     * Builds an eager pre-order list of the view and all its descendants.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    /**
     * Clicks the first view whose whole text matches, shown or not. It clicks that view itself,
     * not a clickable ancestor.
     */
    private fun click(root: View, text: String) = views(root).first { (it as? TextView)?.text?.toString() == text }.performClick()
    /**
     * The newest DialogFragment in the manager is taken as the open sheet.
     */
    private fun sheet(a: Activity) = (a as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
    private fun row(rv: RecyclerView, i: Int): View {
        // An exact 480 width and a height up to 2000 make the list create its first rows. Child
        // index i matches adapter position i only while the list sits at its top.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 480, rv.measuredHeight)
        return rv.getChildAt(i)
    }
    /**
     * Searches every dialog shown so far, newest first, for one still showing that contains the
     * id. This skips an earlier alert or progress dialog.
     */
    private fun dialog(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
    private fun mainAs(mobile: String = StandInServer.DEALER_MOBILE, pin: String = StandInServer.DEALER_PIN, type: String = "Dealer"): MainActivity {
        loggedIn(mobile, pin, type)
        // The wallet balance showing marks the dashboard as loaded.
        return start(MainActivity::class.java).also { m -> waitFor("dashboard") { home(m).tvWalletBalance.text.isNotEmpty() } }
    }
    private fun qrRequested(main: MainActivity, amount: String?): IciciActivity {
        home(main).tvLoadwallet.performClick()
        val icici = next(main) as IciciActivity
        // A null amount taps the 500 preset. Any string, even an empty one, is typed into the
        // field instead.
        if (amount != null) icici.binding.etAmount.setText(amount) else icici.binding.view500.performClick()
        icici.binding.btnLoad.performClick()
        return icici
    }

    @Test
    fun loadWalletShowsQrAndCreditsOncePaid() {
        val icici = qrRequested(mainAs(), null)
        // The pay-with sheet is found by its tag once its view exists.
        waitFor("pay-with sheet") { icici.supportFragmentManager.findFragmentByTag("BottomNavigationDialog")?.view != null }
        // The dialog shown so far is kept so the wait below can recognise the first status check's
        // dialog, which must be new and already closed.
        val before = ShadowDialog.getLatestDialog()
        sheet(icici).requireView().v<View>(R.id.tv).performClick()
        val qr = next(icici) as ShowIciciQrActivity
        assertNotNull(qr.v<ImageView>(R.id.ivqr).drawable)
        waitFor("first status check") { ShadowDialog.getLatestDialog().let { it !== before && !it.isShowing } }
        // No success view yet, because the payment is still unpaid.
        assertNull(dialog(R.id.ltSuccess)) // still pending
        shot(qr, "wallet-qr")
        // markPaid must recognise the transaction id the QR screen holds.
        assertTrue(StandInServer.markPaid(qr.b2c_transid))
        // Moves the main looper's clock 10 seconds forward, so the next queued status check runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitFor("paid") { dialog(R.id.ltSuccess)?.v<View>(R.id.ltSuccess)?.visibility == View.VISIBLE }
        shot(dialog(R.id.btnClose)!!.window!!.decorView, "wallet-load-result")
        dialog(R.id.btnClose)!!.v<View>(R.id.btnClose).performClick()
        val main = next(qr)
        // 5000 + 500 = 5500.
        waitFor("new balance") { home(main).tvWalletBalance.text.toString() == "5500.00" }
        assertEquals(5500.0, StandInServer.balance(StandInServer.DEALER_MOBILE))
    }

    @Test
    fun loadWalletThroughUpiAppChecksTheBank() {
        val icici = qrRequested(mainAs(), "1000")
        waitFor("pay-with sheet") { icici.supportFragmentManager.findFragmentByTag("BottomNavigationDialog")?.view != null }
        sheet(icici).requireView().v<View>(R.id.tv2).performClick()
        // The UPI app is started for result, and its intent is kept to send the reply to.
        val upi = shadowOf(icici).nextStartedActivityForResult
        // The payment is marked paid before the reply, so the bank check that follows the reply
        // finds it.
        StandInServer.markPaid(icici.data!!.iciciJsonGenQRResponseData!!.systemTransactionId!!)
        shadowOf(icici).receiveResult(upi.intent, Activity.RESULT_OK, Intent().putExtra("response", "txnId=1&Status=SUCCESS"))
        waitFor("paid") { dialog(R.id.ltSuccess)?.v<View>(R.id.ltSuccess)?.visibility == View.VISIBLE }
        // 5000 + 1000 = 6000.
        assertEquals(6000.0, StandInServer.balance(StandInServer.DEALER_MOBILE))
    }

    @Test
    fun loadWalletRefusesEmptyAndBelowLimit() {
        val icici = qrRequested(mainAs(), "")
        // An empty amount fails on the field before any request is made.
        assertEquals(icici.getString(R.string.error_amount), icici.binding.etAmount.error)
        icici.binding.etAmount.setText("50")
        icici.binding.btnLoad.performClick()
        waitFor("limit") { toast() != null }
        // 50 passes the field check but is under the limit, which is reported by toast, and no
        // sheet opens.
        assertEquals("Amount should be more than Rs.100", toast())
        assertNull(icici.supportFragmentManager.findFragmentByTag("BottomNavigationDialog"))
    }

    @Test
    fun payWithSheetGoesAwayWhenTheScreenTurns() {
        val main = mainAs()
        home(main).tvLoadwallet.performClick()
        // Building IciciActivity from the intent main started gives a controller that can recreate
        // it.
        val c = Robolectric.buildActivity(IciciActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        c.get().binding.view500.performClick()
        c.get().binding.btnLoad.performClick()
        waitFor("pay-with sheet") { c.get().supportFragmentManager.findFragmentByTag("BottomNavigationDialog")?.view != null }
        c.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, the tagged sheet must be gone rather than restored.
        assertNull(c.get().supportFragmentManager.findFragmentByTag("BottomNavigationDialog"))
    }

    @Test
    fun leavingTheQrScreenDuringAStatusCheckShowsNoResult() {
        val icici = qrRequested(mainAs(), null)
        waitFor("pay-with sheet") { icici.supportFragmentManager.findFragmentByTag("BottomNavigationDialog")?.view != null }
        val before = ShadowDialog.getLatestDialog()
        sheet(icici).requireView().v<View>(R.id.tv).performClick()
        val c = Robolectric.buildActivity(ShowIciciQrActivity::class.java, shadowOf(icici).nextStartedActivity).setup()
        waitFor("first status check") { ShadowDialog.getLatestDialog().let { it !== before && !it.isShowing } } // still pending
        assertTrue(StandInServer.markPaid(c.get().b2c_transid))
        // Drops the queued check and runs it now, so its answer arrives only after the screen is
        // destroyed.
        c.get().handler.removeCallbacks(c.get().apiRunnable)
        c.get().apiRunnable.run() // the next check goes out, and the user leaves before its answer
        c.pause().stop().destroy()
        // Waits about two seconds of real time, idling the main looper every 20 ms so the late
        // answer can post.
        repeat(100) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // No success dialog may appear for the destroyed screen.
        assertNull(dialog(R.id.ltSuccess))
    }

    @Test
    fun payoutToPickedBankDebitsTheWallet() {
        val main = mainAs()
        // Selecting the fund transfer tab starts PayoutActivity.
        main.v<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_fund_transfer
        val payout = next(main) as PayoutActivity
        waitFor("balance") { payout.binding.tvWalletBalance.text.toString() == "5000.00" }
        click(payout.window.decorView, "Select bank")
        val started = shadowOf(payout).nextStartedActivityForResult
        // The bank list runs from the intent the payout screen started, so its result answers that
        // request.
        val banks = start(BankListActivity::class.java, started.intent)
        val rv = banks.v<RecyclerView>(R.id.recyclerview)
        waitFor("banks") { rv.adapter != null }
        // The search view's first child is its text field. Typing hdfc filters the list.
        banks.v<View>(R.id.search_view).let { (it as ViewGroup).getChildAt(0) as EditText }.setText("hdfc")
        row(rv, 0).v<View>(R.id.cvOperator).performClick()
        // The filter must leave a single bank.
        assertEquals(1, rv.adapter!!.itemCount)
        // Hands the picked bank back to the payout screen.
        shadowOf(payout).receiveResult(started.intent, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        assertEquals("HDFC Bank", payout.binding.etBankName.text.toString())
        payout.binding.etAccountNumber.setText("123456789012")
        click(payout.window.decorView, "Verify account")
        // Verify account fills the holder's name from the server's answer.
        waitFor("name") { payout.binding.etFirstName.text.isNotEmpty() }
        assertEquals("Anjali Patel", payout.binding.etFirstName.text.toString())
        payout.binding.etAmount.setText("700")
        click(payout.window.decorView, "Transfer")
        // The confirm button carries the recharge string.
        click(ShadowDialog.getLatestDialog().window!!.decorView, payout.getString(R.string.recharge))
        waitFor("result") { dialog(R.id.tvMessage) != null }
        assertTrue(dialog(R.id.tvMessage)!!.v<TextView>(R.id.tvMessage).text.startsWith("Rs. 700.00 sent to Anjali Patel ("))
        // 5000 - 700 = 4300.
        waitFor("new balance") { payout.binding.tvWalletBalance.text.toString() == "4300.00" }
        assertEquals(4300.0, StandInServer.balance(StandInServer.DEALER_MOBILE))
    }

    @Test
    fun payoutNameCheckWithServerDownShowsServerError() {
        loggedIn()
        val payout = start(PayoutActivity::class.java)
        waitFor("balance") { payout.binding.tvWalletBalance.text.isNotEmpty() }
        // Sets bankItem directly instead of going through the bank list.
        payout.bankItem = DataItem("HDFC Bank", "HDFC0002222")
        payout.binding.etIfsc.setText("HDFC0002222")
        payout.binding.etAccountNumber.setText("123456789012")
        // Stopping the server before Verify makes the name check fail.
        StandInServer.stop()
        click(payout.window.decorView, "Verify account")
        waitFor("error") { toast() != null }
        assertEquals(payout.getString(R.string.error_server), toast())
        // No dialog may be left showing once the error is reported.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun paymentRequestIsRecorded() {
        val main = mainAs()
        // The aeps tab holds the payment request form.
        main.v<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_aeps
        shadowOf(Looper.getMainLooper()).idle()
        val root = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView()
        root.v<View>(R.id.btnPaymentRequest).performClick()
        // Submitting an empty form fails on the bank field first.
        assertEquals(main.getString(R.string.error_bank), root.v<EditText>(R.id.etBank).error)
        root.v<View>(R.id.etBank).performClick()
        waitFor("bank sheet") { main.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        // Row 1 is the second entry. The expected toast names it ICICI Bank here, and IMPS for the
        // payment type below.
        row(sheet(main).requireView().v<RecyclerView>(R.id.recyclerview), 1).performClick()
        root.v<View>(R.id.etPaymentType).performClick()
        // Idling lets the payment type sheet appear before its rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        row(sheet(main).requireView().v<RecyclerView>(R.id.recyclerview), 1).performClick()
        root.v<EditText>(R.id.etMobileNumber).setText("001205004455")
        root.v<EditText>(R.id.etUtr).setText("UTR778899")
        root.v<EditText>(R.id.etAmount).setText("2500")
        root.v<View>(R.id.btnPaymentRequest).performClick()
        waitFor("request") { toast() != null }
        assertTrue(toast()!!.startsWith("Payment request of Rs. 2500.00 to ICICI Bank by IMPS, UTR UTR778899, submitted"))
    }

    @Test
    fun leavingHomeOrAPaymentRequestBeforeTheAnswerDoesNotCrash() {
        val main = mainAs()
        // Executing pending transactions swaps the fragment at once, so the next step meets the
        // new tab.
        fun tab(id: Int) { main.v<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id; main.supportFragmentManager.executePendingTransactions() }
        fun form() = main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView()
        // crashes yields a list of throwables, which must stay empty when home is left right after
        // it opens.
        assertEquals(emptyList<Throwable>(), crashes { tab(R.id.navigation_home); tab(R.id.navigation_profile) })
        tab(R.id.navigation_aeps)
        // Opening the bank sheet and switching tab before it loads must not fail.
        assertEquals(emptyList<Throwable>(), crashes { form().v<View>(R.id.etBank).performClick(); tab(R.id.navigation_profile) })
        tab(R.id.navigation_aeps)
        // Fields are filled by setting their text, which skips the sheets.
        for ((id, text) in listOf(R.id.etBank to "ICICI Bank", R.id.etMobileNumber to "001205004455", R.id.etPaymentType to "IMPS", R.id.etUtr to "UTR778899", R.id.etAmount to "2500"))
            form().v<TextView>(id).text = text
        // Leaving right after submitting must not fail when the answer arrives later.
        assertEquals(emptyList<Throwable>(), crashes { form().v<View>(R.id.btnPaymentRequest).performClick(); tab(R.id.navigation_profile) })
    }

    @Test
    fun balanceTransferAndRevertMoveTheAmount() {
        // The sums below imply a Distributor balance of 20000 and a downline balance of 1000 at
        // the start.
        val main = mainAs(DISTRIBUTOR_MOBILE, DISTRIBUTOR_PIN, "Distributor")
        fun move(choice: Int, cls: Class<*>, amount: String) {
            // Tapping the wallet balance opens a dialog offering transfer and revert.
            home(main).tvWalletBalance.performClick()
            ShadowDialog.getLatestDialog().v<View>(choice).performClick()
            val a = next(main)
            assertTrue(cls.isInstance(a))
            click(a.window.decorView, "Select user")
            // The user sheet's view must exist before its rows are laid out.
            waitFor("users") { a is AppCompatActivity && a.supportFragmentManager.fragments.any { it.view != null } }
            row(sheet(a).requireView().v<RecyclerView>(R.id.recyclerview), 0).performClick()
            // Row 0 is the downline, whose mobile fills the user field.
            assertEquals(DOWNLINE_MOBILE, a.v<EditText>(R.id.etUser).text.toString())
            a.v<EditText>(R.id.etAmount).setText(amount)
            a.v<View>(R.id.btnValidate).performClick()
            waitFor("done") { dialog(R.id.btnclose) != null }
            dialog(R.id.btnclose)!!.v<View>(R.id.btnclose).performClick()
            // Closing the result dialog must finish the screen.
            assertTrue(a.isFinishing)
        }
        move(R.id.btnTransfer, BalanceTransferActivity::class.java, "300")
        // 20000 - 300 = 19700 and 1000 + 300 = 1300.
        assertEquals(listOf(19700.0, 1300.0), listOf(StandInServer.balance(DISTRIBUTOR_MOBILE), StandInServer.balance(DOWNLINE_MOBILE)))
        move(R.id.btnRevert, BalanceRevertActivity::class.java, "100")
        // Reverting 100 moves it back, giving 19800 and 1200.
        assertEquals(listOf(19800.0, 1200.0), listOf(StandInServer.balance(DISTRIBUTOR_MOBILE), StandInServer.balance(DOWNLINE_MOBILE)))
    }

    @Test
    fun rotatingWithTheUserSheetOpenClosesIt() {
        loggedIn(DISTRIBUTOR_MOBILE, DISTRIBUTOR_PIN, "Distributor")
        val c = Robolectric.buildActivity(BalanceTransferActivity::class.java).setup()
        click(c.get().window.decorView, "Select user")
        waitFor("users") { c.get().supportFragmentManager.fragments.any { it.view != null } }
        c.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, the user sheet must be gone.
        assertTrue(c.get().supportFragmentManager.fragments.none { it is DialogFragment })
    }

    @Test
    fun createdUserCanLogIn() {
        val main = mainAs(DISTRIBUTOR_MOBILE, DISTRIBUTOR_PIN, "Distributor")
        home(main).lineCreateRetailer.performClick()
        val create = next(main) as CreateUserActivity
        create.binding.etUsername.setText("New Retailer")
        create.binding.etMobileNumber.setText("9123456780")
        click(create.window.decorView, "Create user")
        // Clicks one button of the newest AppCompat AlertDialog shown.
        fun confirm(button: Int) = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().last().getButton(button).performClick()
        confirm(Dialog.BUTTON_NEGATIVE)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && views(it.window!!.decorView).any { v -> v is ProgressBar } }) // no request behind a cancel
        click(create.window.decorView, "Create user")
        confirm(Dialog.BUTTON_POSITIVE)
        waitFor("created") { dialog(R.id.btnclose) != null }
        val login = start(LoginActivity::class.java)
        login.binding.etMobile.setText("9123456780")
        // The password is the OTP the server last issued for the new number.
        login.binding.etPassword.setText(StandInServer.lastOtp("9123456780"))
        login.binding.btnLogin.performClick()
        // A successful login finishes the login screen, and the next screen must be MainActivity.
        waitFor("login") { login.isFinishing }
        assertTrue(next(login) is MainActivity)
    }
}
