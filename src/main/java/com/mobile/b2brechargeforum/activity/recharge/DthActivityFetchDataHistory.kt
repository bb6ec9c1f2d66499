/*
 * Fetches the recent transaction list for the DTH screen and shows it in the activity's recycler
 * view. The request runs in the caller's coroutine context, and all view and toast work then
 * switches to the Main dispatcher. Any exception on the way ends in the generic server-error
 * toast.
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

suspend fun DthActivity.fetchDataHistoryRequest(apiService: RequestInterface) {
    try {

        val username = PrefManager.getString(applicationContext, "pref_username")
        val password = PrefManager.getString(applicationContext, "pref_password")
        val imei = AppUtilsCommon.getImei(applicationContext)


        val response = apiService.lastTransaction(
            username,
            password,
            "100",
            imei
        )
        // Everything from here on touches views or shows toasts, so it runs on Main even though
        // the request above did not.
        withContext(Dispatchers.Main) {

            AppUtilsCommon.log(
                TAG,
                "url  ${response.raw().request.url.encodedPath}"
            )
            // A non-2xx HTTP status gets the generic server-error toast, while a 2xx reply with a
            // null body does nothing.
            if (response.isSuccessful) {
                AppUtilsCommon.log(TAG, "url  ${response.body()}")
                response.body()?.let {
                    // The status is compared ignoring case, so "TRUE" or "True" also count as
                    // success; any other value shows the server's own message.
                    if (it.status.equals("true", true)) {
                        // The adapter is replaced even when data is null or empty, so old rows are
                        // cleared while the no-data view shows.
                        binding.NoDataFound.root.visibility = if (it.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                        adapter = Transaction2Adapter(it.data.orEmpty())
                        binding.recyclerview.adapter = adapter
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
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
        }
    }
}
