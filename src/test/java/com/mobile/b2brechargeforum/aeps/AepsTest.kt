/*
 * Drives the AEPS screens under Robolectric against StandInServer. The agent helper seeds agents
 * by posting multipart forms straight to the backend's Ekoaeps endpoints, and the tests then open
 * AepsValidateActivity and read each agent's row buttons. The @Before hook logs in before every
 * test, so the Dealer mobile and PIN that agent sends belong to a live session. Sheets, pickers
 * and the SDK screen are driven by clicking their views, and each activity result is handed back
 * by hand with receiveResult. StandInServer.lastOtp supplies the OTP the server issued, and toasts
 * and dialogs carry the replies that the assertions check.
 */
package com.mobile.b2brechargeforum.aeps

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mobile.b2brechargeforum.AppTest
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.ekoaeps.activity.AepsValidateActivity
import com.mobile.b2brechargeforum.ekoaeps.activity.Aeps_BankActivity
import com.mobile.b2brechargeforum.ekoaeps.activity.Aeps_OnBoardUserActivity
import com.mobile.b2brechargeforum.ekoaeps.fragment.AddBankBottomSheetFragment
import com.mobile.b2brechargeforum.ekoaeps.fragment.Aeps_OtpBottomSheetFragment
import com.mobile.b2brechargeforum.stub.StandInServer
import `in`.co.eko.ekopay.EkoPayActivity
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** AEPS: agents, their OTP, on-boarding, service activation and status, settlement bank, cash withdrawal through the SDK. */
class AepsTest : AppTest() {
    /**
     * Default agent mobile, shared by agent() and by the tests that look for it in toasts and OTP
     * lookups.
     */
    private val agentMobile = "9812345678"

    /**
     * Runs before every test, so the session exists before any screen opens or any backend call is
     * made.
     */
    @Before fun login() = loggedIn()

