/*
 * Drives the prepaid, postpaid and DTH recharge screens as a user would, then checks what they
 * show and what StandInServer records. Views are found by walking the view tree for visible text
 * and tapping the nearest ancestor with a click listener, so the tests follow labels rather than
 * ids. Operator and plan choices go through their real pickers and bottom sheets, and activity
 * results are handed back by hand through Robolectric shadows. Balance checks assume the Dealer
 * starts each test with 5000, and every confirmed recharge must lower it by exactly its amount.
 */
package com.mobile.b2brechargeforum.recharge

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.b2brechargeforum.AppTest
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.other.MainActivity
import com.mobile.b2brechargeforum.activity.recharge.DthActivity
import com.mobile.b2brechargeforum.activity.recharge.OperatorActivity
import com.mobile.b2brechargeforum.activity.recharge.PostpaidActivity
import com.mobile.b2brechargeforum.activity.recharge.PrepaidActivity
import com.mobile.b2brechargeforum.stub.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Date
import java.util.TimeZone

/** Prepaid, postpaid and DTH recharges, each opened from the home screen's services grid. */
class RechargeJobsTest : AppTest() {
    private val dealer = StandInServer.DEALER_MOBILE

    /**
     * Walks the tree depth-first and yields a parent before its children. The sequence is lazy, so
     * first() stops at the first match.
     */
    private fun all(v: View): Sequence<View> = sequence {
        yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(all(v.getChildAt(i)))
    }
    /** Taps the view showing [text], as a touch would: its nearest ancestor that listens for clicks. */
    private fun View.tap(text: String) {
        // Only a shown TextView whose whole text equals the label counts. If none does, first
        // throws NoSuchElementException.
        var v: View = all(this).first { it is TextView && it.text.toString() == text && it.isShown }
        // Climbs from the label to the nearest ancestor with a listener, such as a grid cell or
        // button whose inner TextView has none of its own.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }
    private fun Activity.tap(text: String) = window.decorView.tap(text)
    private fun Dialog.tap(text: String) = window!!.decorView.tap(text)
    /**
     * Clicks the first shown view with that id in tree order, which is the top row of a list.
     */
    private fun View.firstRow(id: Int) = all(this).first { it.id == id && it.isShown }.performClick()

    /** Logs in as the Dealer and taps [label] in the home services grid. */
    private fun <T : Activity> fromHome(label: String): T {
        loggedIn()
        val main = start(MainActivity::class.java)
        val grid = main.findViewById<RecyclerView>(R.id.rv)!!
        // The grid fills after start, and tap only searches views that already exist, so this wait
        // keeps the label lookup from failing.
        waitFor("grid") { grid.childCount > 0 }
        shot(main, "recharge-home")
        grid.tap(label)
        // The cast is unchecked, so a wrong type parameter fails only where the caller first uses
        // the result as T.
        @Suppress("UNCHECKED_CAST") return next(main) as T
    }

    /** Opens the operator picker from [from], taps [name] and hands the result back as the system would. */
    private fun pickOperator(from: AppCompatActivity, name: String) {
        from.findViewById<View>(R.id.etoperator)!!.performClick()
        // Peeking leaves the started intent queued. The request is kept so the picker's answer can
        // be matched back to it.
        val request = shadowOf(from).peekNextStartedActivityForResult().intent
        val picker = next(from) as OperatorActivity
        waitFor("operators") { all(picker.window.decorView).any { it is TextView && it.text == name } }
        picker.tap(name)
        // The picker must close itself on the tap before its result is read.
        assertTrue(picker.isFinishing)
        // Delivers the picker's resultCode and resultIntent to the caller, as onActivityResult
        // would receive them.
        shadowOf(from).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Types the number once the operator list is in, so that its lookup can pick the operator, and waits for that. */
    private fun typeNumberOnceOperatorsLoad(a: PrepaidActivity) {
        waitFor("operators") { a.operatorList.isNotEmpty() }
        a.binding.etMobileNumber.setText("9123456789")
        waitFor("operator detected") { a.binding.etoperator.text.isNotEmpty() }
    }

    private fun sheet(a: AppCompatActivity): View {
        // Waits for a sheet whose view is on screen, not merely added, because rows inside it can
        // only be found once shown.
        waitFor("sheet") { a.supportFragmentManager.fragments.any { it is BottomSheetDialogFragment && it.view?.isShown == true } }
        // The last matching fragment is the most recently added sheet, in case an earlier one is
        // still in the manager.
        return a.supportFragmentManager.fragments.last { it is BottomSheetDialogFragment }.requireView()
    }

    /** Confirms in the AlertView sheet and returns the result dialog's status text. */
    private fun confirm(a: Activity): String {
        // The alert is held so the wait below can tell the result dialog apart from it. Otherwise
        // the status lookup could run on the alert itself.
        val alert = ShadowDialog.getLatestDialog()
        alert.tap(a.getString(R.string.recharge))
        waitFor("result") { ShadowDialog.getLatestDialog() != alert && ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRechargeStatus) != null }
        shot(ShadowDialog.getLatestDialog().window!!.decorView, "recharge-result-" + a.javaClass.simpleName)
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvRechargeStatus)!!.text.toString()
    }

