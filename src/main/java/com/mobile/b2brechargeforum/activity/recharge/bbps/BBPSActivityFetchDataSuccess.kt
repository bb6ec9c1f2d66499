/*
 * Closes the progress dialog, then shows the wallet balance from a successful dashboard response,
 * or an error toast otherwise.
 */
package com.mobile.b2brechargeforum.activity.recharge.bbps

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.other.DashboardResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

internal fun BBPSActivity.fetchDataSuccess(response: Response<DashboardResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        val data = response.body()
        AppUtilsCommon.log(TAG, "url  $data")
        if (data != null) {
            // Status is a string compared ignoring case, so "TRUE" also counts as success; any
            // other value shows the server's message instead.
            if (data.status.equals("true", true)) {
                binding.tvWalletBalance.setText(data.balance)
            } else {
                AppUtilsCommon.showErrorToast(applicationContext, data.message.toString())
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
