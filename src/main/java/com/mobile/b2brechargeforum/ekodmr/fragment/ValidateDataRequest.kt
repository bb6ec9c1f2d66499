/*
 * Validates the customer whose mobile number is stored under pref_validate_mobile and updates the
 * fragment's remainBalance from the reply. It is a suspend extension on the fragment and reads the
 * response on the main thread. Failures are only logged, and remainBalance keeps its previous
 * value.
 */
package com.mobile.b2brechargeforum.ekodmr.fragment

import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EKOMoneyTrasferBottomSheetFragment.validateDataRequest(
    apiService: RequestInterface
) {
    try {

        val response = apiService.validateCustomer(
            PrefManager.getString(
                requireContext(),
                "pref_username"
            ),
            PrefManager.getString(
                requireContext(),
                "pref_password"
            ),
            AppUtilsCommon.getImei(requireContext()),
            PrefManager.getString(requireContext(), "pref_validate_mobile")

        )
        withContext(Dispatchers.Main) {

            log(TAG,"url  "+response.raw().request.url)
            log(TAG,"url  "+response.isSuccessful)
            if (response.isSuccessful) {
                val data = response.body()
                log(TAG,"url  "+data)
                if (data != null) {
                    try {
                        // The status check ignores case. Only "true" changes remainBalance, and a
                        // missing availableLimit sets it to null.
                        if (data.data?.status.equals("true",true)) {
                            remainBalance = data.companyData?.availableLimit?.toFloat()
                        } else if (data.data?.status.equals("false",true)) {
                        }
                    } catch (e:Exception) {
                        // A non-numeric availableLimit makes toFloat() throw. It is caught here,
                        // so remainBalance stays unchanged.
                        log(TAG, "eeeeeeee  $e")
                    }

                }
            }
        }
    } catch (e: Exception) {
        log(TAG, "Exception  $e")

    }
}
