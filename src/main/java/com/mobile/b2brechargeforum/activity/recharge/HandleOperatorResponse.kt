/*
 * Sets the operator field from a mobile-number check. When records.status is 1, the reported
 * operator name has its spaces stripped, returnIndex maps it to a position, and that entry of
 * operatorList becomes operatorItem. Its serviceName is then shown in the operator field.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.mplan.MobileCheckResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

fun PostpaidActivity.handleOperatorResponse(response: Response<MobileCheckResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(
        TAG,
        "url  " + response.raw().request.url.newBuilder().query(null).build()
    )
    if (response.isSuccessful) {
        val data = response.body()
        AppUtilsCommon.log(TAG, "url  " + data)
        if (data != null) {
            if (data.records != null && data.records.status == 1) {
                // Example: an operator reported as "AB CD" is looked up as "ABCD".
                val operatorIndex = returnIndex(data.records.operator.toString().replace(" ", ""))
                // A null operatorList leaves operatorItem null and fills the field with null. An
                // index outside the list throws.
                operatorItem = operatorList?.get(operatorIndex)
                binding.etoperator.setText(operatorItem?.serviceName)
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(
            applicationContext,
            getString(R.string.error_server)
        )
    }

}
