/*
 * Checks the BBPS bill-payment flow under Robolectric. open taps a home-grid label through a real
 * HomeAdapter and returns the BBPSActivity it starts, pick drives the operator picker and hands
 * its result back, and pay confirms the payment sheet and returns the result dialog's status view.
 * The tests then compare the screen against StandInServer's wallet balance and transaction log.
 * Electricity uses fetch-then-pay, where the fetched bill fills the amount; Water is paid directly
 * with an amount the user types.
 */
package com.mobile.b2brechargeforum.bbps

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.AppTest
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.recharge.bbps.BBPSActivity
import com.mobile.b2brechargeforum.activity.recharge.bbps.BBPSOperatorActivity
import com.mobile.b2brechargeforum.adapter.other.HomeAdapter
import com.mobile.b2brechargeforum.stub.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Bill payments (BBPS): each home-grid label opens BBPSActivity; fetch-and-pay and pay-only bills debit the wallet. */
class BillPaymentTest : AppTest() {
    /** Taps the home-grid label as a Dealer and starts the screen it opens. */
    private fun open(label: String): BBPSActivity {
        // A bare Activity hosts the adapter, and the screen that the click opens is read from this
        // host afterwards.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Builds one grid cell with icon 0 and the label under test.
        val grid = HomeAdapter(host, intArrayOf(0), arrayOf(label))
        // Creates and binds position 0 by hand, since no RecyclerView lays the adapter out.
        val row = grid.onCreateViewHolder(FrameLayout(host), 0).also { grid.onBindViewHolder(it, 0) }
        row.itemView.findViewById<View>(R.id.line)!!.performClick()
        return next(host) as BBPSActivity
    }

    /**
     * Measures and lays out rv at 1080 by 4000 so its rows become children. Only attached children
     * are returned, so rows beyond that height would be missing.
     */
    private fun rows(rv: RecyclerView): List<View> { rv.measure(0, 0); rv.layout(0, 0, 1080, 4000); return (0 until rv.childCount).map(rv::getChildAt) }

    /** Opens the operator picker, searches [query] and picks the first match; returns the operators listed before the search. */
    private fun pick(bbps: BBPSActivity, query: String): List<String> {
        bbps.binding.etoperator.performClick()
        val picker = next(bbps) as BBPSOperatorActivity
        val rv = picker.findViewById<RecyclerView>(R.id.recyclerview)!!
        // Waits until the operator list has loaded before reading it.
        waitFor("operators") { (rv.adapter?.itemCount ?: 0) > 0 }
        // Read before the search is applied, so this is the full operator list.
        val all = rows(rv).map { it.findViewById<TextView>(R.id.tvOperator)!!.text.toString() }
        (picker.findViewById<ViewGroup>(R.id.search_view)!!.getChildAt(0) as EditText).setText(query)
        // Picks the first row left after filtering. With an empty query, that is the first
        // operator.
        rows(rv).first().findViewById<View>(R.id.cvOperator)!!.performClick()
        val sp = shadowOf(picker)
        // A pick finishes the picker.
        assertTrue(picker.isFinishing)
        // peekNextStartedActivityForResult leaves the started intent in place. The picker's result
        // code and data are delivered to the BBPS screen against that intent.
        shadowOf(bbps).receiveResult(shadowOf(bbps).peekNextStartedActivityForResult().intent, sp.resultCode, sp.resultIntent)
        return all
    }

