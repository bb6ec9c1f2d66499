/*
 * Runs an AEPS withdrawal. On start it fetches credentials from the server, checks every required
 * field, and passes them with the user code to EkoPayActivity. When that activity returns, a
 * success result string is posted back to the server and the server's Message is shown; a cancel
 * shows the returned text or a fixed note. Each outcome dialog's OK button closes this screen and
 * opens ValidateActivity. Both network calls run on an IO coroutine and switch to the main thread
 * for UI work, with a progress dialog shown before the request and dismissed after it.
 */
package com.mobile.b2brechargeforum.ekoaeps.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityWithdrawMoneyBinding
import com.mobile.b2brechargeforum.ekodmr.activity.ValidateActivity
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekoaeps.CredentialResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import `in`.co.eko.ekopay.EkoPayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class Aeps_WithdrawMoneyActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityWithdrawMoneyBinding
    /**
     * Read from the launching intent in initCom, then forwarded to EkoPayActivity and required to
     * be non-empty by validateInput.
     */
    var userCode: String? = null
    var TAG = "Aeps_WithdrawMoneyActivity"
    /**
     * Request code passed to startActivityForResult; onActivityResult only handles results that
     * carry this same value.
     */
    var AEPS_REQUEST_CODE = 10923
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        userCode = intent.getStringExtra(Constant.AEPS_USER_CODE)
        binding.apply {
            toolbar.ivBack.setOnClickListener(this@Aeps_WithdrawMoneyActivity)
            toolbar.tvTitle.setText(getString(R.string.aeps_withdraw))
            // Credentials are fetched only when AppUtilsCommon.getInternetStatus reports true;
            // otherwise this screen shows only the toolbar.
            if (AppUtilsCommon.getInternetStatus(this@Aeps_WithdrawMoneyActivity)) {
                getCredential()
            }

        }

    }


    /**
     * Only the toolbar back icon registers this listener, so any other view reaching here is
     * ignored.
     */
    override fun onClick(v: View?) {
        v?.let {
            if (it == binding.toolbar.ivBack) {
                finish()
            }
        }
    }

    /**
     * Entry point for the withdrawal. On a valid response it launches EkoPayActivity; on a
     * rejected response it shows a toast and finishes; on a server error or exception it shows a
     * toast and leaves the screen open.
     */
    private fun getCredential() {
        AppUtilsCommon.showProgressDialog(this@Aeps_WithdrawMoneyActivity)
        val apiService = RetrofitClient.getApiService()

        // Preference reads, the IMEI lookup and the blocking Retrofit call all run on the IO
        // dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(
                    this@Aeps_WithdrawMoneyActivity,
                    "pref_username"
                )
                val password = PrefManager.getString(
                    this@Aeps_WithdrawMoneyActivity,
                    "pref_password"
                )
                val imei = AppUtilsCommon.getImei(this@Aeps_WithdrawMoneyActivity)
                val response: Response<CredentialResponse> =
                    apiService.getCredential(username, password, imei)

                // Dismissing the dialog, showing toasts and starting activities touch the UI, so
                // they are moved to the main thread.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    if (response.isSuccessful) {

                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  " + data)
                        // A successful status with an empty body does nothing further: the dialog
                        // is already dismissed and the screen stays open.
                        if (data != null) {
                            try {
                                // Credentials are forwarded only when every field passes
                                // validateInput; otherwise the user sees an error and this screen
                                // finishes.
                                if (validateInput(data)) {
                                    val intent = Intent(
                                        this@Aeps_WithdrawMoneyActivity, EkoPayActivity::class.java
                                    )
                                    // Each response field is copied unchanged under its Constant
                                    // key; userCode comes from this activity, not from the
                                    // response.
                                    val bundle = Bundle()
                                    bundle.putString(Constant.AEPS_ENVIROMENT, data.environment)
                                    bundle.putString(Constant.AEPS_PRODUCT, data.product)
                                    bundle.putString(
                                        Constant.AEPS_SECRET_KEY_TIMESTAMP, data.secretKeyTimestamp
                                    )
                                    bundle.putString(Constant.AEPS_SECRET_KEY, data.secretKey)
                                    bundle.putString(Constant.AEPS_DEVELOPER_KEY, data.developerKey)
                                    bundle.putString(Constant.AEPS_INITIATOR_ID, data.initiatorId)
                                    bundle.putString(Constant.AEPS_CALLBACK_URL, data.callbackUrl)
                                    bundle.putString(Constant.AEPS_USER_CODE, userCode)
                                    bundle.putString(
                                        Constant.AEPS_INITIATOR_LOGO_URL, data.initiatorLogoUrl
                                    )
                                    bundle.putString(Constant.AEPS_PARTNER_NAME, data.partnerName)
                                    bundle.putString(Constant.AEPS_LANGUAGE, data.language)
                                    intent.putExtras(bundle)
                                    // The outcome arrives later in onActivityResult, matched by
                                    // AEPS_REQUEST_CODE.
                                    startActivityForResult(intent, AEPS_REQUEST_CODE)
                                } else {
                                    AppUtilsCommon.showErrorToast(
                                        this@Aeps_WithdrawMoneyActivity,
                                        getString(R.string.error_sending_request)
                                    )
                                    finish()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    } else {

                        // A non-2xx status shows a server error and keeps the screen open, with no
                        // retry.
                        AppUtilsCommon.showErrorToast(
                            this@Aeps_WithdrawMoneyActivity,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // This catch also covers exceptions thrown inside the main-thread block above,
                // except those caught by the inner try.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        this@Aeps_WithdrawMoneyActivity,
                        getString(R.string.error_server)
                    )
                }
            }
        }
    }

    // A field counts as missing when it is blank or only the text "null"
    fun validateInput(data: CredentialResponse): Boolean {
        AppUtilsCommon.log(TAG, "data  " + data)
        var valid = false
        // The text is trimmed, then every occurrence of "null" is removed. For example, a null
        // field becomes "null", then "", so it counts as missing. "nullnull" also ends up empty,
        // while "annul" becomes "an" and passes.
        if (!"${data.environment}".trim().replace("null", "").isEmpty() &&

            !"${data.product}".trim().replace("null", "").isEmpty() &&

            !"${data.secretKeyTimestamp}".trim().replace("null", "").isEmpty() &&

            !"${data.secretKey}".trim().replace("null", "").isEmpty() &&

            !"${data.developerKey}".trim().replace("null", "").isEmpty() &&

            !"${data.initiatorId}".trim().replace("null", "").isEmpty() &&

            !"${data.callbackUrl}".trim().replace("null", "").isEmpty() &&

            !userCode!!.isEmpty() &&

            !"${data.initiatorLogoUrl}".trim().replace("null", "").isEmpty() &&

            !"${data.partnerName}".trim().replace("null", "").isEmpty() &&

            !"${data.language}".trim().replace("null", "").isEmpty()) {

            valid = true

        }
        return valid
    }

    /**
     * Only results for AEPS_REQUEST_CODE are handled; result codes other than RESULT_OK and
     * RESULT_CANCELED are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AEPS_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    try {
                        val response = data?.getStringExtra("result")
                        // Prefixing with "" turns a missing "result" extra into the text "null",
                        // which is then sent to the server as the response.
                        sendAepsResponse("" + response)
                    } catch (e: Exception) {
                    }


                }

                // A cancel has three outcomes: no intent gives a fixed note, a non-empty "result"
                // is shown as is, and an empty or missing "result" gives another fixed note.
                RESULT_CANCELED -> {
                    if (data == null) {
                        showInfoDialog("user pressed back without transaction")
                        println("user pressed back without transaction======")
                    } else {
                        val response = data.getStringExtra("result")
                        if (response != null && response != "") {

                            println("error---response==$response")
                            showInfoDialog(response)
                        } else {
                            showInfoDialog("error response===null")
                            println("error response===null")
                        }
                    }
                }
            }
        }
    }

    /**
     * Every dialog shown by this activity comes through here, so tapping OK always closes this
     * screen and opens ValidateActivity. The finish call only schedules the close, so
     * startActivity still runs afterwards.
     */
    fun showInfoDialog(message: String) {
        MaterialAlertDialogBuilder(this@Aeps_WithdrawMoneyActivity)
            .setTitle(getString(R.string.info))
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                finish()
                startActivity(
                    Intent(
                        this@Aeps_WithdrawMoneyActivity,
                        ValidateActivity::class.java
                    )
                )
            }.show()

    }

    /**
     * Posts the raw EkoPayActivity result string to the server with the stored username, password
     * and IMEI, then shows the server's reply in the info dialog.
     */
    private fun sendAepsResponse(res: String) {
        AppUtilsCommon.showProgressDialog(this@Aeps_WithdrawMoneyActivity)
        val apiService = RetrofitClient.getApiService()

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username = PrefManager.getString(
                    this@Aeps_WithdrawMoneyActivity,
                    "pref_username"
                )
                val password = PrefManager.getString(
                    this@Aeps_WithdrawMoneyActivity,
                    "pref_password"
                )
                val imei = AppUtilsCommon.getImei(this@Aeps_WithdrawMoneyActivity)
                val response: Response<ResponseBody> =
                    apiService.aepsResponse(username, password, res, imei)

                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    if (response.isSuccessful) {

                        // The body stream is read once into a string; reading it again would
                        // return nothing.
                        val data = response.body()?.string()
                        AppUtilsCommon.log(TAG, "url  " + data)
                        if (data != null) {
                            // The reply must be a JSON object with a "Message" key. Otherwise
                            // JSONObject or getString throws, and the outer catch shows a server
                            // error toast.
                            val jo = JSONObject(data)
                            val message = jo.getString("Message")
                            showInfoDialog(message)
                        }
                    } else {

                        AppUtilsCommon.showErrorToast(
                            this@Aeps_WithdrawMoneyActivity,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        this@Aeps_WithdrawMoneyActivity,
                        getString(R.string.error_server)
                    )
                }
            }
        }
    }


}
