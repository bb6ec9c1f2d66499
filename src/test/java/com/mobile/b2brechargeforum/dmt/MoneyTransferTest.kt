/*
 * Exercises the DMT screens under Robolectric against StandInServer. validate logs in, enters a
 * remitter mobile on ValidateActivity and waits for the next screen: DmrHomeActivity for the known
 * REMITTER_MOBILE, RegisterActivity for an unknown one. On the home screen the tests switch
 * bottom-navigation tabs with tab, add beneficiaries through the bank picker, and open the
 * transfer sheet from a beneficiary row to confirm with the Dealer's PIN. Several tests stop the
 * server or recreate the screen inside crashes, requiring that late replies and removed fragments
 * raise nothing. Transfers are checked both on screen and in StandInServer's transaction log.
 */
package com.mobile.b2brechargeforum.dmt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mobile.b2brechargeforum.AppTest
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.ekodmr.activity.BankActivity
import com.mobile.b2brechargeforum.ekodmr.activity.DmrHomeActivity
import com.mobile.b2brechargeforum.ekodmr.activity.RegisterActivity
import com.mobile.b2brechargeforum.ekodmr.activity.ValidateActivity
import com.mobile.b2brechargeforum.ekodmr.fragment.EKOBenificiaryListFragment
import com.mobile.b2brechargeforum.ekodmr.fragment.EKOMoneyTrasferBottomSheetFragment
import com.mobile.b2brechargeforum.ekodmr.fragment.EKOOtpBottomSheetFragment
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.stub.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Money transfer (DMT): remitter check and registration, beneficiaries, charges, transfer, history. */
class MoneyTransferTest : AppTest() {
    /**
     * A getter, so it reads StandInServer.DEALER_MOBILE each time it is used.
     */
    private val dealer get() = StandInServer.DEALER_MOBILE

    /** The home grid's "DMT": ValidateActivity, as HomeAdapter starts it; Proceed with [mobile]. */
    private fun validate(mobile: String): ValidateActivity {
        loggedIn()
        // Started with an explicit intent, the way the home grid starts it.
        return start(ValidateActivity::class.java, Intent(app, ValidateActivity::class.java)).apply {
            binding.etMobileNumber.setText(mobile); binding.btnValidate.performClick()
            // Waits until validation has started a next activity. peekNextStartedActivity does not
            // consume the intent, so home and the tests can still take it.
            waitFor("validation") { shadowOf(this).peekNextStartedActivity() != null }
        }
    }

    /**
     * Only the known remitter leads here; for any other mobile the cast fails.
     */
    private fun home() = next(validate(StandInServer.REMITTER_MOBILE)) as DmrHomeActivity

    private fun rows(a: Activity, n: Int): RecyclerView {
        // Waits for exactly n items; any other count keeps it waiting.
        waitFor("$n rows") { a.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount == n }
        val rv = a.v<RecyclerView>(R.id.recyclerview)
        // Advances the main looper by 100 ms so posted layout work binds the rows before callers
        // read view holders.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return rv
    }

    /**
     * Throws if position i is not bound.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Dialog.v(id: Int): T = findViewById<T>(id)!!
    /**
     * Throws a NullPointerException, failing the test, when the view was not found.
     */
    private fun click(view: View?) = view!!.performClick()

    private fun transferSheet(home: DmrHomeActivity): View {
        // Expects exactly one beneficiary and opens the transfer from row 0.
        click(rows(home, 1).row(0).v<View>(R.id.btntransfer))
        // Runs the queued show transaction so the sheet can be found by its class-name tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(EKOMoneyTrasferBottomSheetFragment::class.java.name)!!
        return (sheet as EKOMoneyTrasferBottomSheetFragment).requireView()
    }

    /** Selects the bottom navigation's [item] and lets the fragment transaction run at once. */
    private fun tab(home: DmrHomeActivity, item: Int) {
        // Setting selectedItemId fires the item-selected listener, as a tap would.
        home.v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        // Commits the fragment swap at once, so the new tab's views exist for the next lookup.
        home.supportFragmentManager.executePendingTransactions()
    }

