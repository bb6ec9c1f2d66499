/*
 * Handles the wallet-limit response by closing the progress dialog, logging the request, and
 * showing the server error on a non-success status. On success it compares the entered amount with
 * the returned wallet minimum, and only moves on to fetchQrData when the amount is high enough and
 * the device is online.
 */
package com.mobile.b2brechargeforum.activity.icici

import com.mobile.b2brechargeforum.response.icici.LoadWalletLimitResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

internal fun IciciActivity.handleFetchLimitResponse(response: Response<LoadWalletLimitResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)

    if (!response.isSuccessful) {
        showFetchLimitServerError()
        return
    }

    val responseItem = response.body()
    AppUtilsCommon.log(TAG, "url  " + responseItem)
    if (responseItem == null) return

    // Invalid amount text or a missing wallet limit ends up in the catch and is only logged
    try {
        // An amount equal to the minimum passes: with a wallet of 100, entering 100 goes on while
        // 99 shows the info toast.
        if (binding.etAmount.text.toString().toInt() < responseItem.wallet!!) {
            AppUtilsCommon.showInfoToast(
                applicationContext,
                "Amount should be more than Rs.${responseItem.wallet}"
            )
        } else {
            if (AppUtilsCommon.getInternetStatus(applicationContext)) {
                fetchQrData()
            }
        }
    } catch (e: Exception) {
        AppUtilsCommon.log(TAG, "eeeeeeee  $e")
    }
}
