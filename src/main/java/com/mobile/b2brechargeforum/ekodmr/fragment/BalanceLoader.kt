/*
 * Fetches the dashboard balance using the stored username, password and device IMEI, then either
 * stores it in the fragment's mainBalance or shows an error toast. The network call runs on
 * whatever dispatcher the caller uses, and all handling of the result switches to Main. It must
 * run inside a coroutine while the fragment is attached, since requireContext is called both
 * before and after the request.
 */
package com.mobile.b2brechargeforum.ekodmr.fragment

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EKOMoneyTrasferBottomSheetFragment.loadBalance(apiService: RequestInterface) {
    try {

        val username = PrefManager.getString(requireContext(), "pref_username")
        val password = PrefManager.getString(requireContext(), "pref_password")
        val imei = AppUtilsCommon.getImei(requireContext())

        val response = apiService.dashBoard(username, password, imei)

        withContext(Dispatchers.Main) {
            // Logs the request URL with its query string removed.
            AppUtilsCommon.log(TAG, "url  ${response.raw().request.url.newBuilder().query(null).build()}")
            if (response.isSuccessful) {
                val responseData = response.body()
                AppUtilsCommon.log(TAG, "url  $responseData")
                // A successful response with an empty body is silently ignored, with no balance
                // update and no toast.
                if (responseData != null) {
                    // Status is compared case-insensitively, so "TRUE" also counts as success; a
                    // null balance sets mainBalance to null.
                    if (responseData.status.equals("true", ignoreCase = true)) {
                        mainBalance = responseData.balance?.toFloat()
                    } else {
                        AppUtilsCommon.showErrorToast(requireContext(), responseData.message.toString())
                    }
                }
            } else {
                AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
            }
        }
    } catch (e: Exception) {
        // Every exception, including network failures, ends in the same generic server error
        // toast.
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(
                requireContext(),
                getString(R.string.error_server)
            )
        }
    }
}