    /** The Add tab with the bank at [row] of the bank list picked. */
    private fun addWithBank(home: DmrHomeActivity, row: Int): View {
        tab(home, R.id.navigation_add)
        // The Add tab's form is looked up inside the frame container.
        val add = home.v<View>(R.id.frame)
        click(add.v<View>(R.id.etBank))
        // The bank field starts the bank picker for a result from home.
        val pick = shadowOf(home).nextStartedActivityForResult
        val banks = start(BankActivity::class.java, pick.intent)
        // The picker must list exactly 8 banks, and row selects which bank is picked.
        click(rows(banks, 8).row(row).v<View>(R.id.cvOperator))
        // A pick finishes the picker, and its result is then handed back to home by hand.
        assertTrue(banks.isFinishing)
        shadowOf(home).receiveResult(pick.intent, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        return add
    }

    /** The Add tab with Punjab National Bank (IFSC asked, no verification) picked and the form filled. */
    private fun addFilledForPnb(home: DmrHomeActivity): View {
        // Row 4 is a bank without account verification.
        val add = addWithBank(home, 4)
        // For this bank the Verify button is gone, so the IFSC is typed instead.
        waitFor("bank rules") { add.v<View>(R.id.btnVerify).visibility == View.GONE }
        mapOf(R.id.etMobileNumber to "9811122233", R.id.etAccountNumber to "40112233445", R.id.etBenName to "Suresh Rao",
            R.id.etIfsc to "PUNB0123456").forEach { (id, v) -> add.v<EditText>(id).setText(v) }
        return add
    }

    @Test
    fun knownRemitterOpensHomeWithLimitsAndUnknownOpensRegistration() {
        val home = home()
        // Validation stores the remitter's limits in preferences: 25000 remaining and nothing
        // used.
        assertEquals("25000.00", PrefManager.getString(app, "pref_remaining_limit"))
        assertEquals("0.00", PrefManager.getString(app, "pref_used_limit"))
        // The known remitter starts with one beneficiary.
        rows(home, 1)
        waitFor("balance and limit") { home.v<TextView>(R.id.tvBalance).text.isNotEmpty() &&
            home.v<TextView>(R.id.tvRemainingLimit).text.isNotEmpty() }
        assertEquals("5000.00", home.v<TextView>(R.id.tvBalance).text.toString())
        assertEquals("25000.00", home.v<TextView>(R.id.tvRemainingLimit).text.toString())
        shot(home, "dmt-1-home")

        // An unknown mobile is sent to registration instead.
        assertTrue(next(validate("9876500099")) is RegisterActivity)
    }

    @Test
    fun newRemitterRegistersWithTheIssuedOtp() {
        val mobile = "9876500099"
        val validate = validate(mobile)
        val reg = next(validate) as RegisterActivity
        with(reg.binding) {
            // Registration arrives prefilled with the mobile entered on ValidateActivity.
            assertEquals(mobile, inputnumber.text.toString())
            inputfirstname.setText("Ravi Kumar"); inputaddress.setText("12 MG Road"); inputarea.setText("Shivaji Nagar")
            inputcity.setText("Pune"); inputdistrict.setText("Pune"); inputstate.setText("Maharashtra")
            inputpincode.setText("411005"); inputdob.setText("1990-5-14")
            // this.validate is the binding's button, not the enclosing local validate activity.
            this.validate.performClick()
        }
        waitFor("OTP sheet") { reg.supportFragmentManager.findFragmentByTag(EKOOtpBottomSheetFragment::class.java.name)?.view != null }
        val sheet = reg.supportFragmentManager.findFragmentByTag(EKOOtpBottomSheetFragment::class.java.name)!!.requireView()
        shot(reg, "dmt-2-otp")
        // A wrong OTP is refused with a toast, and the sheet stays open for another try.
        sheet.v<EditText>(R.id.otp_view).setText("000000"); click(sheet.v<View>(R.id.btnSubmit))
        waitFor("refusal") { toast() == "Invalid OTP" }
        // The OTP actually issued for this mobile completes registration and closes the screen.
        sheet.v<EditText>(R.id.otp_view).setText(StandInServer.lastOtp(mobile)); click(sheet.v<View>(R.id.btnSubmit))
        waitFor("verification") { reg.isFinishing }

        // Validating again now leads home, because the remitter exists.
        validate.binding.btnValidate.performClick()
        waitFor("home") { shadowOf(validate).peekNextStartedActivity()?.component?.className == DmrHomeActivity::class.java.name }
    }

    @Test
    fun addsABeneficiaryPickedFromTheBankList() {
        val home = home()
        rows(home, 1)
        val add = addWithBank(home, 1)
        // For this bank, Add stays disabled until the account is verified.
        waitFor("bank rules") { !add.v<View>(R.id.btnAddBenificiary).isEnabled }
        assertEquals("HDFC Bank", add.v<EditText>(R.id.etBank).text.toString())
        assertEquals(View.VISIBLE, add.v<View>(R.id.btnVerify).visibility)

        // Reads the beneficiary name and IFSC fields together so they can be compared as a pair.
        val nameAndIfsc = { listOf(R.id.etBenName, R.id.etIfsc).map { add.v<EditText>(it).text.toString() } }
        add.v<EditText>(R.id.etMobileNumber).setText("9811122233"); add.v<EditText>(R.id.etAccountNumber).setText("12345")
        click(add.v<View>(R.id.btnVerify))
        // A rejected account leaves both name and IFSC empty.
        waitFor("refusal") { toast() == "Invalid account number" }
        assertEquals(listOf("", ""), nameAndIfsc())
        val acc = "50100234567812"
        add.v<EditText>(R.id.etAccountNumber).setText(acc)
        click(add.v<View>(R.id.btnVerify))
        waitFor("account name") { add.v<EditText>(R.id.etBenName).text.isNotEmpty() }
        // Verification fills only the holder's name; the IFSC stays empty for this bank.
        assertEquals(listOf("Priya Kumar", ""), nameAndIfsc())
        shot(home, "dmt-3-add")
        click(add.v<View>(R.id.btnAddBenificiary))
        // The new beneficiary is appended as row 1, after the existing one.
        val added = rows(home, 2).row(1)
        assertEquals(listOf("Priya Kumar", acc, "HDFC Bank"), listOf(R.id.tvBenName, R.id.tvAccountnumber, R.id.tvBankName).map { added.v<TextView>(it).text.toString() })
    }

    @Test
    fun addsABeneficiaryWithTheIfscTypedForABankWithoutVerification() {
        val home = home()
        rows(home, 1)
        val add = addFilledForPnb(home)
        click(add.v<View>(R.id.btnAddBenificiary))
        // The typed IFSC is kept on the new beneficiary's row.
        assertEquals("PUNB0123456", rows(home, 2).row(1).v<TextView>(R.id.tvIfscCode).text.toString())
    }

    @Test
    fun leavingTheListWhileItReloadsDoesNotCrash() {
        val home = home()
        rows(home, 1)
        // A reload is started and the tab left immediately; nothing may throw when the reload's
        // reply comes back.
        assertEquals(emptyList<Throwable>(), crashes {
            (home.supportFragmentManager.findFragmentById(R.id.frame) as EKOBenificiaryListFragment).refreshList() // as after a deletion
            tab(home, R.id.navigation_add)
        })
    }

    @Test
    fun leavingAddWhileTheBeneficiaryIsAddedDoesNotCrash() {
        val home = home()
        rows(home, 1)
        val add = addFilledForPnb(home)
        // The add request is still in flight when the tab switches to home.
        assertEquals(emptyList<Throwable>(), crashes { click(add.v<View>(R.id.btnAddBenificiary)); tab(home, R.id.navigation_home) })
    }

    @Test
    fun closingTheTransferSheetOrLeavingHistoryWhileOfflineDoesNotCrash() {
        val home = home()
        val list = rows(home, 1)
        // Stops the server after the list has loaded, so every later request fails.
        StandInServer.stop()
        assertEquals(emptyList<Throwable>(), crashes {
            click(list.row(0).v<View>(R.id.btntransfer))
            home.supportFragmentManager.executePendingTransactions()
            val sheet = home.supportFragmentManager.findFragmentByTag(EKOMoneyTrasferBottomSheetFragment::class.java.name)!!
            click(sheet.requireView().v<View>(R.id.btnCancel))
            home.supportFragmentManager.executePendingTransactions()
            // Opens History and leaves it at once while its load fails.
            tab(home, R.id.navigation_history); tab(home, R.id.navigation_add)
        })
    }

    @Test
    fun aSwipeRefreshWithTheServerDownStopsTheSpinner() {
        val home = home()
        rows(home, 1)
        StandInServer.stop()
        val swipe = home.v<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Reads SwipeRefreshLayout's private listener by reflection, since the view has no getter
        // for it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
        swipe.isRefreshing = true; (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh() // what a completed pull does
        waitFor("error") { toast() == app.getString(R.string.error_server) }
        // The failure path must also clear isRefreshing.
        waitFor("spinner stopped") { !swipe.isRefreshing }
    }

    @Test
    fun deletesABeneficiaryAfterConfirming() {
        val home = home()
        click(rows(home, 1).row(0).v<View>(R.id.ivDelete))
        val confirm = ShadowDialog.getLatestDialog()
        // The confirmation is a bottom sheet, so its root is found by the material
        // design_bottom_sheet id.
        val root = confirm.v<android.view.ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
        // Picks the button labelled Delete from among the sheet's touchable views.
        val delete = root.touchables.filterIsInstance<Button>().first { it.text == home.getString(R.string.delete) }
        click(delete)
        // The list must drop to zero items.
        rows(home, 0)
    }

    @Test
    fun sendsAnAmountInChunksOrAtOnceDebitsTheWalletAndListsTheTransfers() {
        val home = home()
        waitFor("balance") { home.v<TextView>(R.id.tvBalance).text.isNotEmpty() }
        val sheet = transferSheet(home)
        // 25 is more than one transfer carries, so it is sent in chunks.
        sheet.v<EditText>(R.id.etAmount).setText("25")
        click(sheet.v<View>(R.id.btnDmrCharges))
        waitFor("charges") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.contains("Charge") == true }
        click(ShadowDialog.getLatestDialog().v<View>(R.id.btnClose))

        click(sheet.v<View>(R.id.btntransfer))
        val pin = ShadowDialog.getLatestDialog()
        // A wrong PIN is refused with a toast, and the dialog stays open.
        pin.v<EditText>(R.id.etPassword).setText("9999"); click(pin.v<View>(R.id.btnSubmit))
        assertEquals(home.getString(R.string.error_correct_password), toast())
        pin.v<EditText>(R.id.etPassword).setText(StandInServer.DEALER_PIN); click(pin.v<View>(R.id.btnSubmit))
        waitFor("result") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvResponse) != null }
        val result = ShadowDialog.getLatestDialog()
        shot(result.window!!.decorView, "dmt-5-result")
        // Entries are separated by a comma and a blank line; only the part before " - " is
        // compared.
        val lines = result.v<TextView>(R.id.tvResponse).text.split(",\n\n")
        // 25 splits into chunks of 10, 10 and a remainder of 5. The remainder is printed as 5.0,
        // while full chunks are printed as 10.
        assertEquals(listOf("0)Transfer Amount = Rs. 10", "1)Transfer Amount = Rs. 10", "2)Transfer Amount = Rs. 5.0"),
            lines.map { it.substringBefore(" - ") })
        val sent = StandInServer.transactions().filter { it.kind == "DMT" }
        // Each chunk is recorded as its own DMT transaction.
        assertEquals(listOf(10.0, 10.0, 5.0), sent.map { it.amount })
        click(result.v<View>(R.id.btnClose))
        waitFor("new balance") { home.v<TextView>(R.id.tvBalance).text.toString() == "4945.00" } // 25 and three fees of 10

