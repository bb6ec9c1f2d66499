/*
 * Lets an agent list onboarded users and validate a mobile number through a server, with an OTP
 * step in between. On start, the screen loads the onboarded user list into a RecyclerView.
 * Pressing proceed checks the number, calls validateAgent, and opens an OTP bottom sheet when the
 * server reports the OTP was sent. The sheet hands the code back through setOtp, which calls
 * verifyAgent and reloads the list on success. Each request runs on the IO dispatcher, switches to
 * Main to touch views, and sends the stored username, password and getImei value.
 */
package com.mobile.b2brechargeforum.ekoaeps.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityAepsValidateBinding
import com.mobile.b2brechargeforum.ekoaeps.adapter.AepsBenificiaryAdapter
import com.mobile.b2brechargeforum.ekoaeps.fragment.Aeps_OtpBottomSheetFragment
import com.mobile.b2brechargeforum.ekodmr.fragment.EKOOtpBottomSheetFragment
import com.mobile.b2brechargeforum.interfaces.GetOtpCallBack
import com.mobile.b2brechargeforum.interfaces.RefreshCallBack
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekoaeps.OnBoardUserListResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the GetOtpCallBack for the OTP sheet and as the RefreshCallBack passed to the list
 * adapter, so both can drive this screen.
 */
