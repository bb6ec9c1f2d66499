/*
 * Shows a payment QR code built from a value passed in the intent, lets the user save or share it
 * as a JPEG, and polls a status-check endpoint until the payment leaves the pending state. initCom
 * reads the extras, draws the bitmap and posts apiRunnable to a main-thread Handler. Each run
 * calls fetchStatusCheckData when online, which queries on the IO dispatcher and switches to Main
 * to act on the reply. A final or rejected status removes the runnable and opens the result
 * dialog, and onDestroy removes any queued run so polling stops with the screen.
 */
package com.mobile.b2brechargeforum.activity.icici

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.other.MainActivity
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityShowiciciqrBinding
import com.mobile.b2brechargeforum.databinding.DialogSuccessfailIciciBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.icici.LoadBalanceQrResponse
import com.mobile.b2brechargeforum.response.icici.LoadQrResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowIciciQrActivity : AppCompatActivity(), View.OnClickListener{
    lateinit var binding: ActivityShowiciciqrBinding
    var data: LoadQrResponse? = null
    val TAG = "ShowIciciQrActivity"
    /**
     * Amount extra, used only as the prefix of the saved image name, e.g. "500" gives
     * "500_rechargeforum.jpg".
     */
    var amout = ""
    var qr_val = ""
    /**
     * Transaction id sent with every status check; it ties each poll to this QR payment.
     */
    var b2c_transid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowiciciqrBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        initCom()
    }

    override fun onDestroy() {
        // stop polling once the screen is gone
        handler.removeCallbacks(apiRunnable)
        super.onDestroy()
    }

    private fun initCom() {
        try {
            // Interpolating a missing extra yields the text "null", not an empty string, so the
            // isEmpty check below only skips the QR when the extra is present but empty.
            amout = "${intent.getStringExtra(Constant.AMOUNT)}"
            qr_val = "${intent.getStringExtra(Constant.QR_VAL)}"
            b2c_transid = "${intent.getStringExtra(Constant.B2C_TRANSID)}"
        }catch (e: Exception){

        }
        if (!TextUtils.isEmpty(qr_val)) {
            // Renders the QR at 400 by 400 pixels; a null bitmap leaves the image view unchanged.
            val qrBitmap = AppUtilsCommon.generateQRCode(qr_val, 400, 400)
            qrBitmap?.let {
                binding.ivqr.setImageBitmap(it)
            }
        }
        // Starts polling right away: the first check runs on the next main-loop pass, then every
        // 10 seconds.
        handler.post(apiRunnable)



        binding.toolbar.tvTitle.text = getString(R.string.load_money)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.btnDownloadqr.setOnClickListener(this)
        binding.btnShareqr.setOnClickListener(this)

    }


    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) finish()
        if (v == binding.btnDownloadqr) {
            // The bitmap is regenerated from qr_val on each press instead of reusing the displayed
            // image, with the same 400 by 400 size so the saved file matches the screen.
            val qrBitmap = AppUtilsCommon.generateQRCode(qr_val, 400, 400)
            if (AppUtilsCommon.saveImageToExternalStorage(
                    this,
                    qrBitmap!!,
                    getString(R.string.app_name),
                    amout + "_rechargeforum.jpg"
                )
            ) {
                AppUtilsCommon.showSuccessToast(
                    this,
                    getString(R.string.qrcode_download_successfull)
                )
            } else {
                AppUtilsCommon.showErrorToast(
                    this,
                    getString(R.string.qrcode_download_fail)
                )
            }
        }
        if (v == binding.btnShareqr) {
            val qrBitmap = AppUtilsCommon.generateQRCode(qr_val, 400, 400)
            if (AppUtilsCommon.saveImageToExternalStorage(
                    this,
                    qrBitmap!!,
                    getString(R.string.app_name),
                    amout + "_rechargeforum.jpg"
                )
            ) {
                // Rebuilds the folder path where the saved image is expected: Documents/<app name>
                // from API 30 on, otherwise <external storage root>/<app name>. Sharing relies on
                // this path matching the folder that the save helper wrote to.
                val downloadsDir: File =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                            getString(R.string.app_name)
                        )
                    } else {
                        File(
                            Environment.getExternalStorageDirectory(),
                            getString(R.string.app_name)
                        )
                    }

                val imageFile =
                    File(downloadsDir, amout + "_rechargeforum.jpg")
                AppUtilsCommon.shareImage(
                    this,
                    imageFile,
                    amout + "_rechargeforum.jpg"
                )
            } else {
                AppUtilsCommon.showErrorToast(
                    this,
                    getString(R.string.qrcode_download_fail)
                )
            }
        }
    }

    /**
     * Bound to the main looper, so the runnable, the UI updates and removeCallbacks all run on the
     * main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    val apiRunnable = object : Runnable {
        override fun run() {
            if (AppUtilsCommon.getInternetStatus(applicationContext)) {
                fetchStatusCheckData()
            }
            // The runnable reposts itself whether or not a check was made, so an offline period
            // only skips checks. A later removeCallbacks call, made when the response comes back,
            // cancels this queued run.
            handler.postDelayed(this, 10000) // 10 सेकंद नंतर पुन्हा API call

        }
    }

    private fun fetchStatusCheckData() {
        // A progress dialog is shown on every poll and dismissed on both the success path and the
        // exception path.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Sends the stored username and password from preferences together with the
                // transaction id.
                val response = apiService.statusCheckfromlocal(PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),b2c_transid)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")
                    AppUtilsCommon.log(TAG, "url  ${response.isSuccessful}")
                    // A non-2xx reply only shows a toast; the loop keeps running and retries in 10
                    // seconds.
                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  $data")
                        if (data != null) {
                            try {
                                // An outer status of "true" (case-insensitive) means the query was
                                // accepted. An inner status of PENDING keeps polling; any other
                                // inner value, including null, is final.
                                if(data.status.equals("true",true)){
                                    if("PENDING".equals(data.iciciJsonGenQRResponseData?.status,true)){

                                    }else{
                                        handler.removeCallbacks(apiRunnable) // stop loop
                                        binding.lineprogress.visibility = View.GONE
                                        openSuccessFailDialog(data)
                                    }
                                }else{
                                    handler.removeCallbacks(apiRunnable) // stop loop
                                    binding.lineprogress.visibility = View.GONE
                                    openSuccessFailDialog(data)
                                    AppUtilsCommon.showErrorToast(applicationContext, "${data.message}")
                                }
                            }catch (e: Exception){
                                // A failure while handling the reply is only logged, so the loop
                                // continues.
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
                // Network or parsing exceptions show a server-error toast and leave the loop
                // running.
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
     * Shows exactly one of three sections. SUCCESS shows the UPI transaction id, PENDING shows the
     * pending view, and any other value or null shows the failed view.
     */
    fun openSuccessFailDialog(data: LoadBalanceQrResponse) {
        AppUtilsCommon.log(TAG, "==openSuccessFailDialog===")
        val builder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)

// Inflate the rounded dialog layout
        val dialogBinding = DialogSuccessfailIciciBinding.inflate(layoutInflater)

        builder.setView(dialogBinding.root)

        val dialog = builder.create()

        if("SUCCESS".equals(data.iciciJsonGenQRResponseData?.status,true)){
            dialogBinding.ltSuccess.visibility = View.VISIBLE
            dialogBinding.tvResponse.text = "Transaction Id: ${data.iciciJsonGenQRResponseData?.upiTxnId}"
        }else{
            if("PENDING".equals(data.iciciJsonGenQRResponseData?.status,true)){
                dialogBinding.ltPending.visibility = View.VISIBLE
            }else{
                dialogBinding.ltFailed.visibility = View.VISIBLE
            }
        }

        // Closing finishes this screen before opening MainActivity, so Back does not return to the
        // spent QR.
        dialogBinding.btnClose.setOnClickListener {
            dialog.dismiss()
            finish()
            startActivity(Intent(this, MainActivity::class.java))
        }
        dialogBinding.btnPrint.setOnClickListener {

        }

        dialog.show()
    }
    /**
     * Confirming with OK dismisses the dialog and opens MainActivity without finishing this
     * activity.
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
}
