/*
 * Handles the operator list response. On a successful reply whose status is "true" in any letter
 * case, its operators are appended to operatorList. A false status shows the server's message as a
 * toast, and an HTTP failure shows the generic server error.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.recharge.OperatorDataItem
import com.mobile.b2brechargeforum.response.recharge.OperatorResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

internal fun PrepaidActivity.showOperatorListResult(
    response: Response<OperatorResponse>
) {
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    if (response.isSuccessful) {
        val operatorResponse: OperatorResponse? = response.body()
        AppUtilsCommon.log(TAG, "url  $operatorResponse")
        if (operatorResponse != null) {
            if (operatorResponse.status.equals("true", ignoreCase = true)) {
                // Items are appended, not replaced, so each further successful call adds the
                // operators again; nothing is stored while operatorList is null.
                operatorList?.addAll(operatorResponse.data as ArrayList<OperatorDataItem>)
                AppUtilsCommon.log(TAG, "operatorList  " + operatorList?.size)
            } else {
                AppUtilsCommon.showErrorToast(
                    applicationContext,
                    operatorResponse.message.toString()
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
