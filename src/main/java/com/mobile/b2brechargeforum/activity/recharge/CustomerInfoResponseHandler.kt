/*
 * Turns a customer-info reply into DthActivity screen updates. The progress dialog closes first,
 * and the URL and success flag are logged. A status of 1 then fills the amount field with the
 * monthly recharge and shows a four-line name, balance, recharge and status summary in tvPlan.
 */
package com.mobile.b2brechargeforum.activity.recharge

import android.annotation.SuppressLint
import android.view.View
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.mplan.DthInfoResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

class CustomerInfoResponseHandler(
    private val activity: DthActivity,
    private val response: Response<DthInfoResponse>
) {

    @SuppressLint("SetTextI18n")
    fun handle() {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(activity.TAG, "url  ${response.raw().request.url}")
        AppUtilsCommon.log(activity.TAG, "url  ${response.isSuccessful}")
        if (response.isSuccessful) {
            val dthInfo: DthInfoResponse? = response.body()
            AppUtilsCommon.log(activity.TAG, "url  ${ dthInfo}")

            // A successful reply with a null body, or a status other than 1, changes nothing and
            // shows no toast.
            if (dthInfo != null) {
                val status = dthInfo.status
                if (status != null && status.toInt() == 1) {
                    // Expects at least one record and reads only the first.
                    val billmsg =
                        "Name: ${dthInfo.records!![0]?.customerName}\n" +
                                "Balance: ${dthInfo.records!![0]?.balance}\n" +
                                "MonthlyRecharge: ${dthInfo.records!![0]?.monthlyRecharge}\n" +
                                "Status: ${dthInfo.records!![0]?.status}\n"
                    activity.binding.etAmount.setText("" + dthInfo.records!![0]?.monthlyRecharge.toString())
                    // tvPlan is made visible only here; nothing in this handler hides it again.
                    activity.binding.tvPlan.visibility = View.VISIBLE
                    activity.binding.tvPlan.text = billmsg
                }
            }
        } else {
            AppUtilsCommon.showErrorToast(activity.applicationContext, activity.getString(R.string.error_server))
        }
    }
}
