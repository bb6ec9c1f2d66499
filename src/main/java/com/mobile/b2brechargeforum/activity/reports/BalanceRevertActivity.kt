/*
 * Lets the user pick a child account from a server-supplied list, enter an amount, and submit a
 * balance revert request as one plus-delimited command string. Tapping select user fetches the
 * list on an IO coroutine and shows it in a bottom sheet, which reports the choice back through
 * getSelectUser. Proceeding validates both fields, builds the command, posts it, and on success
 * shows a dialog whose close button also finishes the activity. Both network paths show a progress
 * dialog first and dismiss it before reporting the result.
 */
package com.mobile.b2brechargeforum.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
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

class BalanceRevertActivity : AppCompatActivity(), GetUserCallBack {
    private lateinit var binding: ActivityBalanceTransferBinding
    /**
     * Holds the sheet from the last successful list load so getSelectUser can dismiss it; it stays
     * null until a load succeeds and is replaced on every load.
     */
    var userListBottomSheetFragment: UserListBottomSheetFragment? = null
    val TAG: String = "BalanceRevertActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom();
    }

    /**
     * The transfer layout is reused, so only the toolbar title and button label are switched to
     * the revert text.
     */
    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.balance_revert)
        binding.btnValidate.text = getString(R.string.balance_revert)
    }

    /**
     * Stops at the first failing field and sets an error only on that field. The user value must
     * be exactly 10 characters with no plus sign, so "98765+4321" is rejected. Plus signs are
     * refused because plus separates the parts of the command built in onProceedValidateClick.
     */
    private fun validateInput(): Boolean {
       if (binding.etUser.length() != 10 || binding.etUser.text.contains('+')) {
            binding.etUser.error = getString(R.string.error_user)
            return false
        } else if (binding.etAmount.length() == 0 || binding.etAmount.text.contains('+')) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true;
    }

    /**
     * Takes a View so it can act as a click handler; it only closes the screen.
     */
    fun onBack(view: View) {
        finish()
    }

    fun onClickSelectUser(view: View) {
        // Empty filters request the list without narrowing it by username or mobile number.
        userListData("","")
    }

    private fun userListData(username : String, mobilenumber : String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.getApiService();
        // lifecycleScope ties this request to the activity, and the stored credentials, IMEI and
        // network call are all handled off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val loginName = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(this@BalanceRevertActivity)
                val call = apiService.getchiledBalance(loginName,password,imei,username,mobilenumber)
                // The dialog, toasts and fragment transaction are UI work, so the result is
                // handled on the main thread.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog();
                    AppUtilsCommon.log(TAG, "url  " + call.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + call.isSuccessful)
                    if (call.isSuccessful) {
                        val response = call.body()
                        AppUtilsCommon.log(TAG, "url  " + response)
                        if (response != null) {
                            try {
                                // Status is compared as text, ignoring case; any other value does
                                // nothing once the progress dialog is closed.
                                if (response.status.equals("true", ignoreCase = true)) {
                                    // The activity is passed as the callback, so a tap in the
                                    // sheet comes back through getSelectUser.
                                    userListBottomSheetFragment = UserListBottomSheetFragment(this@BalanceRevertActivity, response.data as List<UserDataItem>);
                                    userListBottomSheetFragment!!.show(supportFragmentManager, UserListBottomSheetFragment::class.java.name);
                                } else if (response.status.equals("false", ignoreCase = true)) {
                                    AppUtilsCommon.showErrorToast(this@BalanceRevertActivity,response.message.toString())
                                }
                            } catch (ex: java.lang.Exception) {
                                // A failed cast or sheet display is only logged, and the user sees
                                // no message.
                                AppUtilsCommon.log(TAG, "eeeeeeee  $ex")
                            }
                        }
                    } else AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            } catch (e: Exception) {
                // Network or parsing failures land here; the dialog is closed and a generic server
                // error is shown.
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog();
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * Only the mobile number is copied, and it must still pass the 10-character check in
     * validateInput.
     */
    override fun getSelectUser(user: UserDataItem) {
        binding.etUser.setText(user.mobileNo);
        userListBottomSheetFragment?.dismiss();
    }

    fun onProceedValidateClick(view: View) {
        if (validateInput()) {
            // Revert command: RET+mobile+amount+password
            val msg: String = "RET+" + binding.etUser.text + "+" + binding.etAmount.text +"+${PrefManager.getString(applicationContext, "pref_password")}"
            sendBalanceData(msg);
        }
    }

    private fun sendBalanceData(msg : String) {
        AppUtilsCommon.showProgressDialog(this)

        val apiService = RetrofitClient.getApiService();
        // This scope is not tied to the activity lifecycle, so the request keeps running if the
        // screen is destroyed.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val source = Constant.SOURCE;
                val imei = AppUtilsCommon.getImei(this@BalanceRevertActivity)
                val ipAddress = "1";
                val call = apiService.revertBalance(username,msg,source,"111",ipAddress,imei)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog();
                    AppUtilsCommon.log(TAG, "url  " + call.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + call.isSuccessful)
                    if (call.isSuccessful) {
                        val response = call.body()
                        AppUtilsCommon.log(TAG, "url  " + response)
                        if (response != null) {
                            try {
                                if (response.status.equals("true", ignoreCase = true)) {
                                    // On success the server message is shown in a dialog rather
                                    // than a toast.
                                    dialogBalanceTransferInfo(response.message.toString())
                                } else if (response.status.equals("false", ignoreCase = true)) {
                                    AppUtilsCommon.showErrorToast(this@BalanceRevertActivity,response.message.toString())
                                }
                            } catch (ex: java.lang.Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  $ex")
                            }
                        }
                    } else AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog();
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * The dialog reuses the transfer dialog layout with the revert title.
     */
    internal fun dialogBalanceTransferInfo(msg: String) {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val dialogBinding = DialogBalanceTransferBinding.inflate(layoutInflater)
        materialAlertDialogBuilder.setView(dialogBinding.getRoot())
        val dialog: AlertDialog = materialAlertDialogBuilder.create()

        dialogBinding.tvTitle.text = getString(R.string.balance_revert)
        dialogBinding.tvInfo.text = msg;
        // Closing the dialog also finishes the activity, which ends the revert flow after a
        // successful request.
        dialogBinding.btnclose.setOnClickListener { view-> dialog.dismiss(); finish() }

        dialog.show()
    }
}
