/*
 * Runs a customer registration form that leads into OTP verification. The form is prefilled with a
 * stored mobile number and checked field by field on submit. It is then sent, with stored
 * credentials and the device IMEI, to registerCustomer. A "true" status keeps the returned OTP
 * reference id and opens an OTP bottom sheet, which calls back through setOtp. That sends the code
 * and id to verifyCustomer, and a "true" there closes the sheet and this screen. Both calls run on
 * the IO dispatcher, switch to the main thread for UI work, and share the data field and the
 * stored reference id.
 */
package com.mobile.b2brechargeforum.ekodmr.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.other.MainActivity
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityEkoRegisterBinding
import com.mobile.b2brechargeforum.ekodmr.fragment.EKOOtpBottomSheetFragment
import com.mobile.b2brechargeforum.interfaces.GetOtpCallBack
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekodmr.RegisterOtpResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own date-set listener for the birth date picker and as the GetOtpCallBack handed to
 * the OTP bottom sheet, so the code typed in the sheet comes back to setOtp here.
 */
class RegisterActivity : AppCompatActivity(), DatePickerDialog.OnDateSetListener, GetOtpCallBack {
      lateinit var binding: ActivityEkoRegisterBinding
    /**
     * Holds the last parsed response body. Registration and verification both write it, so after a
     * verify attempt it no longer holds the registration reply.
     */
    var data: RegisterOtpResponse? = null
    /**
     * Kept after the sheet is shown so that a successful verification can dismiss it; stays null
     * until a registration returns status "true".
     */
    var dialogBottomSheetOtp: EKOOtpBottomSheetFragment? = null
    var TAG="RegisterActivity"
   var amount = ""
    /**
     * OTP reference id from the last successful registration. It is empty before that, and it is
     * the text "null" if the response carried no id, because toString() is called on the nullable
     * value.
     */
    var otpRefId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEkoRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()

    }

    /**
     * Sets the title and prefills the mobile field from the pref_validate_mobile preference so the
     * user need not retype it.
     */
    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.registration)
        binding.inputnumber.setText(PrefManager.getString(this, "pref_validate_mobile"))
    }

    /**
     * Checks fields in a fixed order and marks only the first failing one. For example, a 9-digit
     * mobile gets its error and checking stops there, even if the name is also blank.
     */
    private fun validateInput(): Boolean {
        val errorMessage = when {
            // The mobile must be exactly 10 characters long; every later field only needs to be
            // non-empty.
            binding.inputnumber.text.length != 10 -> binding.inputnumber.setError(getString(R.string.error_mobile))

            binding.inputfirstname.text.isEmpty() -> binding.inputfirstname.setError(getString(R.string.error_customer_name))

            binding.inputaddress.text.isEmpty() -> binding.inputaddress.setError(getString(R.string.error_address))

            binding.inputaddress.text.isEmpty() -> binding.inputaddress.setError(getString(R.string.error_address))

            binding.inputarea.text.isEmpty() -> binding.inputarea.setError(getString(R.string.error_area))

            binding.inputcity.text.isEmpty() -> binding.inputcity.setError(getString(R.string.error_city))

            binding.inputdistrict.text.isEmpty() -> binding.inputdistrict.setError(getString(R.string.error_district))

            binding.inputstate.text.isEmpty() -> binding.inputstate.setError(getString(R.string.error_state))

            binding.inputpincode.text.isEmpty() -> binding.inputpincode.setError(getString(R.string.error_pincode))

            binding.inputdob.text.isEmpty() -> binding.inputdob.setError(getString(R.string.error_dob))

            else -> null
        }

        // Each failing branch yields the Unit returned by setError, so any non-null value means a
        // field failed; only the else branch gives null and lets the form pass.
        if (errorMessage != null) {
            return false
        }
        return true
    }

    /**
     * OK dismisses the dialog and starts MainActivity without finishing this activity.
     */
    private fun showInfoDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                startActivity(Intent(this, MainActivity::class.java))
            }
            .show()
    }

    fun onBack(view: View) {
        finish()
    }

    fun openDOBClick(view: View) {
        showDatePickerDialog()
    }

    /**
     * Opens the picker at today's date. The chosen date arrives in onDateSet because this activity
     * is passed as the listener.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, this, year, month, day)
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence the +1. No zero padding is added, so 7 March
        // 2001 becomes "2001-3-7".
        val selectedDate = "$year-${month + 1}-$dayOfMonth"
        binding.inputdob.setText(selectedDate)
    }

    fun onRegisterClick(view: View) {
        // The && short-circuits, so the internet check runs only after every field passes, and the
        // request is sent only when both hold.
        if (validateInput() && AppUtilsCommon.getInternetStatus(this@RegisterActivity)) {
            registerOtpData()
        }
    }

    private fun registerOtpData() {

        // The progress dialog is closed on every later path: after any HTTP response and in the
        // exception handler.
        AppUtilsCommon.showProgressDialog(this)

        var client = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {

            try {

                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imeiNo = AppUtilsCommon.getImei(this@RegisterActivity)

                val customerMobile = binding.inputnumber.text.toString()
                val customername = binding.inputfirstname.text.toString()
                val area = binding.inputarea.text.toString()
                val city = binding.inputcity.text.toString()
                val district = binding.inputdistrict.text.toString()
                val address1 = binding.inputaddress.text.toString()
                val pincode = binding.inputpincode.text.toString()
                val state = binding.inputstate.text.toString()
                val dob = binding.inputdob.text.toString()

                // Any exception thrown here, such as a network failure, skips the response
                // handling and lands in the outer catch, which shows the generic server error.
                val response = client.registerCustomer(
                    username,
                    password,
                    imeiNo,
                    customerMobile,
                    customername,
                    area,
                    city,
                    district, address1, pincode, state, dob
                )

                // Toasts, the progress dialog and the bottom sheet are touched on the main thread,
                // so the result is handled only after switching back.
                withContext(Dispatchers.Main) {

                    AppUtilsCommon.dismissProgressDialog()

                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.encodedPath)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)

                    // A non-2xx HTTP status skips the body and shows the generic server error
                    // toast.
                    if (response.isSuccessful) {
                        data = response.body()
                        AppUtilsCommon.log(TAG, "url  " + data)
                        if (data != null) {
                            try {

                                // The status is compared as text ignoring case, so "TRUE" also
                                // counts. A status that is missing or neither "true" nor "false"
                                // shows nothing, and the progress dialog is already gone.
                                if (data?.data?.status.equals("true", ignoreCase = true)) {
                                    AppUtilsCommon.showSuccessToast(
                                        this@RegisterActivity,
                                        "${data?.data?.message}"
                                    )
                                    otpRefId = data?.data?.otpRefId.toString()
                                    // The sheet gets this activity as its GetOtpCallBack, so the
                                    // OTP the user types returns through setOtp, which relies on
                                    // the otpRefId stored just above.
                                    dialogBottomSheetOtp = EKOOtpBottomSheetFragment(this@RegisterActivity)
                                    dialogBottomSheetOtp!!.show(supportFragmentManager,
                                        EKOOtpBottomSheetFragment::class.java.name)

                                } else if (data?.data?.status.equals("false", ignoreCase = true)) {
                                    AppUtilsCommon.showErrorToast(
                                        this@RegisterActivity,
                                        "${data?.data?.message}"
                                    )
                                }

                            } catch (e: Exception) {
                                // Failures while reading the body are only logged; the user sees
                                // no message.
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                            }
                        }

                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }

            } catch (e: Exception) {
                // Also reached when the request throws before any response, so the progress dialog
                // is closed here as well. The generic server error is then shown on the main
                // thread.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * Called from the OTP sheet. It pairs the entered code with otpRefId from the last successful
     * registration, so a registration with status "true" must come first.
     */
    override fun setOtp(otp: String) {
        AppUtilsCommon.log(TAG,"otp   $otp")

        if(otp.length==0){

        }
        verifyCustomerOtp(otp, otpRefId)
    }

    /**
     * Sends the OTP and its reference id with the same stored credentials and device id as
     * registration. A verified customer closes the OTP sheet and this screen; a refusal shows its message.
     */
    private fun verifyCustomerOtp(otp:String,otpreffid:String) {

        AppUtilsCommon.showProgressDialog(this)

        var client = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {

            try {

                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imeiNo = AppUtilsCommon.getImei(this@RegisterActivity)

                // The mobile is read again from the field, so it matches the registered number
                // only if the field was not edited while the sheet was open.
                val customerMobile = binding.inputnumber.text.toString()


                val response = client.verifyCustomer(
                    username,
                    password,
                    imeiNo,
                    customerMobile,
                    otp,  otpreffid
                )

                withContext(Dispatchers.Main) {

                    AppUtilsCommon.dismissProgressDialog()

                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.encodedPath)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)

                    if (response.isSuccessful) {
                        // Overwrites the registration response held in data.
                        data = response.body()
                        AppUtilsCommon.log(TAG, "url  " + data)
                        if (data != null) {
                            try {

                                if (data?.data?.status.equals("true", ignoreCase = true)) {
                                    AppUtilsCommon.showSuccessToast(
                                        this@RegisterActivity,
                                        "${data?.data?.message}"
                                    )
                                    // Verified: back to the validate screen, which now finds the customer.
                                    dialogBottomSheetOtp?.dismiss()
                                    finish()

                                } else if (data?.data?.status.equals("false", ignoreCase = true)) {
                                    AppUtilsCommon.showErrorToast(
                                        this@RegisterActivity,
                                        "${data?.data?.message}"
                                    )
                                }

                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                            }
                        }

                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }

            } catch (e: Exception) {
                // Same recovery as registration: the dialog is closed, the exception is logged,
                // and the generic server error toast is shown on the main thread.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }
}
