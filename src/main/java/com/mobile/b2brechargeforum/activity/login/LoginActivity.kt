/*
 * Signs a user in with a phone number and password, then opens the main screen. On creation it
 * fetches the FCM token asynchronously into preferences, requests runtime permissions chosen by
 * the Android version, and pre-fills the fields when the remember flag is set. The login button
 * runs validateInput, then an internet check, then fetchData, which calls the authentication
 * endpoint on the IO dispatcher and handles the reply on the main thread. A successful reply
 * stores user details in PrefManager, starts sendFcmData to register the stored token with the
 * same credentials, and finishes this screen.
 */
package com.mobile.b2brechargeforum.activity.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.other.MainActivity
import com.mobile.b2brechargeforum.activity.other.SupportActivity
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityLoginBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener, so onClick tells the three wired views apart by comparing the
 * incoming view with the binding's views.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityLoginBinding
    var TAG = "LoginActivity"
    /**
     * Both permission branches share this code, so onRequestPermissionsResult matches the reply
     * from either one.
     */
    private val PERMISSION_REQUEST_CODE = 123

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window lays out edge to edge behind the system bars
        // from the first frame; the layout has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // initCom touches binding, so it must run after binding is inflated and set as the content
        // view.
        initCom()
    }


    private fun initCom() {
        try {
            // The listener fires some time after initCom returns, so pref_fcm_token is written
            // only once the task completes; sendFcmData reads whatever value the key holds when it
            // runs.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                    // On failure nothing is written, so any token saved earlier stays in place.
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                PrefManager.saveString(applicationContext, "pref_fcm_token", token)
            }
        } catch (e: Exception) {

        }
        binding.tvVersion.text = AppUtilsCommon.getAppVersion(this)
        // TIRAMISU is API 33, where POST_NOTIFICATIONS is a runtime permission; older versions get
        // the storage set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermission2()
        } else {
            checkPermission()
        }
        binding.contactLayout.setOnClickListener(this)
        binding.emailLayout.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        // With the flag set, the last credentials saved by a successful fetchData are restored
        // into the fields.
        if (PrefManager.getBoolean(this, "remeberme")) {
            binding.cbRemberme.isChecked = true
            binding.etMobile.setText(PrefManager.getString(this, "pref_username"))
            binding.etPassword.setText(PrefManager.getString(this, "pref_password"))

        }
    }


    override fun onClick(v: View?) {
        if (v == binding.contactLayout) {
            startActivity(
                Intent(this@LoginActivity, SupportActivity::class.java).putExtra(
                    Constant.FROM, Constant.CONTACT
                )
            )
        }
        if (v == binding.emailLayout) {
            startActivity(
                Intent(this@LoginActivity, SupportActivity::class.java).putExtra(
                    Constant.FROM, Constant.EMAIL
                )
            )
        }
        // Login goes ahead only when validation and the connectivity check both pass; a failed
        // check returns before the progress dialog is shown.
        if (v == binding.btnLogin) {
            if (validateInput()) {
                if (AppUtilsCommon.getInternetStatus(this)) {
                    fetchData()
                }
            }
        }
    }

    private fun fetchData() {
        // The dialog is shown on the main thread before the coroutine starts, and the success and
        // HTTP-error paths dismiss it once the reply is back on the main thread.
        AppUtilsCommon.showProgressDialog(this@LoginActivity)
        val apiService = RetrofitClient.apiService
        // Run the network request on the background thread
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = binding.etMobile.text.toString()
                val password = binding.etPassword.text.toString()
                val imei = AppUtilsCommon.getImei(this@LoginActivity)
                // A Retrofit Response comes back for any HTTP status, so a non-2xx reply arrives
                // here with isSuccessful false; a network or parsing failure throws and lands in
                // the catch below.
                val response = apiService.authentication(username, password, imei)
                // Switch to the main thread to handle the response
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(
                        TAG, "url  " + response.raw().request.url
                    )
                    AppUtilsCommon.log(
                        TAG, "url  " + response.isSuccessful
                    )
                    // Three outcomes: a 2xx reply with a body goes on to the status check, a 2xx
                    // reply with a null body does nothing, and any other status shows the server
                    // error toast.
                    if (response.isSuccessful) {
                        val loginResponse = response.body()
                        // A null body ends with no toast and no navigation, and the user stays on
                        // this screen.
                        if (loginResponse != null) {
                            AppUtilsCommon.log(
                                TAG, "status  " + loginResponse.status
                            )
                            // The comparison ignores case, so "TRUE" or "True" also count as
                            // success; any other status shows the server message instead.
                            if (loginResponse.status.equals("true", true)) {
                                withContext(Dispatchers.Main) {
                                    AppUtilsCommon.showSuccessToast(
                                        this@LoginActivity, "Login successful"
                                    )
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    AppUtilsCommon.showErrorToast(
                                        this@LoginActivity, loginResponse.message.toString()
                                    )
                                }
                                // Returns from the enclosing withContext block, so none of the
                                // login details are saved and the screen stays open.
                                return@withContext
                            }
                            // Save the login details
                            PrefManager.saveString(
                                this@LoginActivity,
                                "pref_user_type",
                                loginResponse.data
                                    ?.get(0)?.type.toString()
                            )
                            // Only the first entry of data is read. When data is null, the safe
                            // calls yield null and toString stores the text "null". An empty list
                            // throws in get(0), and the catch block turns that into the server
                            // error toast.
                            PrefManager.saveString(
                                this@LoginActivity,
                                "pref_u_name",
                                loginResponse.data?.get(0)?.userName.toString()
                            )
                            PrefManager.saveString(
                                this@LoginActivity,
                                "pref_username",
                                binding.etMobile.text.toString()
                            )
                            PrefManager.saveString(
                                this@LoginActivity,
                                "pref_password",
                                binding.etPassword.text.toString()
                            )
                            // Saves the real checkbox state, so an unchecked box clears the flag
                            // after a successful login even if an earlier attempt had set it.
                            PrefManager.saveBoolean(
                                this@LoginActivity,
                                "remeberme",
                                binding.cbRemberme.isChecked
                            )
                            PrefManager.saveBoolean(this@LoginActivity, "pref_login", true)
                            // sendFcmData launches its own coroutine and returns at once, so
                            // navigation does not wait for the FCM registration.
                            sendFcmData()
                            val intent = Intent(this@LoginActivity, MainActivity::class.java)
                            startActivity(intent)
                            // finish removes the login screen, so Back from MainActivity does not
                            // return here.
                            finish()


                        }
                    } else {
                        // Reached for any non-2xx HTTP status.
                        AppUtilsCommon.showErrorToast(
                            this@LoginActivity, getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(
                    TAG, "Exception  " + e
                )
                // Switch to the main thread to handle the error
                withContext(Dispatchers.Main) {
                    // Covers network errors, parsing errors and an empty data list, all with the
                    // same generic server message.
                    AppUtilsCommon.showErrorToast(
                        this@LoginActivity, getString(R.string.error_server)
                    )
                }
            }
        }
    }

    /**
     * Fire-and-forget: the result is only logged and never changes the login outcome.
     */
    private fun sendFcmData() {
        AppUtilsCommon.log(
            TAG, "token : " + PrefManager.getString(this@LoginActivity, "pref_fcm_token")
        )
        val apiService = RetrofitClient.apiService
        // Run the network request on the background thread
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = binding.etMobile.text.toString()
                val password = binding.etPassword.text.toString()
                val fcmToken = PrefManager.getString(this@LoginActivity, "pref_fcm_token")
                val imei = AppUtilsCommon.getImei(this@LoginActivity)
                // Sends the same credentials and device id as authentication, plus the token that
                // initCom stored.
                val response = apiService.fcmRegistration(username, password, fcmToken, imei)
                // Switch to the main thread to handle the response
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.log(
                        TAG, "url  " + response.raw().request.url
                    )
                    AppUtilsCommon.log(
                        TAG, "url  " + response.isSuccessful
                    )
                }
            } catch (e: Exception) {
                // Failures are only logged, so a missing or stale token never blocks login.
                AppUtilsCommon.log(
                    TAG, "Exception  " + e
                )
            }
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, so only one field shows an error
     * at a time.
     */
    private fun validateInput(): Boolean {
        // Only the length is checked, not the characters: "98765" fails with 5, while any
        // 10-character entry such as "9876543210" passes.
        if (binding.etMobile.text.length != 10) {
            binding.etMobile.error =
                getString(R.string.error_mobile)
            return false
        } else if (TextUtils.isEmpty(binding.etPassword.text)) {
            binding.etPassword.error =
                getString(R.string.error_password)
            return false
        } else if (binding.cbRemberme.isChecked) {
            // Written before the network call. fetchData overwrites it with the checkbox state
            // only after a successful login, so a failed login leaves the flag true.
            PrefManager.saveBoolean(this, "remeberme", true)
        }
        return true
    }


    /**
     * Permission set for versions below API 33. If any one of the four is missing, all four are
     * requested in a single dialog.
     */
    private fun checkPermission() {
        // Request permission if it's not granted
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), PERMISSION_REQUEST_CODE
            )
        }
    }


    /**
     * Permission set for API 33 and above, which replaces the storage permissions with
     * POST_NOTIFICATIONS.
     */
    private fun checkPermission2() {
        AppUtilsCommon.log(TAG, "checkPermission2  ")
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.POST_NOTIFICATIONS
                ), PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only replies tagged with PERMISSION_REQUEST_CODE are examined, and nothing in the login
        // flow waits for this result.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                val grantResult = grantResults[0]
            }
        }
    }

    /**
     * The single View parameter is the signature an android:onClick handler in a layout needs.
     */
    fun onForgotPasswordClick(view: View) {
        startActivity(Intent(this, ForgotPasswordActivity::class.java))
    }

    fun onClickRegister(view: View) {
        startActivity(Intent(this, RegisterActivity::class.java))
    }


}
