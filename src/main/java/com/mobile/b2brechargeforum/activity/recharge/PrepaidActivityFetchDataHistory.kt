/*
 * Fetches the user's recent transactions and lists them in the recycler view. It sends the same
 * stored credentials and device id as the dashboard request, and handles the response on the main
 * thread. On success it sets the no-data placeholder and swaps in a new Transaction2Adapter, so
 * each call replaces the list instead of adding to it.
 */
package com.mobile.b2brechargeforum.activity.recharge

import android.view.View
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.Transaction2Adapter
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PrepaidActivity.fetchDataHistoryRequest(apiService: RequestInterface) {
    try {
        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")
        val deviceId = AppUtilsCommon.getImei(applicationContext)
        // The third argument is the fixed string "100".
        val response = apiService.lastTransaction(
            username,
            password,
            "100",
            deviceId
        )
        withContext(Dispatchers.Main) {
            AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.newBuilder().query(null).build())
            if (response.isSuccessful) {
                val responseData = response.body()
                AppUtilsCommon.log(TAG, "url  $responseData")
                responseData?.let {
                    if (it.status.equals("true", true)) {
                        val transactions =responseData.data
                        // isNullOrEmpty treats a null data list the same as an empty one. For
                        // example, both null and [] show the placeholder, and an empty adapter is
                        // still installed below.
                        if (transactions.isNullOrEmpty()) {
                            binding.NoDataFound.root.visibility = View.VISIBLE
                        } else {
                            binding.NoDataFound.root.visibility = View.GONE
                        }
                        // orEmpty turns a null list into an empty one, so a status of "true"
                        // always installs an adapter. The new adapter is also stored in the
                        // activity's adapter field.
                        adapter = Transaction2Adapter(
                            responseData.data.orEmpty(),
                            )
                        binding.recyclerview.adapter = adapter
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext,it.message.toString())
                    }

                }
            } else {
                // An HTTP failure shows the generic server error and leaves the previous list and
                // placeholder as they were.
                AppUtilsCommon.showErrorToast(applicationContext,getString(R.string.error_server))
            }
        }
    } catch (e: Exception) {
        // Exceptions are logged, and the generic server error is then shown on the main thread.
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
        }
    }
}
