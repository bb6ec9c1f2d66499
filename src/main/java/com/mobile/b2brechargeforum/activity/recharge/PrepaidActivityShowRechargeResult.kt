/*
 * Handles the recharge response after closing the recharge progress dialog. A successful reply
 * whose status equals "true", ignoring case, opens the success or failure dialog. A false status
 * shows the server's message as a toast, and an HTTP failure shows the generic server error.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.recharge.RechargeResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

internal fun PrepaidActivity.showRechargeResult(
    response: Response<RechargeResponse>
) {
    AppUtilsCommon.dismissProgressDialogRecharge()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        val rechargeResponse: RechargeResponse? = response.body()
        AppUtilsCommon.log(TAG, "url  $rechargeResponse")
        // A null body shows nothing beyond closing the dialog.
        if (rechargeResponse != null) {
            if (rechargeResponse.status.equals("true", ignoreCase = true)) {
                openSuccessFailDialog(rechargeResponse)
            } else {
                AppUtilsCommon.showErrorToast(
                    applicationContext,
                    rechargeResponse.message.toString()
                )
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(
            applicationContext,
            getString(R.string.error_server)
        )
    }
}
