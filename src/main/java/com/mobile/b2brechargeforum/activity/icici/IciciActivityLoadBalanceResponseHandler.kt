/*
 * Handles the load-balance QR response after closing the progress dialog and logging the request.
 * A non-success status shows the server-error toast, and an empty body ends the flow with no
 * message.
 */
package com.mobile.b2brechargeforum.activity.icici

import com.mobile.b2brechargeforum.response.icici.LoadBalanceQrResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

internal fun IciciActivity.handleLoadBalanceResponse(response: Response<LoadBalanceQrResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)

    if (!response.isSuccessful) {
        showLoadBalanceServerError()
        return
    }

    val responseItem = response.body()
    AppUtilsCommon.log(TAG, "url  " + responseItem)
    if (responseItem == null) return

    // The status is text compared without regard to case, so "TRUE" also opens the dialog. Any
    // other value shows the message from the server.
    if (responseItem.status.equals("true", true)) {
        openSuccessFailDialog(responseItem)
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, responseItem.message.toString())
    }
}
