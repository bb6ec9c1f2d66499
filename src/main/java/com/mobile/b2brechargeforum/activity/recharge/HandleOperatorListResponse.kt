/*
 * Fills PostpaidActivity's operatorList from an operator-list reply when its status is "true". Any
 * other status shows the server's message, and a non-2xx reply shows the generic error. No
 * progress dialog is dismissed here. The operator lookup in handleOperatorResponse indexes into
 * this list, so the list must be filled before that lookup runs.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.recharge.OperatorDataItem
import com.mobile.b2brechargeforum.response.recharge.OperatorResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

fun PostpaidActivity.handleOperatorListResponse(response: Response<OperatorResponse>) {
    AppUtilsCommon.log(
        TAG,
        "url  " + response.raw().request.url.newBuilder().query(null).build()
    )
    if (response.isSuccessful) {
        val data = response.body()
        AppUtilsCommon.log(TAG, "url  " + data)
        if (data != null) {
            if (data.status.equals("true", ignoreCase = true)) {
                // If operatorList is null, nothing is stored. Entries are appended rather than
                // replaced, so handling a second reply adds the same operators again.
                operatorList.let {
                    it?.addAll(data.data as ArrayList<OperatorDataItem>)
                }

                AppUtilsCommon.log(TAG, "operatorList  " + operatorList?.size)

            } else {
                AppUtilsCommon.showErrorToast(
                    applicationContext,
                    data.message.toString()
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
