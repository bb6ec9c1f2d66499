/*
 * Fetches the dashboard for the stored user and shows the wallet balance. Credentials come from
 * PrefManager and the device id from AppUtilsCommon. The request runs in the caller's coroutine
 * context, and the dialog, toast and view updates are switched to the main thread.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PrepaidActivity.fetchDataRequest(apiService: RequestInterface) {
    try {
        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")
        val deviceId = AppUtilsCommon.getImei(applicationContext)
        val response = apiService.dashBoard(
            username,
            password,
            deviceId
        )
        // The progress dialog is dismissed here, before the response is checked, so it closes on
        // success and on HTTP failure alike.
        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialog()
            // query(null) drops the query string, so the logged URL shows only the scheme, host
            // and path.
            AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.newBuilder().query(null).build())
            AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
            if (response.isSuccessful) {
                val responseData = response.body()
                AppUtilsCommon.log(TAG, "url  $responseData")
                responseData?.let {
                    // The server's own status string is compared without regard to case. An HTTP
                    // success whose status is not "true" still shows its message as an error, and
                    // a null body changes nothing.
                    if (it.status.equals("true", true)) {
                        binding.tvWalletBalance.setText(it.balance)
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext,it.message.toString())
                    }
                }
            } else {
                AppUtilsCommon.showErrorToast(applicationContext,getString(R.string.error_server))
            }
        }
    } catch (e: Exception) {
        // Any exception from the call or from handling the response ends up here.
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(applicationContext,getString(R.string.error_server))
        }
    }
}