class AepsValidateActivity : AppCompatActivity(), GetOtpCallBack, RefreshCallBack {
    var TAG = AepsValidateActivity::class.java.simpleName
    lateinit var binding: ActivityAepsValidateBinding
    var adapter: AepsBenificiaryAdapter? = null
    /**
     * Holds the OTP sheet created in validateData so that setOtp can dismiss it; it stays null
     * until the server reports that an OTP was sent.
     */
    var dialogBottomSheetOtp: Aeps_OtpBottomSheetFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsValidateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.aeps_validate)
        binding.recyclerview.layoutManager=
            LinearLayoutManager(this)
        // The list is fetched only when the device reports connectivity; otherwise the
        // RecyclerView has no adapter and shows nothing.
        if (AppUtilsCommon.getInternetStatus(this)) {
            getOnboardUserList()
        }
    }


    /**
     * Accepts exactly ten characters, so "98765" or an eleven-character entry sets the field error
     * and returns false; the content is not checked for digits here.
     */
    private fun validateInput(): Boolean {
        if (binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        }
        return true
    }

    /**
     * Fetches the onboarded users as a raw body and parses it with Gson into a list. It builds a
     * new adapter each time, so a reload after verifyOtp or refreshList replaces the shown data.
     */
    fun getOnboardUserList() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService: RequestInterface = RetrofitClient.getApiService()
        // A new CoroutineScope not tied to the activity lifecycle; the network call runs on IO and
        // all view work is moved to Main below.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.getOnboardUserList(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    AppUtilsCommon.getImei(this@AepsValidateActivity)
                )
                // Views and toasts may only be touched on the main thread, so the progress dialog
                // is closed and the result handled here.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.body().toString())
                    if (response.isSuccessful) {
                        val gson = Gson()
                        val currentData = response.body()?.string()
                        // The body is a JSON array, so it is mapped to
                        // Array<OnBoardUserListResponse> and turned into a List for the adapter.
                        val dataList = gson.fromJson(
                            currentData,
                            Array<OnBoardUserListResponse>::class.java
                        ).toList()
                        AppUtilsCommon.log(TAG, "url  " + currentData)
                        if (currentData != null) {
                            try {
                                // The activity is passed both as the context and as the
                                // RefreshCallBack, letting the adapter ask for a reload through
                                // refreshList.
                                adapter = AepsBenificiaryAdapter(this@AepsValidateActivity,dataList, this@AepsValidateActivity)
                                binding.recyclerview.adapter=adapter
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                            }
                        }
                    } else {
                        // A non-2xx HTTP status shows the generic server error without reading the
                        // body.
                        AppUtilsCommon.showErrorToast(this@AepsValidateActivity.applicationContext,this@AepsValidateActivity.getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Any exception from the call or the parsing lands here; the progress dialog is
                // closed and the generic server error is shown on Main.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(this@AepsValidateActivity.applicationContext,this@AepsValidateActivity.getString(R.string.error_server))
                }
            }
        }
    }

    fun onBack(view: View) {
        finish()
    }

    /**
     * Bound from the layout. The number is saved under "pref_validate_mobile" before the
     * connectivity check, so it is stored even when the device is offline.
     */
    fun onProceedValidateClick(view: View) {
        if (validateInput()) {
            PrefManager.saveString(this, "pref_validate_mobile", binding.etMobileNumber.text.toString())
            if (AppUtilsCommon.getInternetStatus(this)) {
                validateData()
            }
        }
    }

    /**
     * Asks the server to validate the agent for the typed mobile number; the reply's status and
     * message decide whether an OTP sheet opens or a toast explains the outcome.
     */
    private fun validateData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService: RequestInterface = RetrofitClient.getApiService()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The number is read again from the field rather than from the saved preference.
                val response = apiService.validateAgent(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    binding.etMobileNumber.text.toString(),
                    AppUtilsCommon.getImei(this@AepsValidateActivity)
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.body().toString())
                    if (response.isSuccessful) {
                        val currentData = response.body()
                        AppUtilsCommon.log(TAG, "url  " + currentData)
                        if (currentData != null) {
                            try {
                                // The status is compared to "true" ignoring case, so "TRUE" or
                                // "True" also counts as success; any other value shows the server
                                // message.
                                if (currentData.status.equals("true",true)){
                                    // Ask for the OTP only when the server reports it was sent
                                    if (currentData.message.toString().contains("Otp has been sent")){
                                        // The sheet gets this activity as its GetOtpCallBack, so
                                        // the entered code comes back through setOtp.
                                        dialogBottomSheetOtp = Aeps_OtpBottomSheetFragment(this@AepsValidateActivity)
                                        dialogBottomSheetOtp!!.show(this@AepsValidateActivity.supportFragmentManager,
                                            EKOOtpBottomSheetFragment::class.java.name)
                                    } else {
                                        AppUtilsCommon.showInfoToast(this@AepsValidateActivity,currentData.message.toString())
                                    }
                                }else{
                                    AppUtilsCommon.showInfoToast(this@AepsValidateActivity,currentData.message.toString())
                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(this@AepsValidateActivity.applicationContext,this@AepsValidateActivity.getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(this@AepsValidateActivity.applicationContext,this@AepsValidateActivity.getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * Called by the OTP sheet. An empty code is ignored and leaves the sheet open; a non-empty one
     * closes the sheet and starts verification.
     */
    override fun setOtp(otp: String) {
        if (otp.isNotEmpty()) {
            dialogBottomSheetOtp?.dismiss()
            verifyOtp(otp)
        }

    }

    /**
     * Sends the same mobile number with the OTP to verifyAgent. On a "true" status it shows the
     * success message and reloads the user list.
     */
    private fun verifyOtp(otp: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService: RequestInterface = RetrofitClient.getApiService()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.verifyAgent(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    binding.etMobileNumber.text.toString(),
                    otp,
                    AppUtilsCommon.getImei(this@AepsValidateActivity)
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.body().toString())
                    if (response.isSuccessful) {
                        val currentData = response.body()
                        AppUtilsCommon.log(TAG, "url  " + currentData)
                        if (currentData != null) {
                            try {
                                if (currentData.status.equals("true",true)){
                                    AppUtilsCommon.showSuccessToast(this@AepsValidateActivity,currentData.message.toString())
                                    // Reloads only when online; a failed connectivity check leaves
                                    // the old list in place.
                                    if (AppUtilsCommon.getInternetStatus(this@AepsValidateActivity)) {
                                        getOnboardUserList()
                                    }
                                }else{
                                    AppUtilsCommon.showInfoToast(this@AepsValidateActivity,currentData.message.toString())
                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(this@AepsValidateActivity.applicationContext,this@AepsValidateActivity.getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(this@AepsValidateActivity.applicationContext,this@AepsValidateActivity.getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * Invoked through the RefreshCallBack handed to the adapter; it reloads the list under the
     * same connectivity check as initCom.
     */
    override fun refreshList() {
        if (AppUtilsCommon.getInternetStatus(this)) {
            getOnboardUserList()
        }
    }


}
