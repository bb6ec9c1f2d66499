/*
 * Lets a signed-in user replace their password and then logs them out once the server accepts it.
 * A tap on the reset button runs validateInput, then checks connectivity, and only then calls
 * fetchData. fetchData sends the stored username, the stored password, the new password and the
 * device IMEI to changePin. The reply is shown as a toast. Both the current-password check and the
 * request read the same "pref_password" preference.
 */
package com.mobile.b2brechargeforum.activity.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ActivityChangepasswordBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordActivity : AppCompatActivity(), View.OnClickListener {
    var TAG = "ChangePasswordActivity"
    lateinit var binding: ActivityChangepasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangepasswordBinding.inflate(layoutInflater)
        setContentView(binding.getRoot());
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text=getString(R.string.change_password)
        binding.toolbar.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.ivBack -> {
                finish()
            }
        }
    }

    /**
     * The request is sent only when validation passes and the device is online, so field errors
     * appear even without a connection.
     */
    fun onClickResetPassword(view: View) {
        if (validateInput())
            if ((AppUtilsCommon.getInternetStatus(this)))
                fetchData()
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // The call runs on the IO dispatcher, and every dialog, toast and logout step is moved
        // back to Main with withContext, because those must run on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.changePin(
                    PrefManager.getString(this@ChangePasswordActivity, "pref_username"),PrefManager.getString(this@ChangePasswordActivity, "pref_password")
                    ,binding.etNewPassword.text.toString(),
                    AppUtilsCommon.getImei(applicationContext)
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()

                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")
                    AppUtilsCommon.log(TAG, "url  ${response.isSuccessful}")
                    // On a non-2xx reply the user sees the generic server error. On a 2xx reply
                    // whose status equals "true" in any case (for example "TRUE"), the server
                    // message is shown and the user is logged out. Any other status shows the
                    // server message as an error. A null body only closes the dialog.
                    if (response.isSuccessful) {
                        response.body()?.let {

                            AppUtilsCommon.log(TAG, "status  ${it.status}")
                            if (it.status.equals("true", true)) {
                                AppUtilsCommon.showSuccessToast(applicationContext,it.message.toString())
                                AppUtilsCommon.logOut(this@ChangePasswordActivity)
                            } else {
                                AppUtilsCommon.showErrorToast(applicationContext,it.message.toString())

                            }

                        }
                    } else {
                      AppUtilsCommon.showErrorToast(applicationContext,getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {

                // Any exception from the call or from handling the reply ends here, and the dialog
                // is closed so it does not stay on screen.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext,getString(R.string.error_server))
                    AppUtilsCommon.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Checks stop at the first failure, so only one field gets an error per tap: the current
     * password must be non-empty, then match the stored value exactly (case-sensitive), and the
     * new password must be non-empty.
     */
    private fun validateInput(): Boolean {
        var isValid = true
        if (TextUtils.isEmpty(binding.etPassword.text)) {
            binding.etPassword.error = getString(R.string.error_password)

            isValid = false

        }
        else  if (!binding.etPassword.text.toString().equals(PrefManager.getString(this, "pref_password"))) {
            binding.etPassword.error = getString(R.string.error_correct_password)

            isValid = false

        }
        else  if (TextUtils.isEmpty(binding.etNewPassword.text)) {
            binding.etNewPassword.error = getString(R.string.error_new_password)

            isValid = false

        }

        return isValid
    }
}
