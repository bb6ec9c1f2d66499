/*
 * Sends money from the user's wallet to a bank account by IMPS and shows the wallet balance. The
 * user picks a bank in BankListActivity, and its result fills the bank name and IFSC fields. A
 * verify call can then look up the account holder's name and write it into the name field. A
 * confirm bottom sheet starts the transfer, and a successful transfer refreshes the balance. All
 * three network calls share one pattern: show progress, call the API on the IO dispatcher with the
 * stored username, password and device id, then switch to Main to dismiss progress and report the
 * outcome.
 */
package com.mobile.b2brechargeforum.rnp

import android.app.Activity
import android.content.Intent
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
import com.mobile.b2brechargeforum.databinding.ActivityPayoutBinding
import com.mobile.b2brechargeforum.databinding.DialogSuccessTransferBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.rnp.DataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The View.OnClickListener interface handles only the views registered in initCom. The public
 * methods that take a View match the signature of layout click handlers.
 */
class PayoutActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityPayoutBinding
    /**
     * Holds the bank returned by BankListActivity. It stays null until a RESULT_OK result arrives,
     * and both validators reject input while it is null.
     */
    var bankItem: DataItem? = null
    var TAG = "PayoutActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayoutBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // Because initCom also starts the balance request, the balance is fetched every time the
        // activity is created.
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text=getString(R.string.payout)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.etBankName.setOnClickListener(this)
        fetchData()
    }

    fun onClickSelectBank(view: View){
        // FROM is set to RECHARGE for the bank list. Its result comes back to onActivityResult
        // under the same REQUEST_CODE.
        startActivityForResult(Intent(this, BankListActivity::class.java).putExtra(Constant.FROM, Constant.RECHARGE), Constant.REQUEST_CODE)

    }

    fun onClickVerifyUser(view: View){
        // Verification needs only the bank, IFSC and account number. The request is sent only when
        // getInternetStatus reports a connection.
        if (validateInputVerify()) {
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchVerifyDetails()
            }
        }
    }

    fun onClickPaymentTransfer(view: View){
        // All five inputs must be filled before the confirm sheet opens. The transfer itself is
        // sent only from the sheet's action.
        if (validateInput()) {
            if (AppUtilsCommon.getInternetStatus(this)) {
                openConfirmDialog()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }

 override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match. A cancelled pick leaves bankItem and the
        // fields as they were.
        if (requestCode == Constant.REQUEST_CODE &&  resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The chosen bank arrives as a serializable extra under the key "data". The
                // nullable cast accepts a missing extra.
                bankItem = data.getSerializableExtra("data") as DataItem?
                binding.etBankName.setText(bankItem?.bankName.toString())
                // If bankItem or one of its fields is null, Kotlin's nullable toString() writes
                // the text "null" into the field.
                binding.etIfsc.setText(bankItem?.branchIfsc.toString())
            }

        }
    }



    private fun openConfirmDialog() {
        // Builds a five-line summary from the current field text: name, account number, bank,
        // IFSC, and the amount prefixed by the currency string.
        var msg=getString(R.string.name)+": "+binding.etFirstName.text+"\n"+getString(R.string.account_number)+": "+binding.etAccountNumber.text+"\n"+ getString(R.string.bank)+": "+binding.etBankName.text+"\n"+ "${getString(R.string.ifsc_code)}: ${binding.etIfsc.text}" +"\n"+getString(R.string.amount)+": "+getString(R.string.currency)+" "+ binding.etAmount.text
        val alertDialog = AlertView(getString(R.string.confirm_recharge), msg, AlertStyle.BOTTOM_SHEET)
        // Connectivity is checked again when the action is tapped, not only when the sheet opened.
        alertDialog.addAction(AlertAction(getString(R.string.recharge), AlertActionStyle.DEFAULT) { action: AlertAction? ->
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchDataTransfer()
            }
        })

        // The cancel action's handler is empty, so this code does nothing on cancel.
        alertDialog.addAction(AlertAction(getString(R.string.cancel), AlertActionStyle.NEGATIVE){})
        alertDialog.show(this)
    }

    private fun fetchVerifyDetails() {
        // Progress is shown on the main thread before the coroutine starts. Each result path below
        // dismisses it.
        AppUtilsCommon.showProgressDialog(this)
        val api = RetrofitClient.getApiService()
        // The request runs on the IO dispatcher. UI updates are moved back to Main through
        // withContext.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The arguments are the stored login, the device id, two empty strings, the
                // account number, the IFSC, the bank name and the fixed mode "IMPS".
                val response = api.Validatebeneficiary(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    AppUtilsCommon.getImei(applicationContext), "", "",
                    binding.etAccountNumber.text.toString(),
                    binding.etIfsc.text.toString(),
                    binding.etBankName.text.toString(),
                    "IMPS"  // mode of payment
                )
                withContext(Dispatchers.Main){
                    AppUtilsCommon.dismissProgressDialog()
                    // query(null) strips the query string, so any parameters sent in the URL query
                    // are not written to the log.
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.newBuilder().query(null).build())
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val verifyResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  $verifyResponse")
                        if (verifyResponse != null) {
                            // Status is compared as the text "true", ignoring case. Any other
                            // value shows the server's message as an error toast.
                            if (verifyResponse.status.equals("true",ignoreCase = true)){

                                try {
                                    // Takes the holder name that follows the last ":1" in the
                                    // message. For example, "OK:1 HOLDER" gives lastIndex 2, so
                                    // the substring starts at 4 and trims to "HOLDER". If the
                                    // marker is absent, lastIndex is -1 and the substring starts
                                    // at 1. Any exception here is caught and ignored, which leaves
                                    // the name field unchanged.
                                    val str=verifyResponse.message.toString()
                                    // Finding last index of ":1"
                                    val lastIndex = str.lastIndexOf(":1")
                                    // Creating a substring from after the ":1" marker
                                    val lastSubstring = str.substring(lastIndex + 2,str.length).trim()
                                   // The extracted name is shown in a toast and put in the name
                                   // field. fetchDataTransfer later sends that field as the
                                   // beneficiary name.
                                   AppUtilsCommon.showSuccessToast(applicationContext,lastSubstring)

                                    binding.etFirstName.setText(lastSubstring)
                                } catch (e: Exception) {
                                }

                            }else{
                                AppUtilsCommon.showErrorToast(applicationContext,verifyResponse.message.toString())
                            }

                        }
                    } else {
                        // A non-success HTTP status shows the generic server error. A successful
                        // response with a null body shows nothing.
                        AppUtilsCommon.showErrorToast(applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }

            } catch (e: Exception) {
                // Any exception from the call or from reading the response lands here. Progress is
                // dismissed before the error toast is posted on Main.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main){
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    private fun fetchDataTransfer() {
        AppUtilsCommon.showProgressDialog(this)
        val api = RetrofitClient.getApiService()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The arguments are the login, the device id, the account number, the amount, the
                // name, an empty string, the IFSC, the bank name and "IMPS".
                val response = api.SendMoneyUsingBankAccount(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    AppUtilsCommon.getImei(applicationContext),
                    binding.etAccountNumber.text.toString(),binding.etAmount.text.toString(),binding.etFirstName.text.toString(),"",
                    binding.etIfsc.text.toString(),
                    binding.etBankName.text.toString(),
                    "IMPS")
                withContext(Dispatchers.Main){
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.newBuilder().query(null).build())
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val transferResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  $transferResponse")
                        if (transferResponse != null) {
                            if (transferResponse.status.equals("true",ignoreCase = true)){
                                    // On success the server message appears in a dialog, the
                                    // inputs are cleared and the bank field goes back to its
                                    // placeholder text.
                                    openSuccessFailDialog(transferResponse.message)
                                    binding.etIfsc.setText("")
                                    binding.etAccountNumber.setText("")
                                    binding.etFirstName.setText("")
                                    binding.etAmount.setText("")
                                    binding.etBankName.setText(getString(R.string.bank_name))
                                // The balance is fetched again so the display shows the amount
                                // after the transfer.
                                fetchData()
                            }else{
                                AppUtilsCommon.showErrorToast(applicationContext,transferResponse.message.toString())
                            }

                        }
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }

            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main){
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    fun openSuccessFailDialog(data: String?) {
        // Builds a themed dialog around the inflated layout. The click listener captures the
        // created dialog instance so that btnClose can dismiss it.
        val builder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val bindingDialog = DialogSuccessTransferBinding.inflate(layoutInflater)
        builder.setView(bindingDialog.root)
        val dialog = builder.create()
        // A null message leaves the TextView empty.
        bindingDialog.tvMessage.text=data
        bindingDialog.btnClose.setOnClickListener{
            dialog.dismiss()
        }
        dialog.show()
    }
    private fun validateInputVerify(): Boolean {

        // Checks run in order. The first failure shows one toast and returns false, so the user
        // sees only one message at a time.
        if (bankItem==null) {
            AppUtilsCommon.showInfoToast(this, "Select bank")
            return false
        } else if (binding.etIfsc.text.length==0) {
            AppUtilsCommon.showInfoToast(this,getString(R.string.ifsc_code_is_required))
            return false
        } else if (binding.etAccountNumber.text.length==0) {
            AppUtilsCommon.showInfoToast(this,getString(R.string.please_enter_account_number))
            return false
        }else  return true
    }
    /**
     * Runs the same three checks as validateInputVerify, then checks the name and amount. Only
     * emptiness is tested, so the amount is sent exactly as typed.
     */
    private fun validateInput(): Boolean {

        if (bankItem==null) {
            AppUtilsCommon.showInfoToast(this, "Select bank")
            return false
        } else if (binding.etIfsc.text.length==0) {
            AppUtilsCommon.showInfoToast(this,getString(R.string.ifsc_code_is_required))
            return false
        } else if (binding.etAccountNumber.text.length==0) {
            AppUtilsCommon.showInfoToast(this,getString(R.string.please_enter_account_number))
            return false
        } else if (binding.etFirstName.text.length==0) {
            AppUtilsCommon.showInfoToast(this,getString(R.string.error_customer_name))
            return false
        } else if (binding.etAmount.text.length==0) {
            AppUtilsCommon.showInfoToast(this,getString(R.string.please_enter_amount))
            return false
        }else  return true
    }

    /**
     * Fetches the wallet balance. It is called from initCom and after each successful transfer,
     * and each call shows its own progress dialog.
     */
    fun fetchData()
    {
        AppUtilsCommon.showProgressDialog(this)
        val api = RetrofitClient.getApiService()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                 // The dashboard request needs only the stored login and the device id.
                 val response = api.dashBoard(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    AppUtilsCommon.getImei(applicationContext)
                )

                withContext(Dispatchers.Main){
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.newBuilder().query(null).build())
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  $data")
                        if (data != null) {
                            if (data.status.equals("true",ignoreCase = true)){
                                // The balance string from the response is shown as returned, with
                                // no formatting.
                                binding.tvWalletBalance.text=data.balance
                            }else{
                                AppUtilsCommon.showErrorToast(applicationContext,data.message.toString())
                            }

                        }
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }

            } catch (e: Exception) {
                // Any exception dismisses progress and shows the generic server error on Main,
                // which leaves the balance text unchanged.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main){
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }

}}
