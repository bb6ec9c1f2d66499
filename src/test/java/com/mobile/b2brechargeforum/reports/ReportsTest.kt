/*
 * Seeds StandInServer through its HTTP API with a short history for a downline Dealer, then opens
 * each Reports tab entry and checks its rows. A report is opened by tapping its row in the tab's
 * list and searched through its date fields and search button. Its rows are read by binding every
 * adapter position into a fresh view holder and joining the texts. Expected amounts follow the
 * seed: opening 1000, a 200 transfer, a 199 Jio recharge, a 500 bill payment, a 100 Airtel
 * recharge that is refunded, and a 50 revert. Complaints are raised, looked up and listed through
 * their screens, and a stopped server must surface as a server error.
 */
package com.mobile.b2brechargeforum.reports

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mobile.b2brechargeforum.AppTest
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.other.MainActivity
import com.mobile.b2brechargeforum.adapter.report.CreditAdapter
import com.mobile.b2brechargeforum.adapter.report.DebitAdapter
import com.mobile.b2brechargeforum.adapter.report.TransactionAdapter
import com.mobile.b2brechargeforum.fragment.ReportsFragment
import com.mobile.b2brechargeforum.response.report.CreditDataItem
import com.mobile.b2brechargeforum.response.report.DebitDataItem
import com.mobile.b2brechargeforum.response.report.TransactionDataItem
import com.mobile.b2brechargeforum.stub.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder

