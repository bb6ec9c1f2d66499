package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.mplan.MobileCheckResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

internal fun PrepaidActivity.showOperatorResult(
    response: Response<MobileCheckResponse>
) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    if (response.isSuccessful) {
        val resetPasswordResponse: MobileCheckResponse? = response.body()
        AppUtilsCommon.log(TAG, "url  $resetPasswordResponse")
        if (resetPasswordResponse != null) {
            // Circle, operator and selection change only when records.status is 1. Any other
            // lookup result leaves the current choice as it was.
            if (resetPasswordResponse.records != null && resetPasswordResponse.records.status != null && resetPasswordResponse.records.status == 1) {
                // This one circle name is rewritten to "Maharashtra Goa". Every other circle is
                // kept as returned.
                circle = if (resetPasswordResponse.records.comcircle == "Maharashtra and Goa") {
                    "Maharashtra Goa"
                } else {
                    resetPasswordResponse.records.comcircle.toString()
                }

                operator = resetPasswordResponse.records.operator.toString()
                // Spaces are stripped before matching, so "Ab Cd" is looked up as "AbCd".
                val index =
                    returnIndex(
                        resetPasswordResponse.records.operator.toString()
                            .replace(" ", ""))
                // operatorItem becomes null when operatorList is null.
                operatorItem = operatorList?.get(index)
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
