/*
 * Shows R-offer records from a reply in a bottom sheet. After the dialog closes and the URL and
 * body are logged, a qualifying reply builds a FilterBottomSheetRofferFragment, keeps it in
 * filterBottomSheetRofferFragment and shows it with its class name as tag. HTTP errors get the
 * generic server-error toast.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetRofferFragment
import com.mobile.b2brechargeforum.response.mplan.RofferResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Response

fun PrepaidActivity.handleROfferResponse(response: Response<RofferResponse>) {
    // Closes the progress dialog before the result is checked.
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")
    if (response.isSuccessful) {
        val data = response.body()
        AppUtilsCommon.log(TAG, "url  $data")
        // The sheet opens only for a non-null body with status 1 and at least one record.
        // Otherwise nothing is shown and no toast appears.
        if (data != null && data.status == 1 && (data.records?.size ?: 0) > 0) {
            // Each qualifying reply creates a new sheet and overwrites the stored reference; no
            // earlier sheet is dismissed here.
            filterBottomSheetRofferFragment =
                FilterBottomSheetRofferFragment(data.records, this)
            filterBottomSheetRofferFragment!!.show(
                supportFragmentManager,
                FilterBottomSheetRofferFragment::class.java.name
            )
        }
    } else {
        AppUtilsCommon.showErrorToast(
            applicationContext, getString(R.string.error_server)
        )
    }
}
