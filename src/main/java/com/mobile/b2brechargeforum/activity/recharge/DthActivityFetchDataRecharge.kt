/*
 * Submits a DTH recharge built from the stored login, the selected operator, and the amount and
 * number typed on screen, then reports the result. The request runs in the caller's coroutine
 * context, and the reply is handled on Main. There, a status of "true" opens the success/fail
 * dialog with the whole response, and anything else shows a toast. The recharge progress dialog is
 * dismissed on both the reply path and the exception path, so every outcome closes it.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DthActivity.fetchDataRechargeRequest(apiService: RequestInterface) {
    try {

        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")
        val type = Constant.RECHARGE_TYPE_DTH
        // If no operator is selected, or its serviceName is null, Kotlin's null toString sends the
        // literal text "null" as the operator name.
        val operatorName = operatorItem?.serviceName.toString()
        // Amount and mobile number are sent as the raw field text, with no checks in this
        // function.
        val amount = binding.etAmount.text.toString()
        val mobileNumber = binding.etMobileNumber.text.toString()
        val remark = ""
        val transactionId = ""
        val imei = AppUtilsCommon.getImei(applicationContext)

        val response = apiService.recharge(
            username,
            password,
            type,
            operatorName,
            amount,
            mobileNumber,
            remark,
            transactionId,
            imei
        )
        withContext(Dispatchers.Main) {
            // The dialog is dismissed first, before the response is inspected, so it closes in
            // every branch below, including an unsuccessful HTTP status.
            AppUtilsCommon.dismissProgressDialogRecharge()
            AppUtilsCommon.log(
                TAG,
                "url  ${response.raw().request.url.encodedPath}"
            )
            AppUtilsCommon.log(TAG, "url  ${response.isSuccessful}")
            if (response.isSuccessful) {
                AppUtilsCommon.log(TAG, "url  ${response.body()}")
                response.body()?.let {
                    // The status is compared ignoring case, so only a "true" value, in any
                    // capitalisation, reaches the dialog.
                    if (it.status.equals("true", true)) {
                        openSuccessFailDialog(it)
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, it.message.toString())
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
        // This dismiss runs before the switch to Main, in whatever context the exception was
        // caught.
        AppUtilsCommon.dismissProgressDialogRecharge()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(
                applicationContext,
                getString(R.string.error_server)
            )
        }
    }
}
