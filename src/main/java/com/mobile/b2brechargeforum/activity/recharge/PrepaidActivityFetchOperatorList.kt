/*
 * Requests the operator list with Constant.RECHARGE as the filter. The stored credentials and the
 * getImei value go to serviceInUseList, and the reply goes to showOperatorListResult. This
 * function neither opens nor closes a progress dialog.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until the result or failure handler has finished on the main thread, so code after the
 * call sees the updated screen.
 */
suspend fun PrepaidActivity.fetchOperatorListRequest(apiService: RequestInterface) {

    // Any exception from reading preferences or from the request is logged, then reported through
    // fetchOperatorListFailure on the main thread.
    try {

        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")
        val operator = Constant.RECHARGE
        val imei = AppUtilsCommon.getImei(applicationContext)
        val response = apiService.serviceInUseList(username, password, operator, imei)

        // Response handling touches the UI, so it runs on the main thread. The request itself runs
        // on whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            showOperatorListResult(response)
        }
    } catch (e: Exception) {
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main){
            fetchOperatorListFailure()
        }
    }
}
