/*
 * Asks the API for the recharge services in use, sending the stored username, password and device
 * identifier, then passes the response to the PostpaidActivity on the main thread. Any exception,
 * from the request or from that handler, is logged and shown as a server-error toast. It must be
 * called from a coroutine.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchOperatorListRequest(apiService: RequestInterface, activity: PostpaidActivity) {
    try {
        val apiResponse = apiService.serviceInUseList(
            PrefManager.getString(activity.applicationContext, "pref_username"),
            PrefManager.getString(activity.applicationContext, "pref_password"),
            Constant.RECHARGE,
            AppUtilsCommon.getImei(activity.applicationContext)
        )

        // Response handling moves to the main dispatcher, whatever dispatcher the request ran on.
        withContext(Dispatchers.Main)
        {
            activity.handleOperatorListResponse(apiResponse)
        }
    } catch (e: Exception) {
        // On any exception, handleOperatorListResponse is never called; the server error shows.
        AppUtilsCommon.log(activity.TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(activity.applicationContext, activity.getString(R.string.error_server))
        }
    }

}
