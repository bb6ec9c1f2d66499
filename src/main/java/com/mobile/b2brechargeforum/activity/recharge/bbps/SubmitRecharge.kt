/*
 * Submits a bill-payment recharge for the selected operator and the amount typed in the form,
 * using the saved credentials, the IMEI and the caller's message. The network call runs on the
 * caller's dispatcher. The result is then handled on the main thread. The recharge progress dialog
 * is dismissed on every path: success, HTTP error and exception. A true status opens the
 * success/fail dialog with the whole response, and anything else ends in an error toast.
 */
package com.mobile.b2brechargeforum.activity.recharge.bbps

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BBPSActivity.submitRecharge(
    apiService: RequestInterface,
    msgRecharge: String
) {
    try {

        val userName =
            PrefManager.getString(
                this@submitRecharge.applicationContext,
                "pref_username"
            )
        val password =
            PrefManager.getString(
                this@submitRecharge.applicationContext,
                "pref_password"
            )
        val rechargeType = Constant.RECHARGE_TYPE_BILLPAYMENT

        // With no operator selected, the safe call yields null, and toString() turns that into the
        // text "null", which is then sent.
        val operatorName = operatorItem?.serviceName.toString()
        // The amount is sent exactly as typed; this function does not parse or check it.
        val amount = binding.etAmount.text.toString()
        val imei = AppUtilsCommon.getImei(applicationContext)

        // The two empty strings are always sent as fixed values in those positions.
        val response = apiService.recharge(
            userName,
            password, rechargeType,
            operatorName, amount, msgRecharge,
            "",
            "",
            imei)

        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialogRecharge()
            AppUtilsCommon.log(TAG, "url  ${response.raw().request.url.encodedPath}")
            AppUtilsCommon.log(TAG, "url  ${response.isSuccessful}")

            // An HTTP success only means a body arrived; the status field decides whether the
            // recharge itself succeeded.
            if (response.isSuccessful) {
                val data = response.body()
                AppUtilsCommon.log(TAG, "url  ${data}")
                // A null body produces no dialog or toast, although the progress dialog has
                // already been closed.
                data?.let {
                    if (it.status.equals("true",true)) {
                        openSuccessFailDialog(it)

                    } else {

                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            it.message.toString()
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
        // The progress dialog is dismissed before the switch to Main here, whereas the success
        // path dismisses it inside the Main block.
        AppUtilsCommon.dismissProgressDialogRecharge()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            // Every exception, including network and parsing failures, shows the same generic
            // server-error toast.
            AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
        }
    }


}
