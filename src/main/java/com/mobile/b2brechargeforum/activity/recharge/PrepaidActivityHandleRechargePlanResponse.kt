/*
 * Handles the raw plan reply. It closes the progress dialog, logs the request URL and reads the
 * body as text. On the main thread it passes that text with optr to showRechargePlans, and any
 * exception there goes to handleRechargePlanFailure. HTTP errors show the generic server-error
 * toast.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

fun PrepaidActivity.handleRechargePlanResponse(response: Response<ResponseBody>, optr: String) {
    // The dialog is dismissed first, so it closes on success and on HTTP errors alike.
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")
    if (response.isSuccessful) {
        // string() consumes the body stream, so it can be read only once. A null body shows
        // nothing and raises no toast.
        val data = response.body()?.string() // Get the JSON data as a string

        // This function returns before any sheet appears, because launch only schedules the
        // parsing and display.
        if (data != null) {
            // Building and showing a fragment must happen on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // A reply that is not plan JSON, or carries no records, shows nothing, as an empty
                // plan result does.
                try {
                    showRechargePlans(optr, data)
                } catch (e: Exception) {
                    handleRechargePlanFailure()
                }
            }
        }
    } else {
        AppUtilsCommon.showErrorToast(
            applicationContext, getString(R.string.error_server)
        )
    }
}
