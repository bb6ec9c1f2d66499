/*
 * Applies a Retrofit response from a Fastag bill lookup to the BBPS screen. The progress dialog is
 * closed and the request is logged first. An HTTP failure shows the server error toast. A
 * successful body with status 1 fills the customer name and a name-and-balance summary from its
 * first record, or shows an info toast when that record's status isn't 1.
 */
package com.mobile.b2brechargeforum.activity.recharge.bbps

import androidx.core.view.isVisible
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.mplan.FastagPaymentResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

class FastagBillResponseHandler(
    private val activity: BBPSActivity,
    private val response: Response<FastagPaymentResponse>
) {
    fun handle() {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(activity.TAG, "url  ${response.raw().request.url}")
        AppUtilsCommon.log(activity.TAG, "url  ${response.isSuccessful}")
        if (response.isSuccessful) {
            val data = response.body()
            AppUtilsCommon.log(activity.TAG, "url  $data")
            if (data != null) {
                // A null body, or a status other than 1, changes nothing on screen and shows no
                // toast.
                if (data.status == 1) {
                    if (data.records!![0]?.status == 1) {

                        val billmsg =
                            "Name: " + data.records!![0]?.customerName + "\nBalance: " + data.records!![0]?.balance + "\n"
                        activity.binding.etCustomerName.setText(data.records[0]?.customerName.toString())
                        activity.binding.tvPlan.isVisible = true
                        activity.binding.tvPlan.text = billmsg

                    } else {

                        AppUtilsCommon.showInfoToast(
                            activity.applicationContext, "lan Not Available"
                        )
                    }
                }

            }

        } else {
            AppUtilsCommon.showErrorToast(
                activity.applicationContext,
                activity.getString(R.string.error_server)
            )
        }
    }
}
