/*
 * Shows a commission report screen that lists entries loaded from the server. On creation it sets
 * the toolbar title and a vertical list, then loads data if the device is online, and it reloads
 * on each swipe-to-refresh. fetchCommissionData reads the saved username, password and device IMEI
 * and calls the commission list endpoint off the main thread. It then switches to the main thread
 * to dismiss the progress dialog and either fill the list or show an error toast. The toolbar back
 * arrow closes the screen.
 */
package com.mobile.b2brechargeforum.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.CommissionAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityCommissionReportBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.report.DataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommissionReportActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityCommissionReportBinding
    var TAG = "CommissionReportActivity"
    var adapter: CommissionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommissionReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.commission_report)
        binding.toolbar.ivBack.setOnClickListener(this)

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // When offline, no request is made and the list stays empty with no message shown.
        if (AppUtilsCommon.getInternetStatus(this)) fetchCommissionData()

        binding.swipeRefreshLayout.setOnRefreshListener {
            if (AppUtilsCommon.getInternetStatus(this)) fetchCommissionData()
            // The refresh spinner is cleared at once rather than when the request ends, because
            // the progress dialog covers the wait.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun fetchCommissionData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // The job is tied to lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val pass = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                val call = apiService.commissionList(username, pass, imei)
                // Dialog, list and toast updates must run on the main thread.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // Logs the request URL with its query string removed.
                    AppUtilsCommon.log(TAG, "url  ${call.raw().request.url.newBuilder().query(null).build()}")
                    AppUtilsCommon.log(TAG, "url  ${call.isSuccessful}")
                    if (call.isSuccessful) {
                        val data = call.body()
                        AppUtilsCommon.log(TAG, "url  $data")
                        // A successful response with an empty body shows nothing at all.
                        if (data != null) {
                            // The status is matched as text, ignoring case, so "TRUE" also counts
                            // as success.
                            if (data.status.equals("true", ignoreCase = true)) {
                                // Each successful load builds a new adapter that replaces the
                                // previous one.
                                adapter = CommissionAdapter(data.data as List<DataItem>)
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(applicationContext, data.message.toString())
                            }
                        }
                    } else {
                        // Any non-success HTTP status shows the same generic server error.
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Failures while reading preferences, making the call or parsing the response all
                // end here.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v){
            // Only the back arrow is handled, and clicks on other views are ignored.
            binding.toolbar.ivBack -> finish()
        }
    }
}
