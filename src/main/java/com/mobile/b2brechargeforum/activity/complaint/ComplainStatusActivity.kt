/*
 * Looks up the status of a complaint by the id the user types and shows the server's reply text in
 * a dialog. onCreate inflates the view binding and wires the toolbar back button. onClickComplaint
 * runs input validation and an internet check before calling fetchComplaintDetails. That method
 * builds a plus-separated message, sends it with the stored username and device id on an IO
 * coroutine, then switches to the main thread to hide the progress dialog and show the result or
 * an error toast.
 */
package com.mobile.b2brechargeforum.activity.complaint

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityComplaintStatusBinding
import com.mobile.b2brechargeforum.databinding.DialogSuccessComplaintBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComplainStatusActivity  : AppCompatActivity(), View.OnClickListener {

     /**
      * Assigned in onCreate, and every other method reads it, so none of them may run before
      * onCreate.
      */
     lateinit var binding: ActivityComplaintStatusBinding
    var TAG = "PayoutActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityComplaintStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()

    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.complaint)
        binding.toolbar.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }

    /**
     * The && stops at the first failed check, so an empty id shows its toast without any network
     * check.
     */
    fun onClickComplaint(view: View) {
        if (validateInput() && AppUtilsCommon.getInternetStatus(this)) {
            fetchComplaintDetails()
        }
    }

    private fun fetchComplaintDetails() {
        val id = binding.etComplaintId.text.toString()
            val context = applicationContext
            // For an id of 123 the message is "comstatus+123+" followed by the stored password.
            val msg = "comstatus" + "+" + id + "+" + PrefManager.getString(context, "pref_password")
            // The password part of the message is kept out of the log
            AppUtilsCommon.log("TAG", "msg  " + "comstatus" + "+" + id)
            AppUtilsCommon.showProgressDialog(this@ComplainStatusActivity)

            val apiService = RetrofitClient.getApiService()

            // This scope is not tied to the activity, so the request and its callbacks still run
            // after the activity has finished.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = apiService.addComplaint(
                        PrefManager.getString(context, "pref_username"),
                        msg,
                        "ANDROID",
                        AppUtilsCommon.getImei(context)
                    )
                    // Dialog, toast and view updates happen here because they have to run on the
                    // main thread.
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.dismissProgressDialog()
                        AppUtilsCommon.log(TAG, "url  " + response.code())
                        if (response.isSuccessful) {
                            val result = response.body()?.string()
                            AppUtilsCommon.log(TAG, "url  " + result)
                            // A successful response with no body shows nothing and leaves the id
                            // field as it was. Otherwise the field is cleared once the dialog
                            // opens.
                            result?.let {
                               openSuccessFailDialog(it)
                                binding.etComplaintId.setText("")
                            }
                        } else {
                           AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                        }
                    }

                } catch (e: Exception) {
                    // Any exception from building or sending the request lands here, and it shows
                    // the same server-error toast as a non-success response.
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "Exception  " + e)
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            }

    }

    /**
     * A new dialog is built on every call. The local binding shadows the activity's binding field,
     * so tvMessage and btnClose refer to the dialog layout.
     */
    internal fun openSuccessFailDialog(data: String) {
        val builder = MaterialAlertDialogBuilder(this,R.style.RoundShapeTheme)
        val binding = DialogSuccessComplaintBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val alertDialog = builder.create()
        binding.tvMessage.text = data
        binding.btnClose.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }
    private fun validateInput(): Boolean {

        val id = binding.etComplaintId.text
        // Only an empty field fails here. An id made only of spaces is still sent.
        if (id.isEmpty()) {
            AppUtilsCommon.showInfoToast(this, getString(R.string.enter_complaint_id))
            return false
        }
        return true
    }




}
