package com.mobile.b2brechargeforum.activity.recharge.bbps

import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the stored username and password and the device IMEI, then requests dashboard data and
 * passes the response to fetchDataSuccess on the main thread.
 */
internal suspend fun BBPSActivity.fetchData(apiService: RequestInterface) {
    try {
        val pref_username =
            PrefManager.getString(applicationContext, "pref_username")
        val pref_password =
            PrefManager.getString(applicationContext, "pref_password")
        val imei: String = AppUtilsCommon.getImei(applicationContext)
        val response = apiService.dashBoard(pref_username, pref_password, imei)
        withContext(Dispatchers.Main) {
            fetchDataSuccess(response)
        }
    } catch (e: Exception) {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            fetchDataError()
        }
    }
}
