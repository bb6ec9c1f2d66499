/*
 * Runs the password reset screen, where the user enters a mobile number and asks the server to
 * reset their PIN. onClickResetPassword checks that the number has 10 characters and that there is
 * an internet connection, then fetchData calls resetPin on an IO coroutine with the number and the
 * value from getImei. The result is handled back on the main thread: the progress dialog is
 * dismissed and a toast is shown. When the server reports success, this screen closes and
 * LoginActivity opens. The toolbar back arrow just closes the screen.
 */
package com.mobile.b2brechargeforum.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityForgotpasswordBinding
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.dismissProgressDialog
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.getInternetStatus
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.log
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showErrorToast
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showProgressDialog
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showSuccessToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityForgotpasswordBinding
    private var TAG: String = "ChangePasswordActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotpasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()

    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.forgot_password1)

        binding.toolbar.ivBack.setOnClickListener(this)
    }

    /**
     * ivBack is the only view registered with this listener, so clicks from any other view fall
     * through and do nothing.
     */
    override fun onClick(view: View?) {

        if (view === binding.toolbar.ivBack){
            finish()
        }
    }

    /**
     * The view parameter is never used. Because && short-circuits, the connectivity check runs
     * only after the input passes validation, so a bad number shows its field error even when
     * offline.
     */
    fun onClickResetPassword(view: View) {
        if (validateInput() && getInternetStatus(this)) {
            fetchData()
        }
    }

    private fun fetchData() {
        showProgressDialog(this@ForgotPasswordActivity)
        val apiService = RetrofitClient.apiService
        // The request runs on Dispatchers.IO so the network call stays off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.resetPin(
                    binding.etMobile.text.toString(),
                    AppUtilsCommon.getImei(applicationContext)
                )

                // The progress dialog and toasts are views, so they must be touched on the main
                // thread.
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()

                    log(TAG, "url  ${response.raw().request.url}")
                    log(TAG, "url  ${response.isSuccessful}")
                    if (response.isSuccessful) {
                        val data = response.body()

                        // If the body is null, the dialog is already gone and no toast is shown,
                        // so the user sees nothing happen.
                        if (data != null) {
                            log(TAG, "status  ${data.status}")
                            // The server sends status as text and the match ignores case, so
                            // "True" or "TRUE" also count as success. Any other value shows the
                            // server's message as an error.
                            if (data.status.equals("true", ignoreCase = true)) {
                                showSuccessToast(applicationContext, data.message.toString())
                                finish()
                                startActivity(
                                    Intent(
                                        this@ForgotPasswordActivity,
                                        LoginActivity::class.java
                                    )
                                )
                            } else {
                                showErrorToast(applicationContext, data.message.toString())
                            }
                        }

                    } else {
                        showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Any thrown exception, such as a network failure, ends up here. The user gets the
                // generic server error, and the dialog is dismissed so it does not stay on screen.
                withContext(Dispatchers.Main) {
                    showErrorToast(applicationContext, getString(R.string.error_server))
                    dismissProgressDialog()
                }
            }
        }
    }

    private fun validateInput(): Boolean {
        // Only the length is checked here, not whether the characters are digits. For example,
        // "98765" has 5 characters and is rejected with the error shown on the field.
        if (binding.etMobile.text.length != 10) {
            binding.etMobile.error = getString(R.string.error_mobile)
            return false
        }

        return true
    }
}
