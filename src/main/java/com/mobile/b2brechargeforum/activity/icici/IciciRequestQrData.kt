/*
 * Extension on IciciActivity that sends the stored username, password and typed amount to
 * generateQrCode. On the main thread it then either opens a bottom sheet with the reply or shows
 * an error toast. It also sets the activity's data field to the body of each successful HTTP
 * response.
 */
package com.mobile.b2brechargeforum.activity.icici

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.icici.LoadQrResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

// Requests a QR code for the entered amount; UI updates run on the main dispatcher.
suspend fun IciciActivity.requestQrData(apiService: RequestInterface) {
    try {
        // Any network or parsing error thrown by this call skips the main-thread block and goes to
        // the catch.
        val response: Response<LoadQrResponse> = apiService.generateQrCode(
            PrefManager.getString(applicationContext, "pref_username"),
            PrefManager.getString(applicationContext, "pref_password"),
            "NA",
            binding.etAmount.text.toString()
        )
        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialog()
            // query(null) strips the query string from the logged URL.
            AppUtilsCommon.log(TAG, "url  ${response.raw().request.url.newBuilder().query(null).build()}")
            AppUtilsCommon.log(TAG, "url  ${response.isSuccessful}")
            if (response.isSuccessful) {
                data = response.body()
                AppUtilsCommon.log(TAG, "url  $data")
                // A successful response with an empty body leaves data null and shows nothing.
                data?.let {
                    // Status is compared as text ignoring case, so "TRUE" also opens the sheet.
                    if (it.status.equals("true", true)){
                        val bottomSheetFragment = IciciActivity.BottomNavigationDialog(it, amount)
                        bottomSheetFragment.show(supportFragmentManager, "BottomNavigationDialog")
                    }else{
                        AppUtilsCommon.showErrorToast(applicationContext, it.message.toString())
                    }

                }
            }else{
                // Non-2xx codes show a generic server error and ignore the response body.
                AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))

            }
        }
    }catch (e :Exception){
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
        }
    }

}
