/*
 * Collects onboarding details for a user, namely text fields, a date of birth and three images
 * chosen with the system photo picker, checks them, and uploads them all in one multipart request.
 * The picker launchers fill panUri, aadharFrontUri and aadharBackUri and preview each image, and
 * onDateSet writes the chosen date into etDOB. onClickSubmit runs validateInput, then the internet
 * check, then addOnBoardUser, which reads those Uris and fields on an IO coroutine, calls
 * apiService.onboardUser and returns to the main thread to report the outcome. A response whose
 * status is "true" closes the screen; other outcomes keep it open.
 */
package com.mobile.b2brechargeforum.ekoaeps.activity

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.DatePicker

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityAepsOnboardUserBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class Aeps_OnBoardUserActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    var TAG = "Aeps_OnBoardUserActivity"
    private lateinit var binding: ActivityAepsOnboardUserBinding
    /**
     * Set only by the picker callbacks below and read by validateInput and addOnBoardUser. A null
     * value means no image has been chosen yet, and validateInput blocks submission until all
     * three are set.
     */
    var panUri: Uri? = null
    var aadharFrontUri: Uri? = null
    var aadharBackUri: Uri? = null
    /**
     * Read from the launching intent in initCom and sent as the customer id part. If the extra is
     * absent, toString on the null sends the text "null".
     */
    private var aepsId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsOnboardUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    /**
     * Runs once from onCreate after the binding exists, because it writes to toolbar views. The
     * back arrow is the only view registered with this activity as its click listener, which is
     * why onClick handles nothing else.
     */
    private fun initCom() {
        aepsId = intent.getStringExtra(Constant.AEPSID)
        binding.toolbar.tvTitle.text = getString(R.string.aeps_onboarduser)
        binding.toolbar.ivBack.setOnClickListener(this)
    }

    /**
     * The launcher is registered in a property initializer, so it exists while the activity is
     * being constructed. The Activity Result API requires registration before the activity reaches
     * the started state.
     */
    val pickPanCardMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                panUri = uri
                binding.ivPanCard.setImageURI(uri)
            } else {
                // Cancelling the picker keeps any earlier panUri and its preview, so a cancel
                // never clears a previous choice.
                AppUtilsCommon.log(TAG, "No media selected    ")
            }
        }

    fun onClickChoosePanCard(view: View) {
        // Launch the photo picker and let the user choose only images.
        pickPanCardMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

    }

    /**
     * Same pattern as the PAN launcher, but it fills aadharFrontUri and ivAadharFront.
     */
    val pickAadharFrontMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                aadharFrontUri = uri
                binding.ivAadharFront.setImageURI(uri)
            } else {
                AppUtilsCommon.log(TAG, "No media selected    ")
            }
        }

    fun onClickAddharFront(view: View) {
        // Launch the photo picker and let the user choose only images.
        pickAadharFrontMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

    }

    /**
     * Same pattern again, for aadharBackUri and ivAadharBack.
     */
    val pickAadharBackMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                aadharBackUri = uri
                binding.ivAadharBack.setImageURI(uri)
            } else {
                AppUtilsCommon.log(TAG, "No media selected    ")
            }
        }

    fun onClickAadharBack(view: View) {
        // Launch the photo picker and let the user choose only images.
        pickAadharBackMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

    }

    fun onClickDateOfBirth(view: View) {
        showDatePickerDialog()
    }

    /**
     * Opens the dialog on today's date, with this activity as the OnDateSetListener, so the user's
     * choice arrives in onDateSet.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            this,
            year,
            month,
            day
        )
        datePickerDialog.show()
    }

    /**
     * DatePicker months are zero-based, so one is added and no parts are zero-padded. For example,
     * month 0 and day 5 of year Y produce "Y-1-5".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Handle date selection
        val selectedDate = "$year-${month + 1}-$dayOfMonth"
        // This text is sent unchanged as the date of birth part. It is also the value
        // validateInput checks for emptiness.
        binding.etDOB.setText(selectedDate)
    }

    /**
     * addOnBoardUser runs only when every field and image passes validation and getInternetStatus
     * returns true. Otherwise this method itself does nothing further.
     */
    fun onClickSubmit(view: View) {
        if (validateInput()) {
            if (AppUtilsCommon.getInternetStatus(this)) {
                addOnBoardUser()
            }
        }
    }

    /**
     * The progress dialog is shown on the main thread before the coroutine starts. It is dismissed
     * in both the success and the exception branch.
     */
    private fun addOnBoardUser() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.getApiService()

        // Launch a coroutine
        CoroutineScope(Dispatchers.IO).launch {
            // Every failure inside this block lands in the catch below, shown to the user as the
            // generic server error. That includes getFileFromUri returning null and then hitting
            // the non-null assertion.
            try {
                // The non-null assertions on the Uris depend on validateInput having confirmed
                // that all three are set.
                val documentFile =
                    AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, panUri!!)
                val requestFile: RequestBody? = documentFile?.let { file ->
                    file.asRequestBody("image/*".toMediaTypeOrNull())
                }
                // getFileFromUri is called a second time here only to obtain the file name for the
                // part.
                val body = MultipartBody.Part.createFormData(
                    "image",
                    AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, panUri!!)?.name,
                    requestFile!!
                )


                // The front image is built exactly as the PAN part above.
                val documentFile1 =
                    AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, aadharFrontUri!!)
                val requestFile1: RequestBody? = documentFile1?.let { file ->
                    file.asRequestBody("image/*".toMediaTypeOrNull())
                }
                val body1 = MultipartBody.Part.createFormData(
                    "image",
                    AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, aadharFrontUri!!)?.name,
                    requestFile1!!
                )


                // The back image is built the same way. All three parts share the form field name
                // "image", so the server receives them in the order body, body1, body2.
                val documentFile2 =
                    AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, aadharBackUri!!)
                val requestFile2: RequestBody? = documentFile2?.let { file ->
                    file.asRequestBody("image/*".toMediaTypeOrNull())
                }
                val body2 = MultipartBody.Part.createFormData(
                    "image",
                    AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, aadharBackUri!!)?.name,
                    requestFile2!!
                )


                // The username, password and business-name parts come from PrefManager keys, not
                // from this form.
                val bodyUsername = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    PrefManager.getString(this@Aeps_OnBoardUserActivity, "pref_username")
                )
                val bodyPassword = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    PrefManager.getString(this@Aeps_OnBoardUserActivity, "pref_password")
                )
                val bodyBusinessName = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    PrefManager.getString(this@Aeps_OnBoardUserActivity, "aepsvalimob")
                )
                val bodyCustomerId = RequestBody.create("text/plain".toMediaTypeOrNull(), aepsId.toString())
                val bodyPanNumber = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etPanNumber.text.toString()
                )
                val bodyAddress = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etAddress.text.toString()
                )
                val bodyCity = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etCity.text.toString()
                )
                val bodyState = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etState.text.toString()
                )
                val bodyPinCode = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etPincode.text.toString()
                )
                val bodyDistrict = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etDistrict.text.toString()
                )
                val bodyArea = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etArea.text.toString()
                )
                val bodyFirstName = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etFirstName.text.toString()
                )
                val bodyLastName = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etLastName.text.toString()
                )
                val bodyEmail = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etEmail.text.toString()
                )
                val bodyShopName = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etShopName.text.toString()
                )
                val bodyDateOfBirth = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    binding.etDOB.text.toString()
                )
                // The device id comes from AppUtilsCommon.getImei and is sent as plain text like
                // the other fields.
                val bodyImeiNumber =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        AppUtilsCommon.getImei(this@Aeps_OnBoardUserActivity)
                    )
                // The argument order must match the parameter order of onboardUser, because every
                // text part has the same type and a swap would still compile.
                val response = apiService.onboardUser(
                    body,
                    body1,
                    body2,
                    bodyUsername,
                    bodyPassword,
                    bodyBusinessName,
                    bodyCustomerId,
                    bodyPanNumber,
                    bodyAddress,
                    bodyCity,
                    bodyState,
                    bodyPinCode,
                    bodyDistrict,
                    bodyArea,
                    bodyFirstName,
                    bodyLastName,
                    bodyEmail,
                    bodyShopName,
                    bodyDateOfBirth,
                    bodyImeiNumber
                )
                // Update UI with API response on the main thread
                withContext(Dispatchers.Main) {
                    // Dismissing first means the dialog closes whatever the response turns out to
                    // be.
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url);
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful());
                    if (response.isSuccessful) {
                        response.body()?.let {
                            AppUtilsCommon.log(TAG, "data  " + it)
                            // The status comparison ignores case, so "TRUE" also counts as
                            // success.
                            if (it.status.equals("true", true)) {
                                AppUtilsCommon.showSuccessToast(
                                    applicationContext,
                                    it.message.toString()
                                )
                                // Finishing only on success leaves the form filled in after a
                                // failure, so the user can correct and resubmit.
                                finish()
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    it.message.toString()
                                )
                            }

                        }
                    } else {
                        // A non-2xx response shows a generic message rather than the server's. A
                        // 2xx response with a null body shows no toast at all.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // This dismissal runs on the IO thread, before the coroutine switches to Main for
                // the toast.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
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
     * The checks run in a fixed order and stop at the first failure, so at most one problem is
     * flagged per tap. Empty text fields get an inline error on that field, while missing images
     * get a warning toast. Only whitespace counts as filled.
     */
    private fun validateInput(): Boolean {
        if (binding.etPanNumber.text.length == 0) {
            binding.etPanNumber.error = getString(R.string.error_panno)
            return false
        } else if (binding.etAddress.text.length == 0) {
            binding.etAddress.error = getString(R.string.error_address)
            return false
        } else if (binding.etCity.text.length == 0) {
            binding.etCity.error = getString(R.string.error_city)
            return false
        } else if (binding.etState.text.length == 0) {
            binding.etState.error = getString(R.string.error_state)
            return false
        } else if (binding.etArea.text.length == 0) {
            binding.etArea.error = getString(R.string.error_area)
            return false
        } else if (binding.etDistrict.text.length == 0) {
            binding.etDistrict.error = getString(R.string.error_district)
            return false
        } else if (binding.etPincode.text.length == 0) {
            binding.etPincode.error = getString(R.string.error_pincode)
            return false
        } else if (binding.etFirstName.text.length == 0) {
            binding.etFirstName.error = getString(R.string.error_firstname)
            return false
        } else if (binding.etLastName.text.length == 0) {
            binding.etLastName.error = getString(R.string.error_lastname)
            return false
        } else if (binding.etEmail.text.length == 0) {
            binding.etEmail.error = getString(R.string.error_email)
            return false
        } else if (binding.etShopName.text.length == 0) {
            binding.etShopName.error = getString(R.string.error_shopname)
            return false
        } else if (binding.etDOB.text.length == 0) {
            binding.etDOB.error = getString(R.string.error_dob)
            return false
        } else if (panUri == null) {
            AppUtilsCommon.showWarningToast(
                this,
                getString(R.string.error_upload_pancard)
            )
            return false
        } else if (aadharFrontUri == null) {
            AppUtilsCommon.showWarningToast(
                this,
                getString(R.string.error_upload_aadharfront)
            )
            return false
        } else if (aadharBackUri == null) {
            AppUtilsCommon.showWarningToast(
                this,
                getString(R.string.error_upload_aadharcardback)
            )
            return false
        } else {
            // A true result guarantees all three image Uris are non-null, which is what the
            // assertions in addOnBoardUser rely on.
            return true
        }
    }

    /**
     * Compares view identity against the toolbar back arrow. Any other view passed here is
     * ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.toolbar.ivBack -> finish()
        }
    }
}
