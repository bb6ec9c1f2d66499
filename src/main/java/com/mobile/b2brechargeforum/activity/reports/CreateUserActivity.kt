/*
 * Collects a new user's name and ten-digit mobile number, asks for confirmation, then sends a
 * create-user request along with the stored login credentials and the device IMEI. Control runs
 * from onProceedValidateClick through validateInput and a confirmation dialog into createUser,
 * which makes the network call on an IO coroutine and switches to the main thread to dismiss the
 * progress dialog and show the outcome. A "true" status opens a result dialog whose close button
 * also finishes the activity, while a "false" status or a failed request shows an error toast.
 */
package com.mobile.b2brechargeforum.activity.reports

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityCreateUserBinding
import com.mobile.b2brechargeforum.databinding.DialogBalanceTransferBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateUserActivity : AppCompatActivity() {
    lateinit var binding: ActivityCreateUserBinding
    var TAG = "CreateUserActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.create_user1)
    }

    /**
     * Checks the fields in order and stops at the first failure, so at most one field shows an
     * error; a blank name is reported before a bad number. The mobile check is length only, so
     * "98765" fails while any ten characters pass.
     */
    private fun validateInput(): Boolean {
        if (binding.etUsername.text.isEmpty()) {
            binding.etUsername.error = getString(R.string.enter_username)
            return false
        } else if (binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.error = getString(R.string.enter_mobile_number)
            return false
        } else {
            return true
        }
    }

    private fun showInfoDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.create_user1))
            .setMessage(getString(R.string.are_you_sure_you_want_to_create_retailer))
            .setPositiveButton("Create") { dialog, which ->
                dialog.dismiss()
                // The confirmation dialog is dismissed before the request starts, so only the
                // progress dialog stays on screen.
                createUser()

            }
            .setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    fun onBack(v: View) {
        finish()
    }

    /**
     * Only validates here; the request is sent after the user presses Create in the confirmation
     * dialog.
     */
    fun onProceedValidateClick(v: View) {
        if (validateInput()) {
            showInfoDialog()
        }
    }


    private fun createUser() {
        AppUtilsCommon.showProgressDialog(this@CreateUserActivity)
        val apiService = RetrofitClient.getApiService()
        // This scope is created per call and is not tied to the activity's lifecycle, so the
        // request keeps running after the screen closes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val uname =
                    PrefManager.getString(applicationContext, "pref_username")
                val password =
                    PrefManager.getString(applicationContext, "pref_password")
                // The field text is read on the IO thread inside the coroutine, not captured
                // before launch.
                val newUserName: String = binding.etUsername.text.toString()
                val newUserMobile: String = binding.etMobileNumber.text.toString()
                val imei = AppUtilsCommon.getImei(this@CreateUserActivity)
                val response = apiService.CreateUser(uname, password, newUserName, newUserMobile, imei)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.encodedPath)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val responseData = response.body()
                        AppUtilsCommon.log(TAG, "url  " + responseData)
                        if (responseData != null) {
                            try {
                                // The status is compared without regard to case; a value other
                                // than "true" or "false" shows nothing beyond dismissing the
                                // progress dialog.
                                if (responseData.status.equals("true", ignoreCase = true)) {
                                    dialogBalanceTransferInfo(responseData.message.toString())
                                } else if (responseData.status.equals(
                                        "false",
                                        ignoreCase = true
                                    )
                                ) {
                                    AppUtilsCommon.showErrorToast(
                                        this@CreateUserActivity,
                                        responseData.message.toString()
                                    )
                                }

                            } catch (e: java.lang.Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  $e")
                            }
                        }
                    } else {
                        // A non-success HTTP code gets the generic server error rather than the
                        // body's message.
                        AppUtilsCommon.showErrorToast(
                            this@CreateUserActivity.applicationContext,
                            getString(R.string.error_server)
                        )

                    }
                }
            } catch (e: Exception) {
                // Reached when the call itself throws, such as on a network failure; the progress
                // dialog is dismissed here before switching to the main thread for the toast.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        this@CreateUserActivity.applicationContext,
                        getString(R.string.error_server)
                    )

                }
            }
        }
    }


    /**
     * This local binding hides the activity's binding field, so references inside this method
     * point to the dialog layout.
     */
    fun dialogBalanceTransferInfo(msg: String) {
        val builder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val binding = DialogBalanceTransferBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        binding.tvTitle.text = getString(R.string.balance_transfer)
        binding.tvInfo.text = msg
        binding.btnclose.setOnClickListener {
            dialog.dismiss()
            // Closing the result dialog also ends this screen.
            finish()
        }
        dialog.show()
    }
}
