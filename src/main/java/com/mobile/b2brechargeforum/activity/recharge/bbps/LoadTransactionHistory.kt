/*
 * Fetches the user's recent transaction history and shows it in the screen's list. It runs as an
 * extension on BBPSActivity and reads the saved username and password and the device IMEI. It
 * sends them to lastTransaction and then switches to the main thread to update the views. A
 * successful status fills the recycler view with a new adapter and toggles the no-data view. A
 * failed status or HTTP error shows a toast.
 */
package com.mobile.b2brechargeforum.activity.recharge.bbps

import android.view.View
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.Transaction2Adapter
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must be called from a coroutine; the request runs on the caller's dispatcher, and only the view
 * updates move to Main.
 */
internal suspend fun BBPSActivity.loadTransactionHistory(
    apiService: RequestInterface
) {
    try {

        val userName =
            PrefManager.getString(applicationContext, "pref_username")
        val password =
            PrefManager.getString(applicationContext, "pref_password")

        val imei = AppUtilsCommon.getImei(applicationContext)

        val response = apiService.lastTransaction(
            userName,
            password,
            "100",
        imei)

        // Views and the adapter may only be touched on the main thread, so every UI step happens
        // inside this block.
        withContext(Dispatchers.Main) {
            AppUtilsCommon.log(TAG, "url  ${response.raw().request.url.encodedPath}")
            if (response.isSuccessful) {
                val data = response.body()
                AppUtilsCommon.log(TAG, "url  ${data}")
                if (data != null) {
                    // The status check ignores case, so "TRUE" also counts as success; any other
                    // value shows the server's message instead.
                    if (data.status.equals("true",true)) {
                        // An empty list shows the no-data view, and a non-empty list hides it.
                        if (data.data?.isEmpty() == true) {
                            binding.NoDataFound.root.visibility = View.VISIBLE
                        } else {
                            binding.NoDataFound.root.visibility = View.GONE
                        }

                        // A new adapter replaces any earlier one, so each call shows only the
                        // latest result.
                        adapter = Transaction2Adapter(data.data!!)
                        binding.recyclerview.adapter = adapter

                    } else {

                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            data.message.toString()
                        )

                    }
                }

            } else {
                AppUtilsCommon.showErrorToast(
                    applicationContext,
                    getString(R.string.error_server)
                )
            }

        }
    } catch (e: Exception) {
        // Failures from the request or body parsing are only logged, and the screen is left as it
        // was.
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {

        }
    }


}
