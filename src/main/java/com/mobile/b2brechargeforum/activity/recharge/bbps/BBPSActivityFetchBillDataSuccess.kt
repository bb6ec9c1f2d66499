/*
 * Turns a bill-payment response into on-screen customer details. It first closes the progress
 * dialog. For a successful response whose body has status 1 and whose first record has status 1,
 * it fills the customer-name and amount fields and shows a four-line summary in the plan view.
 */
package com.mobile.b2brechargeforum.activity.recharge.bbps

import android.view.View
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.response.mplan.BillPaymentResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

internal fun BBPSActivity.fetchBillDataSuccess(response: Response<BillPaymentResponse>) {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
    if (response.isSuccessful) {
        val data = response.body()
        AppUtilsCommon.log(TAG, "url  $data")
        if (data != null) {
            // A null body or a body status other than 1 ends here silently, with no toast.
            if (data.status == 1) {
                // Only the first record is read; a null or empty records list throws instead of
                // reaching the info-toast branch.
                if (data.records!![0] != null && data.records!![0]!!.status == 1) {
                    val billmsg = "Name: " + data.records!![0]!!.customerName + "\n" +
                            "Amount: " + data.records!![0]!!.billamount + "\n" +
                            "Due Date: " + data.records!![0]!!.duedate + "\n" +
                            "Bill Date: " + data.records!![0]!!.billdate + "\n"
                    binding.etCustomerName.setText(data.records!![0]!!.customerName.toString())
                    binding.etAmount.setText(data.records!![0]!!.billamount.toString())
                    binding.tvPlan.visibility = View.VISIBLE
                    binding.tvPlan.setText(billmsg)
                } else {
                    AppUtilsCommon.showInfoToast(applicationContext, "lan Not Available")
                }
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
    }
}
