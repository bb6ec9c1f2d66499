/*
 * Updates DthActivity's wallet balance from a dashboard reply. The progress dialog closes first,
 * and the URL, success flag and body are logged. A status of "true", in any letter case, then
 * copies balance into tvWalletBalance.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.other.DashboardResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

class DashboardResponseHandler(
    private val activity: DthActivity,
    private val response: Response<DashboardResponse>
) {

    fun handle() {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(activity.TAG, "url  ${response.raw().request.url}")
        AppUtilsCommon.log(activity.TAG, "url  ${response.isSuccessful}")
        if (response.isSuccessful) {
            val dashboardResponse: DashboardResponse? = response.body()
            AppUtilsCommon.log(activity.TAG, "url  ${dashboardResponse}")

            // A successful reply with a null body changes nothing and shows no toast.
            if (dashboardResponse != null) {
                if (dashboardResponse.status.equals("true", true)) {
                    activity.binding.tvWalletBalance.text = dashboardResponse.balance

                } else {
                    AppUtilsCommon.showErrorToast(activity.applicationContext, dashboardResponse.message.toString())
                }
            }
        } else {
            // HTTP errors show the generic server-error string rather than any server message.
            AppUtilsCommon.showErrorToast(activity.applicationContext, activity.getString(R.string.error_server))
        }
    }
}
