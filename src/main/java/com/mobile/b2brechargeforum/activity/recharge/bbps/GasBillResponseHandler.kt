/*
 * Applies a Retrofit response from a gas bill lookup to the BBPS screen, after closing the
 * progress dialog and logging the request. Here records is a single object rather than a list. An
 * accepted record also fills the amount field, besides the customer name and a summary of name,
 * amount, due amount and due date.
 */
package com.mobile.b2brechargeforum.activity.recharge.bbps

import androidx.core.view.isVisible
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.mplan.GasPaymentResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

class GasBillResponseHandler(
    private val activity: BBPSActivity,
    private val response: Response<GasPaymentResponse>
) {
    fun handle() {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(activity.TAG, "url  ${response.raw().request.url}")
        AppUtilsCommon.log(activity.TAG, "url  ${response.isSuccessful}")
        if (response.isSuccessful) {
            val data = response.body()
            AppUtilsCommon.log(activity.TAG, "url  $data")
            if (data != null) {
                // A null body, or a status other than 1, leaves the screen unchanged and shows no
                // toast.
                if (data.status == 1) {
                    if (data.records?.status == 1) {

                        // Each null field prints as "null", so a missing due date gives "Due Date:
                        // null".
                        val billmsg =
                            "Name: " + data.records?.customerName + "\nAmount: " + data.records?.billAmount + "\nDue Amount: " + data.records?.dueAmt + "\nDue Date: " + data.records?.duedate + "\n"
                        // With no records the name field gets the text "null", because toString is
                        // called on the null result.
                        activity.binding.etCustomerName.setText(data.records?.customerName.toString())
                        // The amount field takes the bare number, without the currency sign
                        activity.binding.etAmount.setText(
                            data.records?.billAmount.toString()
                                .replace(activity.getString(R.string.currency), "")
                        )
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
