/*
 * Fetches the wallet limit for the user saved in preferences. The stored username and password go
 * to loadWalletlimit, and the reply is handed to handleFetchLimitResponse on the main thread. Any
 * exception closes the progress dialog, is logged and ends in showFetchLimitServerError; this
 * function closes the dialog only on that failure path.
 */
package com.mobile.b2brechargeforum.activity.icici

import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IciciActivity.requestLimitData(apiService: RequestInterface) {
    try {
        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")

        val response = apiService.loadWalletlimit(username, password)

        withContext(Dispatchers.Main) {
            handleFetchLimitResponse(response)
        }
    } catch (e: Exception) {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")

        withContext(Dispatchers.Main) {
            showFetchLimitServerError()
        }
    }
}
