/*
 * Shows a credit report list for the stored user: at creation and on each pull-to-refresh, when
 * the device reports internet, it requests the list off the main thread, then returns to the main
 * thread to hide the progress dialog and show the result. A "true" status binds a new adapter over
 * the returned rows, replacing any earlier one. Other statuses show the server's message, while
 * HTTP failures and exceptions show a generic server error. The toolbar back icon closes the
 * screen.
 */
package com.mobile.b2brechargeforum.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.CreditAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityCreditReportBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditReportActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityCreditReportBinding
    var TAG = "CreditReportActivity"
    /**
     * Rebuilt on every successful fetch rather than updated in place.
     */
    var adapter : CreditAdapter? = null
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom()
    {
        binding.toolbar.tvTitle.text = getString(R.string.credit_report)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Without a connection no request is made, so the list keeps whatever it showed before.
        if (AppUtilsCommon.getInternetStatus(this))
            fetchData()
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (AppUtilsCommon.getInternetStatus(this))
                fetchData()
            // The swipe spinner is cleared at once because the progress dialog from fetchData
            // shows loading instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // The request runs on the IO dispatcher, and every view change is wrapped in
        // withContext(Dispatchers.Main).
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.creditList(PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"), AppUtilsCommon.getImei(applicationContext))
                withContext(Dispatchers.Main)
                {
                    AppUtilsCommon.dismissProgressDialog()
                    // query(null) drops the query string before logging, so a request to
                    // /list?user=x is logged as /list.
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url.newBuilder().query(null).build()}")
                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG,"url  $data")
                        if (data != null) {
                            // Compared ignoring case, so "TRUE" or "True" also count as success.
                            if (data.status.equals("true", ignoreCase = true))
                            {
                                // An empty list still gets an adapter below, which clears earlier
                                // rows behind the no-data view.
                                if (data.data?.size == 0)
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                else
                                    binding.NoDataFound.root.visibility = View.GONE

                               adapter = CreditAdapter(applicationContext, data.data!!)
                               binding.recyclerview.adapter = adapter
                            }
                            else
                                AppUtilsCommon.showErrorToast(applicationContext,data.message.toString())
                        }
                    } else
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG,"Exception  $e")
                withContext(Dispatchers.Main)
                { AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server)) }
            }
        }
    }

    override fun onClick(v: View?) {
        // The back icon is the only view registered with this listener.
        if (v == binding.toolbar.ivBack)
            finish()
    }
}
