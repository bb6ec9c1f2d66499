/*
 * Processes a Retrofit DTH plan response for DthActivity. It first closes the progress dialog and
 * logs the request URL, the success flag and the body. It then either opens a plan bottom sheet or
 * shows a server-error toast.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetDthPlanFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetRofferFragment
import com.mobile.b2brechargeforum.response.mplan.DthPlanResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

internal class PlanResponseHandler(
    private val activity: DthActivity,
    private val response: Response<DthPlanResponse>
) {

    fun handle() {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(activity.TAG, "url  ${response.raw().request.url}")
        AppUtilsCommon.log(activity.TAG, "url  ${response.isSuccessful}")
        // A non-2xx response shows the error toast, while a successful one with a null body, a
        // null status or any status other than 1 does nothing further.
        if (response.isSuccessful) {
            val data = response.body()
            AppUtilsCommon.log(activity.TAG, "url  $data")
            if (data != null) {
                if (data.status != null) {
                    if (data.status == 1) {
                        // The sheet is stored on the activity before it is shown, so the activity
                        // keeps a reference to it, and it is built from the response records.
                        activity.filterBottomSheetDthPlanFragment = FilterBottomSheetDthPlanFragment(
                            data.records,
                            activity
                        )
                        activity.filterBottomSheetDthPlanFragment!!.show(
                            activity.supportFragmentManager, FilterBottomSheetRofferFragment::class.java.name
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
