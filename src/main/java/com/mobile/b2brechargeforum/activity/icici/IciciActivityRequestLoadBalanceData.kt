/*
 * Checks a transaction's status with the server. The stored credentials and the
 * systemTransactionId from data go to statusCheckfromBank, and the reply reaches
 * handleLoadBalanceResponse on the main thread. Any failure closes the progress dialog, is logged
 * and ends in showLoadBalanceServerError.
 */
package com.mobile.b2brechargeforum.activity.icici

import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IciciActivity.requestLoadBalanceData(apiService: RequestInterface) {
    try {
        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")

        // If data or the nested response object is null, !! throws here, and the catch reports it
        // as a server error.
        val systemTransactionId = data!!.iciciJsonGenQRResponseData!!.systemTransactionId.toString()
        val response = apiService.statusCheckfromBank(username, password, systemTransactionId)

        withContext(Dispatchers.Main) {
            handleLoadBalanceResponse(response)
        }
    } catch (e: Exception) {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")

        withContext(Dispatchers.Main) {
            showLoadBalanceServerError()
        }
    }
}
