/*
 * Handles the mobile number lookup after closing the progress dialog. When records.status is 1 it
 * stores the circle and operator, picks the matching entry from operatorList and shows its service
 * name in the operator field. Any other status or a null body changes nothing, and an HTTP failure
 * shows the generic server error toast.
 */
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
        val mobileCheckResponse: MobileCheckResponse? = response.body()
        AppUtilsCommon.log(TAG, "url  $mobileCheckResponse")
        if (mobileCheckResponse != null) {
            if (mobileCheckResponse.records != null && mobileCheckResponse.records.status != null && mobileCheckResponse.records.status == 1) {
                // The circle name "Maharashtra and Goa" is rewritten to "Maharashtra Goa"; any
                // other value is kept, and a null becomes "null".
                circle = if (mobileCheckResponse.records.comcircle == "Maharashtra and Goa") {
                    "Maharashtra Goa"
                } else {
                    mobileCheckResponse.records.comcircle.toString()
                }

                operator = mobileCheckResponse.records.operator.toString()
                // Spaces are stripped before the lookup, so an operator "Abc Def" is passed to
                // returnIndex as "AbcDef".
                val index =
                    returnIndex(
                        mobileCheckResponse.records.operator.toString()
                            .replace(" ", ""))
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
