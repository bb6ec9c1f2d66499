/*
 * Sends a postpaid recharge request and reports the result on the main thread. The request carries
 * the stored username and password, the selected operator's serviceName, the amount and mobile
 * number from the input fields, two empty fields, and the device IMEI from AppUtilsCommon. A
 * "true" status opens the success/fail dialog, and any other status shows the server's message. A
 * non-2xx reply or any exception shows the generic server error. The recharge progress dialog is
 * dismissed on every path that ends in a toast, a dialog or an exception.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The request runs on the caller's dispatcher, and only the UI work is moved to Main. A null
 * operatorItem sends the text "null" as the operator, because Kotlin's toString on null returns
 * that string.
 */
suspend fun PostpaidActivity.fetchDataRecharge(apiService: RequestInterface) {
    try {
        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")
        val response = apiService.recharge(
            username,
            password,
            Constant.RECHARGE_TYPE_POSTPAID,
            operatorItem?.serviceName.toString(),
            binding.etAmount.text.toString(),
            binding.etMobileNumber.text.toString(),
            "", "",
            AppUtilsCommon.getImei(applicationContext)
        )

        // Dialog and toast calls need the main thread, so all response handling happens inside
        // this block.
        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialogRecharge()
            // The query string is removed from the URL before it is logged.
            AppUtilsCommon.log(
                TAG,
                "url  " + response.raw().request.url.newBuilder().query(null).build()
            )
            AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
            if (response.isSuccessful) {
                val data = response.body()
                AppUtilsCommon.log(TAG, "url  " + data)
                // A successful reply with a null body shows nothing, and by this point the
                // progress dialog has already been dismissed.
                if (data != null) {
                    if (data.status.equals("true", ignoreCase = true)) {
                        openSuccessFailDialog(data)

                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            data.message.toString()
                        )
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
        AppUtilsCommon.dismissProgressDialogRecharge()
        AppUtilsCommon.log(TAG, "Exception  " + e)
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(
                applicationContext,
                getString(R.string.error_server)
            )
        }
    }
}
