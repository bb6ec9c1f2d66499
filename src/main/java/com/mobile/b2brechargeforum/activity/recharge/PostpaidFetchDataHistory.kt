/*
 * Fills the postpaid screen's transaction list. It reads the saved credentials and IMEI and
 * requests the last transactions. On the main thread it builds a Transaction2Adapter from the
 * returned data and attaches it to the recycler view. A false status, a non-success HTTP code or
 * an exception each end in an error toast. Unlike the balance fetch, this path never dismisses the
 * progress dialog.
 */
package com.mobile.b2brechargeforum.activity.recharge

import android.view.View

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.Transaction2Adapter
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PostpaidActivity.fetchDataHistory(apiService: RequestInterface) {
    try {
        val userName = PrefManager.getString(applicationContext, "pref_username")
        val userPassword = PrefManager.getString(applicationContext, "pref_password")
        val imei = AppUtilsCommon.getImei(applicationContext)
        val response = apiService.lastTransaction(userName, userPassword, "100", imei)
        withContext(Dispatchers.Main) {
            AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")
            if (response.isSuccessful) {
                val jsonObj = response.body()
                AppUtilsCommon.log(TAG, "url  $jsonObj")
                if (jsonObj != null) {
                    if (jsonObj.status.equals("true", true)) {
                        // The empty-state view is shown when data is null or empty. For example,
                        // an empty list makes it VISIBLE and the adapter gets zero rows.
                        binding.NoDataFound.root.visibility = if (jsonObj.data.isNullOrEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // orEmpty turns a null list into an empty one, so the adapter always
                        // receives a list. The new adapter is also stored in the activity's
                        // adapter field, replacing any earlier one.
                        adapter = Transaction2Adapter(jsonObj.data.orEmpty())
                        binding.recyclerview.adapter = adapter
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, jsonObj.message.toString())
                    }
                }
            } else {
                AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
            }
        }
    } catch (e: Exception) {
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
        }
    }
}
