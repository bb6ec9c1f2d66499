/*
 * Sends one money-transfer request for the recipient held in the fragment's data and passes the
 * reply back to the fragment on the main thread. As a suspend extension on
 * EKOMoneyTrasferBottomSheetFragment, it reads that fragment's data, context and TAG directly. It
 * must run in a coroutine while the fragment is attached, because requireContext() throws
 * otherwise. Both success and failure finish on Dispatchers.Main.
 */
package com.mobile.b2brechargeforum.ekodmr.fragment

import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EKOMoneyTrasferBottomSheetFragment.transferMoneySingleRequest(
    apiService: RequestInterface,
    amt: String,
    channel: String
) {
    try {
        // Each data field goes through a string template, so a null field is sent as the text
        // "null" rather than left empty.
        val response = apiService.transferMoneyNew(
            PrefManager.getString(

                requireContext(),
                "pref_username"
            ),
            PrefManager.getString(

                requireContext(),
                "pref_password"
            ),
            "${data.ifsc}",
            amt,
            "${data.bank}",
            PrefManager.getString(
                requireContext(),
                "pref_password"
            ),
            "${data.recipientId}",
            "${data.recipientMobile}",
            "${data.recipientName}",
            "${data.recipientIdType}",
            "${data.account}",
            channel,
            "",
            "",
            "",
            AppUtilsCommon.dateTime(),
            AppUtilsCommon.getImei(requireContext())
        )
        // The response handler works with the fragment's UI, so it is switched onto the main
        // thread.
        withContext(Dispatchers.Main) {
            handleMoneyTransferSingleResponse(response, amt)
        }
    } catch (e: Exception) {
        log(
            TAG, "Exception  ${
                e
            }")
        // Any failure here, such as a network error or a detached fragment, closes the progress
        // dialog and shows the generic server error.
        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialog()
            showServerErrorToast()
        }
    }
}
