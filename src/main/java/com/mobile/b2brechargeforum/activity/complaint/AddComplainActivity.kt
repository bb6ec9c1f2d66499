/*
 * Collects an account number or transaction ID and a remark, shows them for confirmation in a
 * bottom sheet, then sends them as a complaint and displays the server's reply. Control runs from
 * onClickComplaint through validateInput and openConfirmDialog, whose Confirm action calls
 * fetchComplaintDetails, which ends in openSuccessFailDialog. The request runs on an IO coroutine
 * and switches to the main thread for view updates. The username and password come from
 * PrefManager, not the form. The view binding is the only shared state, and onCreate must set it
 * before any other method runs.
 */
package com.mobile.b2brechargeforum.activity.complaint

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.irozon.alertview.AlertActionStyle
import com.irozon.alertview.AlertStyle
import com.irozon.alertview.AlertView
import com.irozon.alertview.objects.AlertAction
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityAddComplaintBinding
import com.mobile.b2brechargeforum.databinding.DialogSuccessComplaintBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddComplainActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityAddComplaintBinding
    var TAG = "PayoutActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddComplaintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.complaint)
        binding.toolbar.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack){
            finish()
        }
    }

    /**
     * Because of the && short-circuit, connectivity is only checked once both fields pass
     * validation, so an empty form never triggers the internet check.
     */
    fun onClickComplaint(view: View) {
        if (validateInput() && AppUtilsCommon.getInternetStatus(this)) {
            openConfirmDialog()
        }
    }
    private fun openConfirmDialog() {
        val msg = getString(R.string.account_number_or_txid) + ": " + binding.etAccountNumber.text + "\n" + getString(R.string.remark) +
                ": " + binding.etRemark.text
        val dialog = AlertView(getString(R.string.confirm_details), msg, AlertStyle.BOTTOM_SHEET)
        // Connectivity is checked again when Confirm is tapped, so the request is only sent if the
        // device is online at that moment; otherwise the sheet closes and nothing happens.
        dialog.addAction(AlertAction(getString(R.string.confirm), AlertActionStyle.DEFAULT, { action ->
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchComplaintDetails()
            }
        }))
        // Cancel has an empty handler, so it only dismisses the sheet.
        dialog.addAction(AlertAction(getString(R.string.cancel), AlertActionStyle.NEGATIVE, { action ->
        }))
        dialog.show(this)
    }

    /**
     * The message is built on the main thread before the coroutine starts because it reads the
     * EditText views.
     */
    private fun fetchComplaintDetails() {
       // Complaint message format: com+<account or txid>+<password>+<remark>
       var msg= "com+" + binding.etAccountNumber.text.toString()+"+" +PrefManager.getString(applicationContext, "pref_password")+
                "+"+ binding.etRemark.text
        // The logged copy replaces the password with asterisks while keeping the same format.
        AppUtilsCommon.log("TAG","msg  com+" + binding.etAccountNumber.text.toString() + "+****+" + binding.etRemark.text)
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val call = apiService.addComplaint(
                    PrefManager.getString(applicationContext, "pref_username"),
                    msg,
                    "ANDROID",
                    AppUtilsCommon.getImei(applicationContext))
                // Everything that touches the progress dialog or views is done on the main thread.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + call.code())
                    if (call.isSuccessful) {
                        val response = call.body()?.string()
                        AppUtilsCommon.log(TAG, "url  $response")
                        // The fields are cleared only when a body arrived. A successful response
                        // with no body shows nothing and leaves the input in place.
                        if (response != null) {
                            openSuccessFailDialog(response)
                            binding.etRemark.setText("")
                            binding.etAccountNumber.setText("")
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }
    /**
     * Shows whatever text the server returned, so the same dialog reports both success and
     * failure.
     */
    fun openSuccessFailDialog(response: String?) {
        val builder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val dialogBinding = DialogSuccessComplaintBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialogBinding.tvMessage.text = response
        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Fields are checked in order, account first, so each attempt shows at most one toast. For
     * example, if both are empty, only the account prompt appears.
     */
    private fun validateInput(): Boolean {
        if (binding.etAccountNumber.text.isEmpty()) {
            AppUtilsCommon.showInfoToast(this, getString(R.string.account_number_or_txid))
            return false
        }
        if (binding.etRemark.text.isEmpty()) {
            AppUtilsCommon.showInfoToast(this, getString(R.string.enter_remark))
            return false
        }
        return true
    }
}
