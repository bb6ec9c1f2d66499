/*
 * Runs the balance transfer screen, where the user picks or types a recipient mobile number and an
 * amount, then sends a transfer command to the server. Tapping select user fetches the child list
 * on a background coroutine and shows it in a bottom sheet. A tap on a row in that sheet comes
 * back through getSelectUser, which fills the user field. The proceed button checks the input,
 * builds the command string and posts it through sendBalanceData. On success, a dialog shows the
 * server message, and closing that dialog finishes the activity. Both network calls show the
 * shared progress dialog first and dismiss it on every path that ends in a toast, log or dialog.
 */
package com.mobile.b2brechargeforum.activity.reports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.other.MainActivity
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityBalanceTransferBinding
import com.mobile.b2brechargeforum.databinding.DialogBalanceTransferBinding
import com.mobile.b2brechargeforum.fragment.dialogfragment.UserListBottomSheetFragment
import com.mobile.b2brechargeforum.interfaces.GetUserCallBack
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.transfer.UserDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BalanceTransferActivity : AppCompatActivity(), GetUserCallBack {
    private lateinit var binding: ActivityBalanceTransferBinding
    /**
     * Kept as a field so getSelectUser can dismiss the same sheet that userListData opened. It
     * stays null until a list has loaded.
     */
    var userListBottomSheetFragment: UserListBottomSheetFragment? = null
    var TAG = "BalanceTransferActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.balance_transfer)
        binding.btnValidate.text = getString(R.string.balance_transfer)
    }

    /**
     * Checks one field at a time and flags only the first one that fails. A recipient must be
     * exactly 10 characters, so "98765" (length 5) fails and null text also fails, because null is
     * not 10. Amount fails only when its text is empty, so null text for the amount passes.
     */
    private fun validateInput(): Boolean {
        if (binding.etUser.text?.length != 10) {
            binding.etUser.error = getString(R.string.error_user)
            return false
        }
        if (binding.etAmount.text?.isEmpty() == true) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true
    }

    /**
     * The OK button dismisses the dialog and then starts MainActivity on top of this activity
     * without finishing it.
     */
    private fun showInfoDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                startActivity(
                    Intent(
                        this,
                        MainActivity::class.java
                    )
                )
            }
            .show()
    }

    fun onBack(view: View) {
        finish()
    }

    /**
     * Empty username and mobile number are sent as filters, and the whole list comes from the
     * server's response.
     */
    fun onClickSelectUser(view: View) {
        userListData("", "")
    }

    /**
     * The work runs on lifecycleScope, so it is cancelled if the activity is destroyed. The
     * request runs on IO, and every UI change happens after switching to Main.
     */
    private fun userListData(
        username: String,
        mobilenumber: String,
    ) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Stored login credentials and the device id go with each request, so the call
                // depends on values saved in PrefManager earlier.
                val usernameShared =
                    PrefManager.getString(applicationContext, "pref_username")
                val passwordShared =
                    PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(this@BalanceTransferActivity)


                val response = apiService.getchiledBalance(
                    usernameShared,
                    passwordShared,
                    imei,
                    username,
                    mobilenumber
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val userListResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  " + userListResponse)
                        if (userListResponse != null) {
                            try {
                                // Status is compared ignoring case, so "TRUE" also opens the
                                // sheet. Any status other than true or false shows nothing, and
                                // the progress dialog has already been dismissed.
                                if (userListResponse.status.equals("true", true)) {
                                    // If data is not a List of UserDataItem, the cast throws. The
                                    // inner catch only logs it, so no sheet appears.
                                    userListBottomSheetFragment = UserListBottomSheetFragment(
                                        this@BalanceTransferActivity,
                                        userListResponse.data as List<UserDataItem>
                                    )
                                    userListBottomSheetFragment!!.show(
                                        supportFragmentManager,
                                        UserListBottomSheetFragment::class.java.name
                                    )
                                } else if (userListResponse.status.equals(
                                        "false",
                                        true
                                    )
                                ) {
                                    AppUtilsCommon.showErrorToast(
                                        this@BalanceTransferActivity,
                                        userListResponse.message.toString()
                                    )
                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            this@BalanceTransferActivity.applicationContext,
                            this@BalanceTransferActivity.getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Catches request and parsing failures from the IO block. The progress dialog is
                // dismissed on Main so the screen does not stay blocked.
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.showErrorToast(
                        this@BalanceTransferActivity.applicationContext,
                        this@BalanceTransferActivity.getString(R.string.error_server)
                    )
                }
            }
        }
    }

    /**
     * Called by the bottom sheet through GetUserCallBack. The safe call skips the dismiss when no
     * sheet was created by this activity.
     */
    override fun getSelectUser(user: UserDataItem) {
        binding.etUser.setText(user.mobileNo)
        userListBottomSheetFragment?.dismiss()
    }

    fun onProceedValidateClick(view: View) {

        // With recipient 9876543210 and amount 50, msg becomes "TFR+9876543210+50+" followed by
        // the stored password. The Editable values are turned into strings by concatenation.
        if (validateInput()) {
            // Transfer command: TFR+<mobile>+<amount>+<password>
            val msg = "TFR+" + binding.etUser.text + "+" + binding.etAmount.text + "+" +
                    PrefManager.getString(applicationContext, "pref_password")

            sendBalanceData(msg)
        }
    }

    private fun sendBalanceData(msg: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // Unlike userListData, this uses a plain CoroutineScope, which is not tied to the
        // activity's lifecycle. The request and its UI callbacks can therefore still run after the
        // activity finishes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val usernameShared =
                    PrefManager.getString(applicationContext, "pref_username")
                // Source comes from Constant, while the transaction id and ip address fields are
                // sent as fixed literals on every transfer.
                val source = Constant.SOURCE
                val myTxId = "111"
                val ipAddress = "1"
                val imei = AppUtilsCommon.getImei(this@BalanceTransferActivity)

                val response = apiService.PaymentTransfer(
                    usernameShared,
                    msg,
                    source,
                    myTxId,
                    ipAddress,
                    imei
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val transferResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  " + transferResponse)
                        if (transferResponse != null) {
                            try {
                                // A successful status opens the info dialog with the server's
                                // message. A false status shows that message as an error toast
                                // instead.
                                if (transferResponse.status.equals("true", true)) {
                                    dialogBalanceTransferInfo(transferResponse.message.toString())
                                } else if (transferResponse.status.equals(
                                        "false",
                                        true
                                    )
                                ) {
                                    AppUtilsCommon.showErrorToast(
                                        this@BalanceTransferActivity,
                                        transferResponse.message.toString()
                                    )
                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                            }
                        }
                    } else {
                        // A non-2xx HTTP response shows a generic server error, without reading
                        // the body.
                        AppUtilsCommon.showErrorToast(
                            this@BalanceTransferActivity.applicationContext,
                            this@BalanceTransferActivity.getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Dismisses the progress dialog before logging and switching to Main for the error
                // toast.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        this@BalanceTransferActivity.applicationContext,
                        this@BalanceTransferActivity.getString(R.string.error_server)
                    )
                }
            }
        }
    }

    fun dialogBalanceTransferInfo(msg: String) {
        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(
            this,
            R.style.RoundShapeTheme
        )
        val dialogBinding: DialogBalanceTransferBinding =
            DialogBalanceTransferBinding.inflate(layoutInflater)
        // The inflated layout replaces the default dialog content, so the title and message are
        // set on its views rather than through the builder.
        builder.setView(dialogBinding.getRoot())

        // The dialog is created before the close listener is attached so the lambda can refer to
        // it.
        val dialog = builder.create()

        dialogBinding.tvTitle.text = getString(R.string.balance_transfer)
        dialogBinding.tvInfo.setText(msg)

        dialogBinding.btnclose.setOnClickListener({ v: View? ->
            dialog.dismiss()
            // Closing the success dialog also ends the activity, returning to whichever screen
            // launched it.
            finish()
        })


        dialog.show()
    }
}
