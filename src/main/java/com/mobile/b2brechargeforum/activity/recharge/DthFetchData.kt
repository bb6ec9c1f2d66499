/*
 * Loads the dashboard for the saved username and password plus the device IMEI, and shows the
 * returned balance in the DTH screen's wallet balance view. The network call runs on the caller's
 * dispatcher. All UI work then switches to the main dispatcher. The progress dialog is dismissed
 * on every path, and failures show a server-error toast.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.other.DashboardResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchDthData(apiService: RequestInterface, activity: DthActivity) {
    try {
        val response = apiService.dashBoard(
            PrefManager.getString(activity.applicationContext, "pref_username"),
            PrefManager.getString(activity.applicationContext, "pref_password"),
            AppUtilsCommon.getImei(activity.applicationContext)
        )

        // Views and toasts are touched only inside this main-dispatcher block.
        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.log(activity.TAG, "url  ${response.raw().request.url}")
            AppUtilsCommon.log(activity.TAG, "url  ${response.isSuccessful}")
            if (response.isSuccessful) {
                val dashboardResponse: DashboardResponse? = response.body()
                AppUtilsCommon.log(activity.TAG, "url  ${dashboardResponse}")

                // A successful reply with no body leaves the balance unchanged and shows no
                // message.
                if (dashboardResponse != null) {
                    // The status check ignores case, so "TRUE" or "True" also counts as success.
                    if (dashboardResponse.status.equals("true", true)) {
                        activity.binding.tvWalletBalance.text = dashboardResponse.balance

                    } else {
                        AppUtilsCommon.showErrorToast(activity.applicationContext, dashboardResponse.message.toString())
                    }
                }
            } else {
                AppUtilsCommon.showErrorToast(activity.applicationContext, activity.getString(R.string.error_server))
            }
        }
    } catch (e: Exception) {
        // Unlike the success path, the dialog is dismissed here before switching to the main
        // dispatcher.
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(activity.TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(activity.applicationContext, activity.getString(R.string.error_server))
        }
    }
}