    /** Brings in an agent of the Dealer through the backend's endpoints, as the app's screens do: its OTP, then when
     *  [onboard] its on-boarding with three documents, then [service] ("pending" or "activated"). Returns the user code. */
    private fun agent(mobile: String = agentMobile, onboard: Boolean = false, service: String = ""): String {
        // Posts one multipart form to path and returns the raw reply body. Every form carries the
        // Dealer's credentials and the agent's mobile ahead of the extra pairs in p.
        fun call(path: String, vararg p: Pair<String, String>, files: Int = 0): String {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                (listOf("MobileNo" to StandInServer.DEALER_MOBILE, "PinNo" to StandInServer.DEALER_PIN, "MobileNumber" to mobile) + p)
                    .forEach { (k, v) -> addFormDataPart(k, v) }
                // Adds files four-byte parts named doc0, doc1 and so on, so on-boarding with files
                // = 3 sends three document parts.
                repeat(files) { addFormDataPart("doc$it", "doc$it.png", ByteArray(4).toRequestBody()) }
            }.build()
            // Targets StandInServer.PORT on the loopback address under the Ekoaeps.asmx path, with
            // path as the method name.
            val url = "http://127.0.0.1:${StandInServer.PORT}/ReCharge/Ekoaeps.asmx/$path"
            // Runs synchronously on the test thread. body!! assumes every reply has a body, and
            // the HTTP status is not checked.
            return OkHttpClient().newCall(Request.Builder().url(url).post(body).build()).execute().body!!.string()
        }
        // ValidateAgent must come first because it issues the OTP that lastOtp reads back.
        // lastOtp!! fails the test if no OTP was recorded for mobile.
        call("ValidateAgent"); call("VerifyAgent", "Otp" to StandInServer.lastOtp(mobile)!!)
        // Without onboard the agent is only OTP-verified and has no user code, so an empty string
        // is returned.
        if (!onboard) return ""
        // The user code is the last space-separated word of the reply's Message. For example, a
        // message ending "user code 2" yields "2".
        val code = JSONObject(call("onboardUser", "panno" to "ABCDE1234F", "firstname" to "Ravi", "lastname" to "Kumar",
            "email" to "ravi@example.com", "shopname" to "Ravi Stores", "dob" to "1990-5-14", "line" to "12 MG Road", "city" to "Pune",
            "state" to "Maharashtra", "district" to "Pune", "area" to "Camp", "pincode" to "411001", files = 3)).getString("Message").substringAfterLast(' ')
        // Any non-empty service requests activation with a device. "pending" stops here, so the
        // agent is left awaiting a status check.
        if (service.isNotEmpty()) call("ActiveService", "Usercode" to code, "ModelNo" to "Mantra", "devicenumbers" to "MN1234567")
        // Only "activated" also calls the status endpoint, which moves the agent to the state that
        // the bank and withdrawal tests need.
        if (service == "activated") call("ActiveServiceStatus")
        return code
    }

    /** The home grid's "AEPS" (HomeAdapter's intent). */
    private fun aeps() = start(AepsValidateActivity::class.java).also { waitFor("agents") { row(it, 0) != null } }

    /**
     * Returns null while the row at position i is not yet bound, and the waits in the tests poll
     * on that.
     */
    private fun row(list: AepsValidateActivity, i: Int): View? = list.binding.recyclerview.findViewHolderForAdapterPosition(i)?.itemView

    /**
     * Throws a NullPointerException if row i is not bound yet, so callers wait for the list first.
     */
    private fun button(list: AepsValidateActivity, id: Int, i: Int = 0) = row(list, i)!!.requireViewById<View>(id)

    /**
     * Matches by containment, so a toast with extra text around the expected phrase still passes.
     */
    private fun toastIs(text: String) = waitFor(text) { toast()?.contains(text) == true }

    /**
     * The tall screen qualifier gives the list room to lay out all three rows, so
     * findViewHolderForAdapterPosition can return each of them.
     */
    @Test @Config(qualifiers = "h1400dp") fun listShowsEachAgentsStateAndItsActions() {
        // Creates three agents in three states: verified only, on-boarded with service pending,
        // and activated. The rows are expected in this order.
        agent("9812345601"); agent("9812345602", true, "pending"); val code = agent("9812345603", true, "activated")
        val list = aeps()
        waitFor("3 rows") { row(list, 2) != null }
        // Lists which of the six action buttons are visible in row i, keeping this fixed order.
        fun shown(i: Int) = listOf(R.id.btnOnBoard, R.id.btnCheckStatus, R.id.btnActivateService, R.id.btnAddBank, R.id.btnShowBank, R.id.btnWithdrawMoney)
            .filter { button(list, it, i).visibility == View.VISIBLE }
        assertEquals(listOf(R.id.btnOnBoard), shown(0))
        assertEquals(listOf(R.id.btnCheckStatus), shown(1))
        assertEquals(listOf(R.id.btnAddBank, R.id.btnShowBank, R.id.btnWithdrawMoney), shown(2))
        // The activated row shows the user code that agent() parsed from the on-boarding reply.
        assertEquals(code, row(list, 2)!!.requireViewById<TextView>(R.id.tvUserCode).text.toString())
        shot(list, "aeps-1-agents")
    }

    @Test fun registersAnAgentMobileWithItsOtp() {
        val list = start(AepsValidateActivity::class.java)
        list.binding.etMobileNumber.setText(agentMobile)
        // Calls the click handler directly, passing the number field as its view, in place of
        // tapping Proceed.
        list.onProceedValidateClick(list.binding.etMobileNumber)
        waitFor("OTP sheet") { list.supportFragmentManager.fragments.any { it is Aeps_OtpBottomSheetFragment } }
        // Finds the sheet by type; first throws if the sheet was never added.
        val sheet = list.supportFragmentManager.fragments.first { it is Aeps_OtpBottomSheetFragment }.requireView()
        sheet.requireViewById<EditText>(R.id.etOtp).setText(StandInServer.lastOtp(agentMobile))
        sheet.requireViewById<View>(R.id.btnSubmit).performClick()
        toastIs("Agent $agentMobile verified")
        // After verification the list reloads, and the first row's OTP status reads Verified.
        waitFor("verified row") { row(list, 0)?.findViewById<TextView>(R.id.tvOtpStatus)?.text.toString() == "Verified" }
    }

    @Test fun onBoardsAnAgentWithItsDocumentPictures() {
        // The agent is only OTP-verified, so its row offers On-board.
        agent()
        val list = aeps()
        button(list, R.id.btnOnBoard).performClick()
        val form = next(list) as Aeps_OnBoardUserActivity
        mapOf(R.id.etPanNumber to "ABCDE1234F", R.id.etAddress to "12 MG Road", R.id.etCity to "Pune", R.id.etState to "Maharashtra",
            R.id.etArea to "Camp", R.id.etDistrict to "Pune", R.id.etPincode to "411001", R.id.etFirstName to "Ravi", R.id.etLastName to "Kumar",
            R.id.etEmail to "ravi@example.com", R.id.etShopName to "Ravi Stores", R.id.etDOB to "1990-5-14")
            .forEach { (id, v) -> form.requireViewById<EditText>(id).setText(v) }
        val submit = form.requireViewById<View>(R.id.btnValidate)
        submit.performClick()
        // With every text field filled but no document picked, the form is refused with the PAN
        // card message first.
        assertEquals(form.getString(R.string.error_upload_pancard), toast())
        // Each document tile starts a picker for a result. The test answers with a Uri of a file
        // in the form's cache dir, doc0 to doc2 in turn.
        for ((n, id) in listOf(R.id.rlPanCard, R.id.rlAadharFront, R.id.rlAadharBack).withIndex()) {
            form.requireViewById<View>(id).performClick()
            // Reading nextStartedActivityForResult consumes the started intent, so each pass sees
            // the picker that its own click started.
            val picker = shadowOf(form).nextStartedActivityForResult
            val file = File(form.cacheDir, "doc$n.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
            shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        submit.performClick()
        // The form finishes itself after a successful upload.
        waitFor("on-boarded") { form.isFinishing }
        // startsWith also accepts any longer user code that begins with 2.
        assertTrue(toast()!!.startsWith("Ravi Kumar onboarded, user code 2"))
    }

    @Test fun activatesTheServiceWithADeviceAndChecksItsStatus() {
        // The agent is on-boarded but has no service yet, so the row offers Activate Service.
        agent(onboard = true)
        val list = aeps()
        button(list, R.id.btnActivateService).performClick()
        // The activation form is a dialog, read as the latest one shown.
        val dialog = ShadowDialog.getLatestDialog()
        // An empty device number is refused with a toast.
        dialog.requireViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(list.getString(R.string.error_device_number), toast())
        // Selects the spinner entry at index 1, which is the model named in the toast expected
        // below.
        dialog.requireViewById<Spinner>(R.id.spinmodel).setSelection(1)
        dialog.requireViewById<EditText>(R.id.etDeviceNumber).setText("MN1234567")
        dialog.requireViewById<View>(R.id.btnSubmit).performClick()
        toastIs("Activation requested for Mantra device MN1234567")
        // Once the request is sent, the row switches to Check Status, as for a pending agent.
        waitFor("pending row") { button(list, R.id.btnCheckStatus).visibility == View.VISIBLE }
        button(list, R.id.btnCheckStatus).performClick()
        toastIs("AEPS service activated for $agentMobile")
    }

    /** Opens the add-bank sheet from the first agent's row and picks the first bank in the picker; returns the sheet. */
    private fun addBankSheetWithFirstBank(list: AepsValidateActivity): View {
        // Uses row 0, so the agent under test must be the only agent.
        button(list, R.id.btnAddBank).performClick()
        // Runs the pending show transaction now, so the sheet's fragment and view exist for the
        // lookup.
        list.supportFragmentManager.executePendingTransactions()
        val sheet = list.supportFragmentManager.fragments.first { it is AddBankBottomSheetFragment }.requireView()
        sheet.requireViewById<View>(R.id.etBank).performClick()
        // The bank field starts the picker for a result from the list activity, not from the
        // sheet.
        val forBank = shadowOf(list).nextStartedActivityForResult
        // Starts the picker with the very intent the app built, so the picker receives whatever
        // extras the app put in it.
        val picker = start(Aeps_BankActivity::class.java, forBank.intent)
        // Waits for the picker's first bank to be bound before clicking it.
        waitFor("banks") { picker.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(0) != null }
        picker.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(0)!!
            .itemView.requireViewById<View>(R.id.cvOperator).performClick()
        // Hands the picker's result back to the list. Callers then check that the sheet's bank
        // field holds the chosen name.
        shadowOf(list).receiveResult(forBank.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return sheet
    }

    @Test fun addsASettlementBankAndViewsIt() {
        val code = agent(onboard = true, service = "activated")
        val list = aeps()
        // Before any bank is added, Show Bank only reports that none exists.
        button(list, R.id.btnShowBank).performClick()
        toastIs("No settlement bank added")
        val sheet = addBankSheetWithFirstBank(list)
        // The first entry in the picker's list is the bank expected in the field.
        assertEquals("State Bank of India", sheet.requireViewById<EditText>(R.id.etBank).text.toString())
        sheet.requireViewById<EditText>(R.id.etAccountNumber).setText("123456789012")
        sheet.requireViewById<EditText>(R.id.etIfsc).setText("SBIN0001234")
        sheet.requireViewById<View>(R.id.btnAddBank).performClick()
        toastIs("Settlement bank State Bank of India added for $code")
        button(list, R.id.btnShowBank).performClick()
        // Only the last four digits of the account are shown. For example, 123456789012 appears as
        // XXXXXX9012.
        toastIs("Settlement bank: State Bank of India, A/c XXXXXX9012, IFSC SBIN0001234")
    }

    @Test fun rotatingWhileASettlementBankIsAddedClosesTheSheetWithoutACrash() {
        agent(onboard = true, service = "activated")
        // Built by hand rather than through start, so the controller is kept for recreate.
        val controller = Robolectric.buildActivity(AepsValidateActivity::class.java).setup()
        val list = controller.get().also { waitFor("agents") { row(it, 0) != null } }
        val sheet = addBankSheetWithFirstBank(list)
        sheet.requireViewById<EditText>(R.id.etAccountNumber).setText("123456789012")
        sheet.requireViewById<EditText>(R.id.etIfsc).setText("SBIN0001234")
        // The add request and the recreation run together inside crashes, so a reply that arrives
        // after the sheet's host is gone must not throw.
        assertEquals(emptyList<Throwable>(), crashes { sheet.requireViewById<View>(R.id.btnAddBank).performClick(); controller.recreate() })
        // After recreation no add-bank sheet is restored.
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is AddBankBottomSheetFragment })
    }

    @Test fun withdrawsCashThroughTheSdkAndShowsItsResult() {
        val code = agent(onboard = true, service = "activated")
        val list = aeps()
        button(list, R.id.btnWithdrawMoney).performClick()
        val withdraw = next(list)
        var sdk: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polls until the withdraw screen has started the SDK activity. Any other started intent
        // is consumed and dropped by the class-name check.
        waitFor("SDK screen") {
            sdk = shadowOf(withdraw).nextStartedActivityForResult?.takeIf { it.intent.component?.className == EkoPayActivity::class.java.name }
            sdk != null
        }
        // Builds the SDK activity from the captured intent so its form can be filled.
        val eko = Robolectric.buildActivity(EkoPayActivity::class.java, sdk!!.intent).setup().get()
        // The SDK form is read by position: child 0 is the amount field and child 1 is the control
        // that submits it.
        val form = eko.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText("500")
        form.getChildAt(1).performClick()
        // Returns the SDK activity's result code and data to the withdraw screen, which then shows
        // a result dialog.
        shadowOf(withdraw).receiveResult(sdk!!.intent, shadowOf(eko).resultCode, shadowOf(eko).resultIntent)
        // The amount 500 appears formatted with two decimals as 500.00, followed by the agent's
        // user code.
        waitFor("result dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.startsWith("Cash withdrawal of Rs. 500.00 by agent $code recorded") == true }
        shot(ShadowDialog.getLatestDialog().window!!.decorView, "aeps-6-withdrawal")
    }
}
