/*
 * Checks a mobile number with the server and sends the user to the next screen based on the reply.
 * A tap on proceed first runs validateInput, then stores the number in preferences. If the
 * internet check passes, it calls validateData. validateData sends the stored username, password,
 * device IMEI and the number through the Retrofit API on the IO dispatcher, then handles the reply
 * on the main thread. A status of "true" saves three limit values and opens DmrHomeActivity, and
 * "false" opens RegisterActivity.
 */
package com.mobile.b2brechargeforum.ekodmr.activity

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
import com.mobile.b2brechargeforum.databinding.ActivityEkoValidateBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.icici.LoadQrResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValidateActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any click handler can run, since reading a lateinit property before
     * it is assigned throws.
     */
    lateinit var binding: ActivityEkoValidateBinding

    var  data: LoadQrResponse?=null
    var TAG ="ValidateActivity"
    var amount =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEkoValidateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.money_transfer)
    }

    /**
     * Calls finish, which closes this screen and returns to whatever is below it in the back
     * stack.
     */
    fun onBack(view: View) {
        finish()
    }


    /**
     * The number is saved to "pref_validate_mobile" before the connectivity check, so it is stored
     * even when no request is sent.
     */
    fun onProceedValidateClick(view: View) {
        if (validateInput()) {
            PrefManager.saveString(
                this,
                "pref_validate_mobile",
                binding.etMobileNumber.text.toString()
            )
            // With no connection nothing further happens in this method, and no progress dialog is
            // shown.
            if (AppUtilsCommon.getInternetStatus(this)) {
                validateData()
            }

        }

    }

    /**
     * Only the length is checked, so "9876543210" passes, while "987654321" (9 characters) puts
     * the error on the field and returns false.
     */
    private fun validateInput(): Boolean {
        if (binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        }

        return true
    }

    private fun validateData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a late reply is
        // not handled after that.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The credentials come from preferences saved under these keys elsewhere, and they
                // are sent with every validation call.
                val userId = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(this@ValidateActivity)
                val mobileNo = binding.etMobileNumber.text.toString()
                val response = apiService.validateCustomer(userId, password, imei, mobileNo)
                // Toasts, dialogs and starting activities touch the UI, so the reply is handled on
                // the main dispatcher.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)

                    // Any non-2xx response skips parsing and shows the generic server error toast.
                    if (response.isSuccessful) {
                        val validateResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  $validateResponse")
                        // A null body does nothing here. If data or its status is null, neither
                        // comparison below matches, so the user stays on this screen with no
                        // message.
                        validateResponse?.let {
                            try {

                                // "true": customer known, store limits and open DMR home; "false": go to registration
                                if (validateResponse.data?.status.equals("true", ignoreCase = true)) {

                                    AppUtilsCommon.showSuccessToast(
                                        this@ValidateActivity,
                                        validateResponse.data?.message.toString()
                                    )

                                    // When companyData or a limit is null, toString produces the
                                    // text "null", and that text is what gets stored.
                                    PrefManager.saveString(
                                        applicationContext,
                                        "pref_used_limit",
                                        validateResponse.companyData?.usedLimit.toString()
                                    )
                                    PrefManager.saveString(
                                        applicationContext,
                                        "pref_total_limit",
                                        validateResponse.companyData?.totalLimit.toString()
                                    )
                                    PrefManager.saveString(
                                        applicationContext,
                                        "pref_remaining_limit",
                                        validateResponse.companyData?.availableLimit.toString()
                                    )
                                    // This activity is not finished, so pressing back on the next
                                    // screen returns here.
                                    val intent = Intent(
                                        this@ValidateActivity,
                                        DmrHomeActivity::class.java
                                    )
                                    startActivity(intent)


                                } else if (validateResponse.data?.status.equals(
                                        "false",
                                        ignoreCase = true
                                    )
                                ) {
                                    AppUtilsCommon.showErrorToast(
                                        this@ValidateActivity,
                                        validateResponse.data?.message.toString()
                                    )
                                    val intent = Intent(
                                        this@ValidateActivity,
                                        RegisterActivity::class.java
                                    )
                                    startActivity(intent)
                                }
                            } catch (e: Exception) {
                                // Errors thrown while handling a parsed reply are only logged. The
                                // user sees no toast.
                                AppUtilsCommon.log(TAG, "eeeeeeee  $e")
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Reached when the request itself throws, for example a network or conversion
                // failure, or when the main-thread block fails outside the inner try. The dialog
                // is dismissed and a server error toast is shown.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {

                    AppUtilsCommon.showErrorToast(
                        applicationContext,
                        getString(R.string.error_server)
                    )
                }
            }
        }

    }


    /**
     * Its OK button closes the dialog and then starts MainActivity on top of this screen.
     */
    private fun showInfoDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(this@ValidateActivity, MainActivity::class.java)
                startActivity(intent)
            }
            .show()
    }
}
