/*
 * Sends one split of a money transfer to the recipient held in `data` and records its outcome as a
 * numbered line in the shared `splitlist`. It then compares the shared `counter` with
 * `counterforloop`. When they match, it closes the progress dialog and shows every recorded line
 * in one dialog. Otherwise it advances `counter` and calls `transferamount` for the next split, so
 * the splits run one after another. The request runs on the caller's dispatcher, and each list and
 * UI change is made on Main.
 */
package com.mobile.b2brechargeforum.ekodmr.fragment

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EKOMoneyTrasferBottomSheetFragment.transferMoneyRequest(
    b2BRechargeForumRequestInterface: RequestInterface,
    amount: String,
    channel: String,
    i: Int,
    counterforloop: Int,
    totalamt: String,
    splitamount: String
) {
    try {
        // Login details come from saved preferences and recipient details from `data`, followed by
        // the channel, three empty fields, a timestamp and the device IMEI.
        val response = b2BRechargeForumRequestInterface.transferMoneyNew(
            PrefManager.getString(requireContext(),"pref_username"), PrefManager.getString(requireContext(),"pref_password"),
            data.ifsc.toString(), amount, data.bank.toString(),
            PrefManager.getString(requireContext(),"pref_password"), data.recipientId.toString(),
            data.recipientMobile.toString(), data.recipientName.toString(), data.recipientIdType.toString(),
            data.account.toString(), channel, "", "",
            "",
            AppUtilsCommon.dateTime(),
            AppUtilsCommon.getImei(requireContext())
        )
        withContext(Dispatchers.Main) {
            AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
            if (response.isSuccessful) {
                val amountTransferResponse = response.body()
                AppUtilsCommon.log(TAG, "url  " + amountTransferResponse)
                if (amountTransferResponse != null) {
                    // The status is compared case-insensitively with "true", and the server
                    // message is recorded in either branch.
                    if (amountTransferResponse.status.equals("true", true))
                        splitlist.add("${i})Transfer Amount = Rs. ${amount} - ${amountTransferResponse.message}")
                    else
                        splitlist.add("${i})Transfer Amount = Rs. ${amount} - ${amountTransferResponse.message}")
                }
            } else {
                // A non-2xx reply is recorded with the generic error text, so the split still
                // appears in the final summary.
                splitlist.add("${i})Transfer Amount = Rs. ${amount} - " + getString(R.string.error))
                AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
            }
            AppUtilsCommon.log(TAG, "after i  " + i + "    counterforloop= " + counterforloop)
            // An exception in the dialog or the next call is caught here. Without this catch it
            // would reach the outer catch and add a second error line for the same split.
            try {
                // Once every split has been sent, show the summary; otherwise send the next split
                if (counter==counterforloop){
                    AppUtilsCommon.dismissProgressDialog()
                    // The lines are joined with a comma and a blank line, for example "1)Transfer
                    // Amount = Rs. 500 - msg,\n\n2)...".
                    openSuccessFailDialog(totalamt,""+splitlist.joinToString(",\n\n"))
                }
                else{
                    // `counter` is advanced before the next split starts, so that split's result
                    // is checked against the new count.
                    counter += 1
                    transferamount(splitamount, channel, counterforloop, this@transferMoneyRequest.amount.toString())
                }
            } catch (e: Exception) {
                AppUtilsCommon.log(TAG, "Exception splitlist  " + e)
            }
        }
    } catch (e: Exception) {
        // This catches network and parsing exceptions thrown by `transferMoneyNew` before any
        // response exists.
        AppUtilsCommon.log(TAG, "Exception  " + e)
        withContext(Dispatchers.Main) {
            // A split that could not be sent is listed as an error, as a failed HTTP response is
            splitlist.add("${i})Transfer Amount = Rs. ${amount} - " + getString(R.string.error))
            AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
            // The same completion check is made here, so a failed split does not stop the
            // remaining splits or the summary.
            if (counter == counterforloop) {
                AppUtilsCommon.dismissProgressDialog()
                openSuccessFailDialog(totalamt, "" + splitlist.joinToString(",\n\n"))
            } else {
                counter += 1
                transferamount(splitamount, channel, counterforloop, this@transferMoneyRequest.amount.toString())
            }
        }
    }
}
