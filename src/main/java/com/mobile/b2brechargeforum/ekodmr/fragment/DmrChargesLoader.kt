/*
 * Requests the DMR charges for the amount typed into etAmount, using the stored credentials and
 * device IMEI, and hands the raw Retrofit response back to the caller. Non-successful HTTP
 * responses are returned unchanged for the caller to check. On any exception it dismisses the
 * progress dialog, shows a server error toast on Main and returns null.
 */
package com.mobile.b2brechargeforum.ekodmr.fragment

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekodmr.DMRChargesResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun EKOMoneyTrasferBottomSheetFragment.loadDmrCharges(apiService: RequestInterface): Response<DMRChargesResponse>? {
    try {

        val username = PrefManager.getString(requireContext(), "pref_username")
        val password = PrefManager.getString(requireContext(), "pref_password")
        // The text is sent as-is; an empty field sends an empty string.
        val amount = binding.etAmount.text.toString()
        val imei = AppUtilsCommon.getImei(requireContext())

        return apiService.dmrCharges(username, password, amount, imei)
    } catch (e: Exception) {
        // The progress dialog is dismissed here only on failure; the success path leaves it
        // showing.
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(
                requireContext(),
                getString(R.string.error_server)
            )
        }
        // Null tells the caller the request failed outright, after the toast has already been
        // shown.
        return null
    }
}
