/*
 * Turns the reply to a single, unsplit transfer into UI feedback. The progress dialog is always
 * dismissed first. A successful reply whose status reads as true opens the result dialog with the
 * server message, and any other status shows that message as an error toast. A non-2xx reply shows
 * the generic server error.
 */
package com.mobile.b2brechargeforum.ekodmr.fragment

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.ekodmr.MoneyTransferResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

fun EKOMoneyTrasferBottomSheetFragment.handleMoneyTransferSingleResponse(
    response: Response<MoneyTransferResponse>,
    amount: String
) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    if (response.isSuccessful) {
        val amountTransferResponse = response.body()
        AppUtilsCommon.log(TAG, "url  " + amountTransferResponse)
        // A null body shows nothing beyond the dismissed progress dialog.
        if (amountTransferResponse != null) {
            // `toBoolean()` is true only for "true" in any case, so values such as "1" or a null
            // status ("null") show the error toast.
            if (amountTransferResponse.status.toString().toBoolean())
                openSuccessFailDialog(amount, amountTransferResponse.message.toString())
            else
                AppUtilsCommon.showErrorToast(requireContext(), amountTransferResponse.message.toString())
        }
    } else {
        AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
    }
}

fun EKOMoneyTrasferBottomSheetFragment.showServerErrorToast() {
    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
}