        val small = transferSheet(home) // within TRANSFER_AMOUNT: one transfer
        small.v<EditText>(R.id.etAmount).setText("8")
        click(small.v<View>(R.id.btntransfer))
        ShadowDialog.getLatestDialog().let { it.v<EditText>(R.id.etPassword).setText(StandInServer.DEALER_PIN); click(it.v<View>(R.id.btnSubmit)) }
        // Waits for a result dialog other than the first one.
        waitFor("single result") { ShadowDialog.getLatestDialog().let { it !== result && it.findViewById<TextView>(R.id.tvResponse) != null } }
        assertTrue(ShadowDialog.getLatestDialog().v<TextView>(R.id.tvResponse).text.startsWith("Rs. 8.00 sent to"))
        click(ShadowDialog.getLatestDialog().v<View>(R.id.btnClose))
        // 4945 minus the 8 sent and a fee of 10 gives 4927.
        waitFor("balance after the single transfer") { home.v<TextView>(R.id.tvBalance).text.toString() == "4927.00" }

        tab(home, R.id.navigation_history)
        // History lists all four transfers, with the newest, 8.00, at row 0.
        val history = rows(home, 4)
        assertEquals("8.00", history.row(0).v<TextView>(R.id.tvAmount).text.toString())
        shot(home, "dmt-5-history")
    }

    @Test
    fun aTransferWithTheServerDownListsEachChunkAsAnError() {
        val home = home()
        waitFor("balance") { home.v<TextView>(R.id.tvBalance).text.isNotEmpty() }
        val sheet = transferSheet(home)
        sheet.v<EditText>(R.id.etAmount).setText("25")
        click(sheet.v<View>(R.id.btntransfer))
        // Stopped after the PIN dialog has opened, so only the transfer requests fail.
        StandInServer.stop()
        ShadowDialog.getLatestDialog().let { it.v<EditText>(R.id.etPassword).setText(StandInServer.DEALER_PIN); click(it.v<View>(R.id.btnSubmit)) }
        waitFor("result") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvResponse) != null }
        // Every chunk is still attempted, and each is marked Error separately.
        assertEquals(listOf("0)Transfer Amount = Rs. 10 - Error", "1)Transfer Amount = Rs. 10 - Error", "2)Transfer Amount = Rs. 5.0 - Error"),
            ShadowDialog.getLatestDialog().v<TextView>(R.id.tvResponse).text.split(",\n\n"))
    }

    @Test
    fun theTransferSheetClosesWhenTheScreenIsRecreated() {
        // Takes the intent ValidateActivity started and builds home from it, keeping the
        // controller so it can recreate.
        val intent = shadowOf(validate(StandInServer.REMITTER_MOBILE)).nextStartedActivity
        val controller = Robolectric.buildActivity(DmrHomeActivity::class.java, intent).setup()
        transferSheet(controller.get())
        controller.recreate()
        // Lets the recreated screen finish its queued work before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // No transfer sheet survives recreation.
        assertEquals(null, controller.get().supportFragmentManager.findFragmentByTag(EKOMoneyTrasferBottomSheetFragment::class.java.name))
    }

    @Test
    fun anEmptyAmountShowsTheCodesMessage() {
        val sheet = transferSheet(home())
        click(sheet.v<View>(R.id.btntransfer))
        // Both an empty amount and a lone dot get the amount error, and no DMT transaction reaches
        // the server.
        assertEquals(app.getString(R.string.error_amount), sheet.v<EditText>(R.id.etAmount).error.toString())
        sheet.v<EditText>(R.id.etAmount).setText(".")
        click(sheet.v<View>(R.id.btntransfer))
        assertEquals(app.getString(R.string.error_amount), sheet.v<EditText>(R.id.etAmount).error.toString())
        assertTrue(StandInServer.transactions().none { it.kind == "DMT" })
    }
}