/** Reports and complaints, opened from the bottom nav's Reports tab, over what the stand-in recorded. */
class ReportsTest : AppTest() {
    /**
     * Sends a blocking GET to the local server on StandInServer.PORT and returns the body. Only
     * values are form-encoded as UTF-8, so keys must be plain, and a space in a value travels as
     * '+'.
     */
    private fun api(path: String, vararg q: Pair<String, String>) = URL("http://127.0.0.1:${StandInServer.PORT}/ReCharge/AndroidApi.asmx/$path?" +
        q.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }).readText()

    /**
     * Sends TransId and circle empty. The seed passes Rr for the recharges and BP for the bill
     * payment.
     */
    private fun recharge(mobile: String, pin: String, type: String, op: String, number: String, amount: String) = api("Recharge",
        "MobileNo" to mobile, "PinNumber" to pin, "RechargeType" to type, "ServiceName" to op, "Amount" to amount,
        "RechargeNumber" to number, "TransId" to "", "circle" to "", "ApiAuthKey" to "k")

    /** The downline Dealer gets 200 from its Distributor, makes a recharge, a bill payment and a failed recharge, and 50 is reverted. */
    private fun seed() {
        val d = StandInServer.DISTRIBUTOR_MOBILE; val m = StandInServer.DOWNLINE_MOBILE; val p = StandInServer.DOWNLINE_PIN
        // The downline's balance after each step: 1000 + 200 = 1200, then 1200 - 199 = 1001, then
        // 1001 - 500 = 501, then 501 - 100 = 401 refunded back to 501, and finally 501 - 50 = 451.
        api("PaymentTransfer", "Mob" to d, "message" to "TFR $m 200 ${StandInServer.DISTRIBUTOR_PIN}", "source" to "ANDROID")
        recharge(m, p, "Rr", "Jio", "9812345678", "199")
        recharge(m, p, "BP", "MSEDCLimited", "170012345678", "500")
        recharge(m, p, "Rr", "Airtel", "9812340000", "100")
        api("RevertBalance", "Mob" to d, "message" to "RET $m 50 ${StandInServer.DISTRIBUTOR_PIN}", "source" to "ANDROID")
        // Logging in as the downline last makes every report show its records.
        loggedIn(m, p)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps [label] on the Reports tab and returns the screen it opens; saves the tab as screenshot [shotAs] if given. */
    private fun open(label: String, shotAs: String? = null): Activity {
        val main = start(MainActivity::class.java)
        // The wallet balance showing marks the dashboard as loaded before the tab switch.
        waitFor("dashboard") { main.findViewById<TextView>(R.id.tvWalletBalance)!!.text.isNotEmpty() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_reports
        // Runs the pending fragment transaction, so ReportsFragment is in the frame before it is
        // looked up.
        idle()
        shotAs?.let { shot(main, it) }
        val tab = main.supportFragmentManager.findFragmentById(R.id.frame) as ReportsFragment
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        // The label's index in tab.Name is taken as its adapter position. An unknown label gives
        // -1, which yields no view holder, and the !! below throws.
        val i = tab.Name.indexOf(label)
        // Scrolling, then measuring and laying out at 1080x4000 by hand, makes the list create a
        // holder for position i.
        rv.scrollToPosition(i); rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.line)!!.performClick()
        return next(main)
    }

    /**
     * Joins every TextView's text depth-first with spaces. Other leaves add empty strings, so
     * inner runs of spaces can remain and only the ends are trimmed.
     */
    private fun texts(v: View): String =
        if (v is ViewGroup) (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }.trim() else (v as? TextView)?.text?.toString().orEmpty()

    /** The rows of the screen's list, each as the texts it shows. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(a: Activity): List<String> {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerview)!!
        val ad = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binding each position into a newly created holder reads every row, including ones a
        // laid-out list would not have on screen.
        return (0 until ad.itemCount).map { i -> texts(ad.createViewHolder(rv, ad.getItemViewType(i)).also { ad.bindViewHolder(it, i) }.itemView) }
    }

    private fun search(a: Activity): List<String> {
        val old = a.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter
        a.findViewById<View>(R.id.btnSearch)!!.performClick()
        // The wait ends only when the list holds a different adapter object than before the tap,
        // so the rows come from this search and not the previous one.
        waitFor("report") { a.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter.let { it != null && it !== old } }
        return rows(a)
    }

    /**
     * Unlike search, this accepts any adapter, for reports that load on opening without a tap.
     */
    private fun loaded(a: Activity): List<String> { waitFor("report") { a.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter != null }; return rows(a) }

    private fun pick(a: Activity, field: Int, y: Int, m: Int, d: Int) {
        // The month is zero-based, as DatePicker takes it. The positive button applies the date,
        // and idling runs whatever the dialog posts.
        a.findViewById<View>(field)!!.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(y, m, d); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }; idle()
    }

    /** Searches 2020-1-1..2020-1-2, which holds nothing: the list empties and the no-data view shows. */
    private fun assertEmptyRange(a: Activity) {
        pick(a, R.id.tvFromDate, 2020, 0, 1); pick(a, R.id.tvToDate, 2020, 0, 2)
        // Month 0 shows as 1, with no zero padding, so the field reads 2020-1-1.
        assertEquals("2020-1-1", a.findViewById<TextView>(R.id.tvFromDate)!!.text.toString())
        assertEquals(emptyList<String>(), search(a))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.NoDataFound)!!.visibility)
    }

    /**
     * Every part must be a substring of one and the same row. The failure message lists the parts
     * and all rows.
     */
    private fun assertRow(rows: List<String>, vararg parts: String) =
        assertTrue("no row with ${parts.toList()} in $rows", rows.any { r -> parts.all { it in r } })

    @Test
    fun reportsShowTheRechargeAndBillPaymentWithAmountsAndBalances() {
        seed()
        val inquiry = open("Inquiry Report", "reports-tab")
        inquiry.findViewById<EditText>(R.id.etMobile)!!.setText("9812345678")
        // Only the Jio recharge went to 9812345678, hence exactly one row.
        assertEquals(1, search(inquiry).size); assertRow(rows(inquiry), "SUCCESS", "9812345678", "Jio", "199.00")
        inquiry.findViewById<EditText>(R.id.etMobile)!!.setText("9000000001")
        inquiry.findViewById<View>(R.id.btnSearch)!!.performClick()
        // An unused number is reported by a toast, so the click is made directly rather than
        // through search.
        waitFor("no data") { toast() == "No data found" }

        val txn = open("Transaction Report")
        // One row per recharge call. Jio's balance goes 1200 to 1001, and the bill's goes 1001 to
        // 501.
        search(txn).let { assertEquals(3, it.size); assertRow(it, "Jio", "₹199.00", "1200.00", "1001.00", "Success"); assertRow(it, "MSEDCLimited", "₹500.00", "1001.00", "501.00") }
        assertEmptyRange(txn)

        val refund = open("Refund Transaction Report")
        // The refunded 100 takes the balance from 401 back to 501.
        search(refund).let { assertEquals(1, it.size); assertRow(it, "Airtel", "9812340000", "₹100.00", "401.00", "501.00") }
        assertRow(rows(refund), "Refund of failed recharge")
        assertEmptyRange(refund)

        loaded(open("Last Transaction Report")).let { assertEquals(3, it.size); assertRow(it, "Jio", "199.00"); assertRow(it, "MSEDCLimited", "500.00") }
        // The 200 transfer lifts the opening 1000 to 1200.
        loaded(open("Credit Report")).let { assertRow(it, "Transfer", "₹200.00", "₹1200.00", "Demo Distributor"); assertRow(it, "Opening", "₹1000.00") }
        // 501 - 50 = 451 after the revert.
        loaded(open("Debit Report")).let { assertEquals(1, it.size); assertRow(it, "Revert", "₹50.00", "₹451.00") }

        val daily = open("Daily Statement")
        // 799 is 199 + 500 + 100 recharged, and 451 is the closing balance.
        search(daily).let { assertEquals(1, it.size); assertRow(it, "₹799.00", "₹8.47", "₹0.00", "₹451.00", "₹100") } // commission 5.97 + 2.50
        assertEmptyRange(daily)

        val statement = open("Statement Report")
        search(statement).let { assertEquals(7, it.size); assertRow(it, "₹199.00", "9812345678"); assertRow(it, "₹500.00", "170012345678") }
        assertEmptyRange(statement)
        shot(statement, "reports-statement")
    }

    @Test
    fun commissionReportsOpenFromTheReportsTab() {
        seed()
        // Jio's 3% on 199 gives the 5.97 below. The 2.50 on 500 is 0.5%.
        loaded(open("Operator Commission Report")).let { assertRow(it, "Jio", "Commission: 3.00%", "Surcharge: 0.00%") }
        val comm = open("Recharge Commission Report")
        // Only two rows: the Jio recharge and the bill payment, with no row for the refunded
        // Airtel recharge.
        search(comm).let { assertEquals(2, it.size); assertRow(it, "Jio", "₹199.00", "₹5.97"); assertRow(it, "MSEDCLimited", "₹500.00", "₹2.50") }
        // Only the start date moves here, yet the search must still come back empty with the
        // no-data view shown.
        pick(comm, R.id.tvFromDate, 2020, 0, 1)
        assertEquals(emptyList<String>(), search(comm))
        assertEquals(View.VISIBLE, comm.findViewById<View>(R.id.NoDataFound)!!.visibility)
        val statement = open("Recharge Report")
        search(statement).let { assertEquals(1, it.size); assertRow(it, "₹799.00", "₹8.47", "₹451.00") }
        assertEmptyRange(statement)
    }

    @Test
    fun reportRowsShowTheirOwnRemarkAndAfternoonHours() {
        // A detached list with a layout manager serves as the parent for the created holders.
        val rv = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        // Binds row 0 and then row 1 into one holder, as a recycled row would be bound, so state
        // left from the first bind would show in the second.
        @Suppress("UNCHECKED_CAST")
        fun rebound(ad: RecyclerView.Adapter<*>) = (ad as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { a ->
            a.createViewHolder(rv, 0).also { a.bindViewHolder(it, 0); a.bindViewHolder(it, 1) }.itemView }
        // The date goes in the /Date(millis)/ form. Month 2 is March in GregorianCalendar, giving
        // 15:30 on 2024-03-05 in the default zone.
        val date = "/Date(" + java.util.GregorianCalendar(2024, 2, 5, 15, 30, 0).timeInMillis + ")/"
        val credit = rebound(CreditAdapter(app, listOf(CreditDataItem(createdDate = date), CreditDataItem(createdDate = date, remark = "Fund transfer"))))
        val debit = rebound(DebitAdapter(app, listOf(DebitDataItem(createdDate = date), DebitDataItem(createdDate = date, remark = "Fund revert"))))
        // The second item has a remark, so its line must show even after a bind that had none.
        for (row in listOf(credit, debit)) assertEquals(View.VISIBLE, row.findViewById<View>(R.id.lineRemark)!!.visibility)
        val last = rebound(TransactionAdapter(listOf(TransactionDataItem(createdDate = date), TransactionDataItem(createdDate = date))))
        // 15:30 must read as 15, so hours are shown on the 24-hour clock.
        assertTrue(texts(last), "2024/03/05 15:30:00" in texts(last))
    }

    @Test
    fun theReportsTabStaysWhenTheScreenTurns() {
        loggedIn()
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        c.get().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.navigation_reports
        idle()
        // After recreate, the Reports tab must be restored rather than reset to home.
        c.recreate(); idle()
        assertTrue(c.get().supportFragmentManager.findFragmentById(R.id.frame) is ReportsFragment)
        assertEquals(R.id.navigation_reports, c.get().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId)
    }

    /**
     * Returns null when there is no dialog, no tvMessage, or an empty message, so the waits keep
     * polling until text arrives.
     */
    private fun dialogText(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()?.takeIf { it.isNotEmpty() }

    @Test
    fun complaintOnARechargeIsFoundByStatusAndInTheList() {
        loggedIn()
        // Recharges straight through the API as the Dealer, then takes TransId from the first Data
        // entry of the JSON reply.
        val answer = recharge(StandInServer.DEALER_MOBILE, StandInServer.DEALER_PIN, "Rr", "Jio", "9812345678", "149")
        val txId = JSONObject(answer).getJSONArray("Data").getJSONObject(0).getString("TransId")

        val add = open("Raise Complaint")
        add.findViewById<EditText>(R.id.etAccountNumber)!!.setText(txId)
        add.findViewById<EditText>(R.id.etRemark)!!.setText("Balance not received")
        add.findViewById<View>(R.id.btnProceed)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Matches by text and keeps only Buttons, because other views in the sheet can carry the
        // same word.
        val buttons = ArrayList<View>().also { sheet.window!!.decorView.findViewsWithText(it, "Confirm", View.FIND_VIEWS_WITH_TEXT) }
        (buttons.first { it is Button }).performClick()
        waitFor("complaint reply") { dialogText()?.contains("Complaint Id") == true }
        // The complaint id is whatever follows "Complaint Id: " in the reply.
        val id = dialogText()!!.substringAfter("Complaint Id: ").trim()
        assertTrue(dialogText()!!.contains("transaction $txId"))
        // A successful raise clears the transaction field.
        assertEquals("", add.findViewById<EditText>(R.id.etAccountNumber)!!.text.toString())

        val status = open("Complaint Status")
        // The check control is found by its place, as the second child of the complaint id field's
        // parent.
        val check = status.findViewById<View>(R.id.etComplaintId)!!.let { (it.parent as ViewGroup).getChildAt(1) }
        check.performClick()
        // With the field empty, the check only toasts enter_complaint_id.
        assertEquals(status.getString(R.string.enter_complaint_id), toast())
        status.findViewById<EditText>(R.id.etComplaintId)!!.setText(id)
        check.performClick()
        waitFor("status") { dialogText()?.startsWith("Complaint $id for transaction $txId") == true }

        // Exactly one complaint is listed, and no field in it renders as the text null.
        loaded(open("Complaint List")).let { assertEquals(1, it.size); assertRow(it, id, txId, "Balance not received", "Pending"); assertFalse("null" in it[0]) }

        // With the server stopped, the same check must end in the error_server toast.
        StandInServer.stop()
        status.findViewById<EditText>(R.id.etComplaintId)!!.setText(id)
        check.performClick()
        waitFor("error") { toast() == status.getString(R.string.error_server) }
    }
}