    private fun pay(bbps: BBPSActivity): View {
        // Calls the handler directly, which opens the confirmation sheet.
        bbps.onProceedRechargeClick(bbps.binding.etAmount)
        val sheet = ShadowDialog.getLatestDialog()
        // Searches the sheet's whole view tree for the Bill Payment text and clicks it.
        all(sheet.window!!.decorView).first { it is TextView && it.text.toString() == bbps.getString(R.string.bill_payment) }.performClick()
        waitFor("result dialog") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRechargeStatus) != null }
        return ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRechargeStatus)!!
    }

    /**
     * Returns v and all its descendants depth-first, with v first.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aLabelOpensItsOwnTitleAndOperators() {
        loggedIn()
        val gas = open("GAS")
        // The title is the screen's own form of the label, so GAS becomes Gas.
        assertEquals("Gas", gas.binding.toolbar.tvTitle.text.toString())
        assertEquals(listOf("Mahanagar Gas", "Indraprastha Gas"), pick(gas, ""))
        gas.finish()
        val water = open("Water")
        assertEquals("Water", water.binding.toolbar.tvTitle.text.toString())
        assertEquals(listOf("Delhi Jal Board", "Pune Municipal Water"), pick(water, ""))
    }

    @Test
    fun electricityBillIsFetchedAndPaid() {
        loggedIn()
        val bbps = open("Electricity"); val b = bbps.binding
        waitFor("balance") { b.tvWalletBalance.text.isNotEmpty() }
        pick(bbps, "MSEDCL")
        assertEquals("MSEDCLimited", b.etoperator.text.toString())
        // Choosing this operator shows the billing-unit field.
        assertEquals(View.VISIBLE, b.llBillingUnit.visibility)

        bbps.onViewBillFetchClick(b.etConsumerNumber)
        // An empty consumer number is refused with a field error on the number.
        assertEquals(bbps.getString(R.string.error_mobile), b.etConsumerNumber.error)

        b.etConsumerNumber.setText("170012345678")
        bbps.onViewBillFetchClick(b.etConsumerNumber)
        waitFor("bill") { b.etAmount.text.isNotEmpty() }
        // The amount comes from the fetched bill, and the balance check below relies on it.
        val due = b.etAmount.text.toString().toDouble()
        assertTrue(due > 0 && b.etCustomerName.text.isNotEmpty() && b.tvPlan.text.contains("Due Date"))
        shot(bbps, "bbps-electricity-bill")

        b.etBillUnit.setText("4627"); b.etMobileNumber.setText("9123456789")
        val status = pay(bbps) as TextView
        assertEquals(bbps.getString(R.string.success), status.text.toString())
        // The wallet starts at 5000 and loses exactly the fetched due. For example, a due of 1200
        // leaves 3800.
        assertEquals(5000 - due, StandInServer.balance(StandInServer.DEALER_MOBILE)!!, 0.001)
        val t = StandInServer.transactions().last()
        // Bill payments are logged as type BP with the consumer number and the operator name.
        assertEquals(listOf("BP", "170012345678", "MSEDCLimited"), listOf(t.type, t.number, t.operator))

        // Closing the result dialog is followed by the history list filling.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClose)!!.performClick()
        waitFor("history") { (b.recyclerview.adapter?.itemCount ?: 0) > 0 }
        assertTrue(rows(b.recyclerview).first().findViewById<TextView>(R.id.tvNumber)!!.text.contains("170012345678"))
    }

    @Test
    fun waterBillIsPaidDirectly() {
        loggedIn()
        val bbps = open("Water"); val b = bbps.binding
        pick(bbps, "Jal")
        b.etConsumerNumber.setText("DJB5566778")
        bbps.onViewBillFetchClick(b.etConsumerNumber)
        // Runs all queued main-looper work, so any fetch reply would already have arrived.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // No bill is fetched for this operator, so the amount stays empty and must be typed.
        assertTrue(b.etAmount.text.isEmpty())

        b.etMobileNumber.setText("9123456789"); b.etCustomerName.setText("Asha Rao"); b.etAmount.setText("350")
        assertEquals(bbps.getString(R.string.success), (pay(bbps) as TextView).text.toString())
        // 5000 less the 350 paid leaves 4650.
        assertEquals(4650.0, StandInServer.balance(StandInServer.DEALER_MOBILE)!!, 0.001)
        assertEquals("Delhi Jal Board", StandInServer.transactions().last().operator)
    }
}