    @Test
    fun prepaidRechargeWithAPickedPlan() {
        val a = fromHome<PrepaidActivity>("Mobile")
        waitFor("balance and operators") { a.binding.tvWalletBalance.text.isNotEmpty() && a.operatorList.isNotEmpty() }
        // With no number, the first check fails on the mobile field. Once a number is in, the next
        // tap fails on the empty amount instead.
        a.tap("Recharge")
        assertEquals(a.getString(R.string.error_mobile), a.binding.etMobileNumber.error)

        a.binding.etMobileNumber.setText("9123456789")
        waitFor("operator detected") { a.binding.etoperator.text.isNotEmpty() }
        a.tap("Recharge")
        assertEquals(a.getString(R.string.error_amount), a.binding.etAmount.error)

        a.tap("View plans")
        sheet(a).firstRow(R.id.itemview)
        // The chosen plan's price is read back from the amount field. For example, a 199 plan
        // makes the expected balance 5000 - 199 = 4801.
        val amount = a.binding.etAmount.text.toString().toDouble()
        assertTrue(amount > 0)
        a.tap("Recharge")
        assertEquals(a.getString(R.string.success), confirm(a))
        assertEquals(5000 - amount, StandInServer.balance(dealer)!!, 0.001)
        assertTrue(StandInServer.transactions().any { it.kind == "Recharge" && it.type == "Rr" && it.number == "9123456789" })

        // the history lists it with its time on the 24-hour clock, here in a zone where it is afternoon
        val zone = TimeZone.getDefault()
        // The offset is 15 minus the current UTC hour, so local time is about 15:00. It ranges
        // from -8 (UTC hour 23) to +15 (UTC hour 0), inside the ±18 hours ZoneOffset allows. At
        // 15:00 a 12-hour format would show 03 where HH shows 15.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(15 - LocalTime.now(ZoneOffset.UTC).hour)))
        try {
            // Closing the result dialog returns to the history list, where the new entry appears.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClose)!!.performClick()
            waitFor("history") { all(a.binding.recyclerview).any { it.id == R.id.tvRechargeDate } }
            val time = StandInServer.transactions().last { it.number == "9123456789" }.time
            // The expected text is formatted from the server's recorded time in the same shifted
            // default zone.
            assertEquals(SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(time)),
                (all(a.binding.recyclerview).first { it.id == R.id.tvRechargeDate } as TextView).text.toString())
        } finally {
            // Restores the zone even when an assertion fails, so later tests see the original
            // default.
            TimeZone.setDefault(zone)
        }
    }

    /** The plan sheet [open] shows keeps its pages to itself, and rotating the screen closes it instead of crashing. */
    private fun <T : AppCompatActivity> rotateWithPlansOpen(cls: Class<T>, open: (T) -> Unit) {
        val c = Robolectric.buildActivity(cls).setup()
        open(c.get())
        sheet(c.get())
        // Only bottom sheets sit in the activity's fragment manager, so no plan page leaks into
        // it.
        assertTrue(c.get().supportFragmentManager.fragments.all { it is BottomSheetDialogFragment })
        // recreate runs the destroy and restore of a configuration change. Idling the main looper
        // lets the restored fragments settle before the check.
        c.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(c.get().supportFragmentManager.fragments.none { it is BottomSheetDialogFragment })
    }

    @Test
    fun rotatingWithAPlanSheetOpenClosesIt() {
        loggedIn()
        // Each operator gets a fresh activity. The number is typed first so detection has run
        // before the picker overrides it.
        for (operator in listOf("Jio", "Airtel", "Vi", "BSNL")) rotateWithPlansOpen(PrepaidActivity::class.java) { a ->
            typeNumberOnceOperatorsLoad(a)
            pickOperator(a, operator)
            a.tap("View plans")
        }
        rotateWithPlansOpen(PrepaidActivity::class.java) { a ->
            typeNumberOnceOperatorsLoad(a)
            // R-Offer is opened straight after number detection, with no operator picked.
            a.tap("R-Offer")
        }
        rotateWithPlansOpen(DthActivity::class.java) { a ->
            pickOperator(a, "Tata Play")
            // DTH needs an operator and a customer number before View Plans opens.
            a.binding.etMobileNumber.setText("1234567890")
            a.tap("View Plans")
        }
    }

    @Test
    fun rOfferFillsTheAmountAndTooLargeAnAmountIsRefused() {
        val a = fromHome<PrepaidActivity>("Mobile")
        typeNumberOnceOperatorsLoad(a)
        a.tap("R-Offer")
        sheet(a).firstRow(R.id.itemview)
        assertTrue(a.binding.etAmount.text.isNotEmpty())

        // 99999 is far over the 5000 balance, so the server refuses and the balance must stay
        // 5000.
        a.binding.etAmount.setText("99999")
        a.tap("Recharge")
        // Confirms directly instead of through confirm(a), because the refusal ends in a toast,
        // not a status dialog.
        ShadowDialog.getLatestDialog().tap(a.getString(R.string.recharge))
        waitFor("refusal") { toast() != null }
        assertTrue(toast()!!.startsWith("Insufficient balance"))
        assertEquals(5000.0, StandInServer.balance(dealer)!!, 0.001)
    }

    @Test
    fun postpaidBillIsPaid() {
        val a = fromHome<PostpaidActivity>("Postpaid")
        waitFor("balance and operators") { a.binding.tvWalletBalance.text.isNotEmpty() && a.operatorList.isNotEmpty() }
        a.binding.etMobileNumber.setText("9123456789")
        waitFor("operator detected") { a.binding.etoperator.text.isNotEmpty() }
        // Picking Airtel Postpaid overrides the detected operator, and the recorded transaction
        // must carry that name.
        pickOperator(a, "Airtel Postpaid")
        a.binding.etAmount.setText("649")
        a.tap("Pay bill")
        assertEquals(a.getString(R.string.success), confirm(a))
        // 5000 - 649 = 4351.
        assertEquals(5000 - 649.0, StandInServer.balance(dealer)!!, 0.001)
        assertTrue(StandInServer.transactions().any { it.type == "PP" && it.operator == "Airtel Postpaid" })
    }

    @Test
    fun dthRechargeWithCustomerInfoAndAPlan() {
        val a = fromHome<DthActivity>("DTH")
        waitFor("balance") { a.binding.tvWalletBalance.text.isNotEmpty() }
        // Proceed with an empty customer number fails on error_mobile2, before any operator is
        // chosen.
        a.tap("Proceed")
        assertEquals(a.getString(R.string.error_mobile2), a.binding.etMobileNumber.error)

        pickOperator(a, "Tata Play")
        a.binding.etMobileNumber.setText("1234567890")
        a.tap("Customer Info")
        // The plan line shows once the Customer Info answer arrives, and the amount is filled from
        // it.
        waitFor("customer info") { a.binding.tvPlan.isShown }
        assertTrue(a.binding.etAmount.text.isNotEmpty())

        a.tap("View Plans")
        sheet(a).firstRow(R.id.itemview)
        val amount = a.binding.etAmount.text.toString().toDouble()
        a.tap("Proceed")
        assertEquals(a.getString(R.string.success), confirm(a))
        assertEquals(5000 - amount, StandInServer.balance(dealer)!!, 0.001)
    }
}
